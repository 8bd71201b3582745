import org.junit.Test;

public class StartTest {
    @Test
    public void aPlayerReachesTheMainMenu() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.waitFor("the main menu (screen 1) or the language picker (screen 55)",
                () -> phone.<Integer>get("O") == 1 || phone.<Integer>get("O") == 55);
        if (phone.<Integer>get("O") == 55) {
            phone.key(Phone.SOFT_L);
        }
        phone.waitFor("the main menu (screen 1)", () -> phone.<Integer>get("O") == 1);
        phone.stop();
    }
}
