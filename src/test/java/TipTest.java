/*
 * Checks when tips show, using the tip values that Play records as tip * 10 + player on screens 22
 * and 64. threeTurns loses three turns in a row with a pig-out code, passing the turn between
 * players 0 and 1. With tips on, each tip must be recorded exactly once. With tips off, no tip
 * screen is ever seen and A_3 stays -1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;

/** Tips (issue 9), noted by Play as tip * 10 + player when screen 22 or 64 shows one. */
public class TipTest {
    /** Three turns, each lost on a pig out, starting with player x's. */
    static void threeTurns(Play g, int x) {
        // x = 1 - x swaps between 0 and 1; e.g. starting with player 0, the turns go to 1, 0 and
        // then 1.
        for (int i = 0; i < 3; i++) {
            g.toss("*7611#");
            // Choice 1 ends the lost turn.
            g.choose(1);
            g.turnOf(x = 1 - x);
        }
    }

    @Test
    public void aFirstGameShowsTheSetUpTipAndEachPlayersFirstThrowTipOnce() throws Exception {
        Play g = new Play(true);
        g.row(0);
        g.p.key(Play.F, Play.F); // one player against the computer: no set-up tip
        g.until(52);
        // Back to the set-up list, then one right on the players row for two players; confirming
        // shows the set-up tip (64).
        g.p.key(Play.BACK, Play.D, Play.RI, Play.U, Play.F); // two players
        g.until(64);
        g.until(52);
        // Only tip 0 has shown so far.
        assertEquals("[0]", g.tips.toString());
        g.p.key(Play.F, Play.F);
        g.until(25);
        int x = g.get("c_10"), y = 1 - x;
        threeTurns(g, x);
        // Tip 11 for each player gives 110 + x and 110 + y.
        assertTrue(g.tips.toString(), g.tips.contains(110 + x) && g.tips.contains(110 + y));
        // A set as large as the list means that no tip was recorded twice.
        assertEquals(g.tips.toString(), g.tips.size(), new HashSet<>(g.tips).size());
        g.p.stop();
    }

    @Test
    public void withTipsOffNoneShows() throws Exception {
        Play g = new Play(false);
        g.newGame(2, 0);
        threeTurns(g, g.get("c_10"));
        assertEquals(-1, g.get("A_3"));
        assertFalse(g.seen.toString(), g.seen.contains(22) || g.seen.contains(64));
        g.p.stop();
    }
}
