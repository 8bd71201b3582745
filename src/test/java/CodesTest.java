/*
 * Types cheat and debug codes into a started game through the Phone harness, and checks their
 * effects on game fields read by name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The codes typed as '*' digits '#' (a_13). */
public class CodesTest {
    @Test
    public void aCheatWorksOnlyWithEnableCheats() throws Exception {
        Phone p = new Phone();
        for (boolean cheats : new boolean[] {false, true}) {
            // Each round starts the menu afresh, with or without the JAD line, so the code is
            // shown to be ignored without it.
            p.menu(cheats ? new String[] {"Enable-Cheats: TRUE"} : new String[0]);
            p.type("*6337#"); // opens every dice style
            assertEquals(cheats ? 7 : 1, (int) p.get("aj"));
            assertEquals(cheats, p.get("C_2"));
            p.stop();
        }
    }

    @Test
    public void theTextFitReportNamesWhatDoesNotFit() throws Exception {
        Phone p = new Phone();
        p.menu();
        // The first code turns the report on with nothing to name and the second turns it off;
        // after string 38 is lengthened, the third names it.
        p.type("*787#");
        assertEquals("", p.get("textFitReport"));
        p.type("*787#");
        assertNull(p.get("textFitReport"));
        p.<String[]>get("strings")[38] = "Rounds won by each of the players";
        p.type("*787#");
        assertEquals("38=0:4", p.get("textFitReport"));
        p.stop();
    }

    @Test
    public void theTestOverlayAndTheFontViewer() throws Exception {
        Phone p = new Phone();
        p.menu();
        p.type("*878#");
        assertEquals(2048, p.<byte[]>get("a_6").length);
        assertTrue(p.<Integer>get("b_2") > 0);
        // The viewer lists bitmap subfonts only (type 1), and the shipped ones are system fonts.
        p.type("*368#");
        assertNull(p.get("b_9"));
        assertEquals(-1, (int) p.get("r"));
        p.stop();
    }
}
