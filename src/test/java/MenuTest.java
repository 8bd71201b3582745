/*
 * Checks the in-game menu (screen 13) and pausing by driving the game through a Phone and reading
 * its statics. The static helpers play a quick game with cheats on up to the player's aim (26) or
 * a throw's result (29). While waiting, they dismiss tips with fire and skip the computer's turns
 * with the right soft key; OptionsTest reuses them. Each test gets its own Phone, which the @After
 * method stops, so no game outlives its test. The clock check reads the private time field of the
 * game's clock twice, 300 ms apart, and compares the two readings.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

/** Issue 6: the in-game menu (screen 13) and pausing. */
public class MenuTest {
    /**
     * JUnit makes a new MenuTest for each test, so every test also gets a new Phone with empty
     * record stores.
     */
    final Phone p = new Phone();

    /**
     * Declared because the Phone field's initializer can throw a checked exception.
     */
    public MenuTest() throws Exception {
    }

    @After
    public void stop() {
        p.stop();
    }

    int O() {
        return p.get("currentScreen");
    }

    /** A quick game, played on (tips dismissed, the computer's turns skipped) to the aim of the player's turn. */
    static void toPlayersTurn(Phone p) throws Exception {
        // The JAD line turns on the cheats, so the codes the tests type take effect.
        p.menu("Enable-Cheats: TRUE");
        p.key(Phone.DOWN, Phone.FIRE);
        on(p, 26);
    }

    /** A quick game to the result of the player's first throw, which *7621# makes score. */
    static void toThrowResult(Phone p) throws Exception {
        toPlayersTurn(p);
        p.type("*7621#");
        p.key(Phone.FIRE);
        on(p, 29);
    }

    /** Goes on to screen o on the player's turn with no tip showing or pending. */
    static void on(Phone p, int o) {
        // The condition runs every 20 ms and may press a key on each poll, so only the last poll
        // decides when the wait is over.
        p.waitFor("screen " + o + " on the player's turn", () -> {
            int now = p.<Integer>get("currentScreen");
            // Bit c_10 of j_5 marks the player on turn as the computer; e.g. j_5 = 2 and c_10 = 1
            // give (2 >> 1) & 1 = 1, the computer.
            boolean computer = (p.<Byte>get("j_5") >> p.<Byte>get("c_10") & 1) != 0;
            // Screens 22 and 64 show a tip, and fire dismisses it.
            if (now == 22 || now == 64) {
                p.key(Phone.FIRE);
            } else if (computer && now >= 26 && now <= 29) {
                p.key(Phone.SOFT_R);
            }
            // A_3 of -1 means no tip is pending, so no tip can pop up over screen o after the wait
            // returns.
            return now == o && !computer && p.<Byte>get("A_3") == -1;
        });
    }

    int clock() throws Exception {
        // The static clock field is reached through Phone.get, and its private time field through
        // reflection on its runtime class.
        Field f = p.get("clock").getClass().getDeclaredField("time");
        f.setAccessible(true);
        // The sleep is made before each reading, so two calls in a row read the clock 300 ms
        // apart.
        Thread.sleep(300);
        return f.getInt(p.get("clock"));
    }

    void paused(boolean yes) throws Exception {
        // runState is 2 while paused and 1 while running.
        assertEquals(yes ? 2 : 1, (int) p.get("runState"));
        int t = clock();
        // The clock is paused exactly when two readings 300 ms apart are equal.
        assertEquals(yes, t == clock());
    }

    @Test
    public void theMenuOpensAndResumesMidTurnWithTheScoresUnchanged() throws Exception {
        toThrowResult(p);
        // The score is read from q_3 at the index of the player on turn (c_10), so this also holds
        // after Resume when the player is unchanged.
        int ac = p.get("ac"), mine = p.<int[]>get("q_3")[p.<Byte>get("c_10")];
        assertTrue(ac > 0);
        p.key(Phone.SOFT_R);
        assertEquals(13, O());
        p.key(Phone.FIRE); // Resume, the first row
        assertEquals(29, O());
        assertEquals(ac, (int) p.get("ac"));
        assertEquals(mine, p.<int[]>get("q_3")[p.<Byte>get("c_10")]);
    }

    @Test
    public void quittingAsksFirstAndYesReturnsToTheMainMenu() throws Exception {
        toThrowResult(p);
        String result = p.get("g_8");
        assertNotNull(result);
        // The right soft key opens the menu; five downs reach Quit game.
        p.key(Phone.SOFT_R, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE); // Quit game
        assertEquals(44, O());
        p.key(Phone.SOFT_R); // No: the throw's result stays on the table
        assertEquals(13, O());
        assertEquals(result, p.get("g_8"));
        p.key(Phone.FIRE, Phone.FIRE); // Quit game again, Yes
        p.waitFor("the main menu", () -> O() == 1);
        // Picks the main menu row of command entry 29.
        OptionsTest.row(p, 29); // a new game starts on a clean table
        on(p, 26);
        assertNull(p.get("g_8"));
    }

    @Test
    public void hidingOrPausingStopsTheClockUntilTheLeftSoftKey() throws Exception {
        toPlayersTurn(p);
        p.hide();
        // Hiding alone pauses the game, and showing it again does not resume it.
        paused(true);
        p.show();
        paused(true);
        // Only the left soft key resumes, and the turn stays on the aim (26).
        p.key(Phone.SOFT_L);
        paused(false);
        assertEquals(26, O());
        // pauseApp and startApp behave like hide and show: paused until the left soft key.
        p.pause();
        paused(true);
        p.resume();
        paused(true);
        p.key(Phone.SOFT_L);
        paused(false);
        assertEquals(26, O());
    }

    @Test
    public void savingTheOptionsCannotBePaused() throws Exception {
        p.menu();
        p.key(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE, Phone.DOWN, Phone.UP); // Options, on Sound
        // The pixel at (62, 51) is sampled as the Sound row's on mark, so its change shows that
        // the key was taken.
        int mark = p.frame().getRGB(62, 51);
        p.key(Phone.FIRE); // sound off: its on mark goes at once
        p.waitFor("the sound's mark to change", () -> p.frame().getRGB(62, 51) != mark);
        p.key(Phone.SOFT_R); // Back
        // The toggled sound has to be saved, so Back goes to the saving screen 70.
        assertEquals(70, O());
        p.hide();
        p.pause();
        // While screen 70 saves, neither hiding nor pauseApp moves runState off 1.
        assertEquals(1, (int) p.get("runState"));
        p.show();
        p.waitFor("the main menu", () -> O() == 1);
        p.hide();
        // Once the main menu is back, hiding pauses again (2).
        assertEquals(2, (int) p.get("runState"));
    }
}
