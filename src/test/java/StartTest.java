/*
 * Starts the game on a fresh Phone and waits, with no keys for the splash or title, until the main
 * menu (1) or the language picker (55) shows.
 */
import org.junit.Test;

public class StartTest {
    @Test
    public void aPlayerReachesTheMainMenu() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.waitFor("the main menu (screen 1) or the language picker (screen 55)",
                () -> phone.<Integer>get("currentScreen") == 1 || phone.<Integer>get("currentScreen") == 55);
        if (phone.<Integer>get("currentScreen") == 55) {
            // The left soft key confirms the picker.
            phone.key(Phone.SOFT_L);
        }
        phone.waitFor("the main menu (screen 1)", () -> phone.<Integer>get("currentScreen") == 1);
        phone.stop();
    }
}
