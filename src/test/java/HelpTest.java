/*
 * Drives the help menu, the dice guide and the pig collection through the Phone harness, reading
 * game fields by name after each key. box() reaches by reflection into the pane held by
 * TextPane.shown, since its layout fields are private. opens() checks that the selected topic
 * shows its own string. steps() presses one key repeatedly and checks a field after each press.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

/** Issue 8: help topics in their scrolling text box, the dice guide and the pig collection. */
public class HelpTest {
    final Phone p = new Phone();

    public HelpTest() throws Exception {
    }

    @After
    public void stop() {
        p.stop();
    }

    int O() {
        return p.get("currentScreen");
    }

    /** A field of the text pane on screen, such as its text, firstLine, pageLines or lineCount. */
    <T> T box(String name) throws Exception {
        // getDeclaredField finds private fields and setAccessible lets them be read; the unchecked
        // cast leaves the type to the caller.
        Field f = p.get("TextPane.shown").getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(p.get("TextPane.shown"));
    }

    /** The topic now selected opens on screen o with its own text, string 154 + topic. */
    void opens(int o) throws Exception {
        int topic = p.get("G");
        p.key(Phone.FIRE);
        assertEquals(o, O());
        assertEquals(p.<String[]>get("strings")[154 + topic], box("text"));
    }

    @Test
    public void eachTopicOpensItsOwnTextAndLongOnesScroll() throws Exception {
        p.menu();
        OptionsTest.row(p, 36);
        int scrolled = 0;
        for (int topic = 0; topic < 5; topic++) {
            assertEquals(topic, (int) p.get("G"));
            opens(12);
            int page = box("pageLines");
            // Only topics longer than one page can scroll; a short one must ignore down and fire.
            if (page < (int) box("lineCount")) {
                p.key(Phone.DOWN);
                assertEquals(1, (int) box("firstLine"));
                // Up undoes the one-line scroll, so the next page starts exactly at the old page
                // length.
                p.key(Phone.UP, Phone.FIRE); // the box's More: the next page
                assertEquals(page, (int) box("firstLine"));
                scrolled++;
            } else {
                p.key(Phone.DOWN, Phone.FIRE);
                assertEquals(0, (int) box("firstLine"));
            }
            // Back to the topic list, then down selects the next topic.
            p.key(Phone.SOFT_R, Phone.DOWN);
        }
        assertTrue(scrolled > 0);
        assertEquals(10, O());
        p.key(Phone.SOFT_R); // the main menu stays on Help, and Help opens again on its first topic
        assertEquals(36, p.<int[]>get("listEntries")[p.<int[]>get("listSelections")[1]]);
        p.key(Phone.FIRE);
        assertEquals(0, (int) p.get("G"));
    }

    void steps(int key, String name, int... values) {
        for (int v : values) {
            p.key(key);
            // Number covers fields of any integer type, such as the byte x_3.
            assertEquals(v, ((Number) p.get(name)).intValue());
        }
    }

    @Test
    public void theDiceGuideAndInGameHelpFromTheMenu() throws Exception {
        MenuTest.toPlayersTurn(p);
        p.key(Phone.SOFT_R);
        OptionsTest.row(p, 22);
        assertEquals(42, O());
        assertEquals(0, (int) p.get("ae"));
        steps(Phone.RIGHT, "ae", 1, 2);
        // Left from 0 goes to 12 and right from 12 back to 0, so the guide wraps over pages 0..12.
        steps(Phone.LEFT, "ae", 1, 0, 12, 11);
        steps(Phone.RIGHT, "ae", 12, 0);
        p.key(Phone.SOFT_R);
        OptionsTest.row(p, 43);
        p.key(Phone.DOWN, Phone.DOWN);
        opens(16);
    }

    @Test
    public void theCollectionStepsThroughItsEightPigsAndWraps() throws Exception {
        p.menu();
        OptionsTest.row(p, 30);
        assertEquals(66, O());
        assertEquals(0, (byte) p.get("x_3"));
        steps(Phone.RIGHT, "x_3", 1, 2, 3, 19, 20, 21, 22, 0); // pigs 4..18 are skipped both ways
        steps(Phone.LEFT, "x_3", 22, 21, 20, 19, 3, 2);
    }
}
