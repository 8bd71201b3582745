/*
 * Runs a Play game through throws set by code strings and reads its values back by key after each
 * step. The first test sums four throws into ac, banks them with choose(1) and checks that the
 * other player then has the turn. It then checks which losses clear only ac and which clear q_3 as
 * well. The second test checks that player 1 plays and banks its turn on its own.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Turns (issue 4), with throws fixed by the cheat codes *7611#..*7624# (a_26, see a_13 and A()). */
public class TurnTest {
    @Test
    public void eachThrowScoresByTheRulesAndBankingPassesTheTurn() throws Exception {
        Play g = new Play(false);
        g.newGame(2, 0);
        // y is the other of two players, so the test holds whichever of 0 and 1 "c_10" gives.
        int x = g.get("c_10"), y = 1 - x, ac = 0;
        // a pig on 0 and one on 1: 5; double 0: 5 x 4; double 2: 1; 5 and 1: 15
        String[] codes = {"*7616#", "*7617#", "*7613#", "*7621#"};
        int[] points = {5, 20, 1, 15};
        for (int i = 0; i < codes.length; i++) {
            // Every throw after the first is preceded by choose(0); the first comes straight after
            // newGame.
            if (i > 0) {
                g.choose(0);
            }
            g.toss(codes[i]);
            assertEquals(codes[i], points[i], g.get("f_7"));
            // ac is the running sum of the points so far: 5, 25, 26, 41.
            assertEquals(codes[i], ac += points[i], g.get("ac"));
        }
        g.choose(2); // the scores, and back
        g.until(41);
        g.p.key(Play.F);
        g.until(29);
        // The trip through choose(2) and back leaves the turn total untouched.
        assertEquals(41, g.get("ac"));
        g.choose(1);
        g.turnOf(y);
        // After choose(1), x's q_3 holds the banked 41, and ac is back at 0 for y's turn.
        assertEquals(41, g.get("q_3", x));
        assertEquals(0, g.get("ac"));
        // a turn total lost on a pig out (2 and 1); the banked score stays
        g.toss("*7618#");
        assertEquals(10, g.get("ac"));
        g.choose(0);
        g.toss("*7611#");
        assertEquals(-1, g.get("f_7"));
        assertEquals(0, g.get("ac"));
        g.choose(1);
        g.turnOf(x);
        assertEquals(null, g.p.<String>get("g_8")); // the lost turn's total is gone from the table
        assertEquals(0, g.get("q_3", y));
        assertEquals(41, g.get("q_3", x));
        // touching pigs lose the banked score too
        g.toss("*7612#");
        assertEquals(-2, g.get("f_7"));
        assertEquals(0, g.get("q_3", x));
        g.choose(1);
        g.turnOf(y);
        g.p.stop();
    }

    @Test
    public void aComputerPlaysItsTurnByItself() throws Exception {
        Play g = new Play(false, "*7622#"); // the next throw: double 5, 60 points
        g.row(1);
        g.p.key(Play.F);
        g.until(25);
        // The starting player is read, not set, so the human's turn is played out only when player
        // 0 starts.
        if (g.get("c_10") == 0) { // the human throws first: takes the 60 and throws again to a pig out
            g.toss(null);
            g.choose(0);
            g.toss("*7611#");
            g.choose(1);
            g.p.type("*7622#");
        }
        g.turnOf(1);
        g.turnOf(0);
        // The 60 is expected in player 1's q_3 alone.
        assertEquals(1, g.get("e_8"));
        assertEquals(60, g.get("q_3", 1));
        assertEquals(0, g.get("q_3", 0));
        g.p.stop();
    }
}
