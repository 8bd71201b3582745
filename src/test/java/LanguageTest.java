/*
 * Starts the game with and without the JAD language line, and checks which screen comes first and
 * which language the main menu's New game row shows. The second start in the first test reuses the
 * same Phone, so the choice saved in the first run must carry over.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Issue 10: the first-start language picker (screen 55), its saved choice, and the JAD's Multi-Language-Options. */
public class LanguageTest {
    /** Starts the game and returns the first screen after loading: 55 (the picker) or 47 (the splash). */
    private static int start(Phone p, String... jad) throws Exception {
        p.start(jad);
        p.waitFor("the picker or the splash", () -> p.<Integer>get("currentScreen") == 55 || p.<Integer>get("currentScreen") == 47);
        return p.<Integer>get("currentScreen");
    }

    /** Goes on from the splash to the main menu and returns the label of its "New game" row. */
    private static String menu(Phone p) {
        p.waitFor("the splash", () -> p.<Integer>get("currentScreen") == 47);
        p.key(Phone.FIRE);
        p.waitFor("the title", () -> p.<Integer>get("currentScreen") == 50);
        p.key(Phone.FIRE);
        p.waitFor("the main menu", () -> p.<Integer>get("currentScreen") == 1);
        return p.<String[]>get("strings")[125];
    }

    @Test
    public void theFirstStartAsksOnceAndKeepsTheChoice() throws Exception {
        Phone p = new Phone();
        assertEquals(55, start(p));
        p.key(Phone.DOWN); // Deutsch, the second row
        // B holds the picked row, 1 for the second language.
        assertEquals(1, (int) p.<Integer>get("B"));
        p.key(Phone.SOFT_L);
        assertEquals("Neues Spiel", menu(p));
        p.stop();
        assertEquals(47, start(p));
        assertEquals("Neues Spiel", menu(p));
        p.stop();
    }

    @Test
    public void theJadNarrowsTheChoiceAndDropsUnknownCodes() throws Exception {
        Phone p = new Phone();
        // When the line leaves one known language the picker is skipped and that language is used;
        // unknown codes such as xx do not count.
        assertEquals(47, start(p, "Multi-Language-Options: fr"));
        assertEquals("Nouvelle partie", menu(p));
        p.stop();
        p = new Phone();
        assertEquals(47, start(p, "Multi-Language-Options: xx,it"));
        assertEquals("Nuova partita", menu(p));
        p.stop();
    }
}
