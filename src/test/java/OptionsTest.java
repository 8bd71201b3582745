/*
 * Checks the options list (screen 68) by choosing rows through their command entries rather than
 * their positions. row moves the selection down until the current screen's selected entry equals
 * the wanted one, then presses fire. rows lists the entries on screen, and the assertions read the
 * game's statics for the sound (j), tips (y_2) and the values that reset-all restores. A stop and
 * a new menu() on the same Phone keep the record stores, which shows that the settings were saved.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** Issue 7: the options (screen 68): sound, tips, language, reset all. */
public class OptionsTest {
    final Phone p = new Phone();

    public OptionsTest() throws Exception {
    }

    @After
    public void stop() {
        p.stop();
    }

    int O() {
        return p.get("currentScreen");
    }

    /** Moves down the list on screen to the row of command entry e and chooses it. */
    static void row(Phone p, int e) {
        // The selection is listSelections at the current screen's index, and its entry is
        // listEntries at that selection; e.g. with rows {32, 33, 38, 39} and the selection on 0,
        // row 38 takes two downs.
        for (int i = 0; p.<int[]>get("listEntries")[p.<int[]>get("listSelections")[p.<Integer>get("currentScreen")]] != e; i++) {
            // The assertion ends the loop with a failure once as many downs as there are rows have
            // been pressed without finding e.
            assertTrue("no row " + e, i < p.<Integer>get("listEntryCount"));
            p.key(Phone.DOWN);
        }
        p.key(Phone.FIRE);
    }

    int[] rows() {
        // Only the first listEntryCount entries are rows on screen, so the copy stops there.
        return Arrays.copyOf(p.<int[]>get("listEntries"), p.<Integer>get("listEntryCount"));
    }

    void soundAndTips(boolean sound, boolean tips) {
        // j is 1 with the sound on and 0 with it off.
        assertEquals(sound ? 1 : 0, (int) p.get("j"));
        assertEquals(tips, p.get("y_2"));
    }

    @Test
    public void soundAndTipsToggleAndHoldAfterARestart() throws Exception {
        p.menu();
        row(p, 31);
        assertArrayEquals(new int[] {32, 33, 38, 39}, rows());
        // Toggling the sound twice changes nothing, so Back skips saving (70) and goes straight to
        // the main menu.
        p.key(Phone.FIRE, Phone.FIRE, Phone.SOFT_R); // sound off and on again: nothing to save
        assertEquals(1, O());
        row(p, 31);
        row(p, 32);
        row(p, 33);
        // Sound and tips were each chosen once, so both are now off.
        soundAndTips(false, false);
        row(p, 38);
        p.key(Phone.SOFT_R); // the language list and back: the changes still count
        p.key(Phone.SOFT_R);
        assertEquals(70, O()); // saving
        p.waitFor("the main menu", () -> O() == 1);
        p.stop();
        p.menu();
        soundAndTips(false, false);
    }

    @Test
    public void theLanguageRowShowsOnlyWithMoreThanOneLanguage() throws Exception {
        // With a single language in the JAD line, the language row (38) is left out.
        p.menu("Multi-Language-Options: en");
        row(p, 31);
        assertArrayEquals(new int[] {32, 33, 39}, rows());
    }

    void defaults(boolean yes) {
        // These are the values the reset restores; p_3 must hold 15 zeros.
        assertEquals(yes, p.<Integer>get("al") == 25165839);
        assertEquals(yes, p.<Integer>get("aj") == 1);
        assertEquals(yes, p.<Integer>get("ak") == 1);
        assertEquals(yes, p.<Byte>get("v_3") == 0);
        assertEquals(yes, Arrays.equals(new int[15], p.get("p_3")));
    }

    @Test
    public void resetAllAfterYesRestoresTheDefaultsAndNoKeepsThem() throws Exception {
        // Quitting a game with a throw in it is what saves statistics that differ from the
        // defaults.
        MenuTest.toThrowResult(p); // a throw counts in the statistics, quitting saves them
        p.key(Phone.SOFT_R);
        row(p, 44);
        p.key(Phone.FIRE);
        p.waitFor("the main menu", () -> O() == 1);
        row(p, 30); // on the pigs, where '5' (fire) and the arrows do no harm: all unlocks, a game played
        p.type("*4257#*6337#*7267#*2642#");
        p.key(Phone.SOFT_R);
        row(p, 31);
        row(p, 33); // tips off
        row(p, 39);
        // Screen 69 asks before resetting.
        assertEquals(69, O());
        p.key(Phone.SOFT_R); // No
        assertEquals(68, O());
        defaults(false);
        // No also keeps the tips setting off.
        assertFalse(p.get("y_2"));
        row(p, 39);
        p.key(Phone.FIRE); // Yes
        p.waitFor("the options after the reset", () -> O() == 68);
        defaults(true);
        assertTrue(p.get("y_2"));
        // After a restart, the defaults read back from the record stores.
        p.stop();
        p.menu();
        defaults(true);
    }
}
