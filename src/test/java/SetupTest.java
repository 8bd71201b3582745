/*
 * Sets up games through the set-up list (46) and the pig pick (52) with the keys a player would
 * press. After each key it checks the statics the list writes: players (s_3), dice style (t_3),
 * mode (u_3) and the picked pig (x_3). At the first turn (25) it checks the player count (i_5),
 * the pigs (i_6) and the computer mask (j_5). Each test plays on its own Play and stops its Phone
 * at the end.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Setting up a game (issue 3): the set-up list (46), the pick (52), the quick game. */
public class SetupTest {
    static final int F = Play.F, U = Play.U, D = Play.D, LE = Play.LE, RI = Play.RI, BACK = Play.BACK;

    @Test
    public void twoPlayersAndAModeReachTheFirstTurn() throws Exception {
        Play g = new Play(false, "*7267#"); // every mode unlocked; dice styles 1 and 2 stay locked
        g.row(0);
        g.p.key(F);
        g.until(46);
        g.p.key(D, RI, D, RI, D, RI); // two players; a locked dice style: none taken; mode 1
        // The code unlocks every mode, so the right key moved the mode to 1 while the locked dice
        // style stayed 0.
        assertEquals(2, g.get("s_3"));
        assertEquals(0, g.get("t_3"));
        assertEquals(1, g.get("u_3"));
        g.p.key(U, U, U, F);
        g.until(52);
        // Fire confirms pig 1 for player 1 and moves the pick to player 2.
        g.p.key(RI, F); // player 1: pig 1; player 2 starts on the next free pig, 2
        g.p.key(LE); // over the taken pig 1 to 0
        assertEquals(0, g.get("x_3"));
        g.p.key(F);
        g.until(25);
        // i_6 holds each player's pig in order: player 1 has pig 1 and player 2 has pig 0.
        assertEquals(2, g.get("i_5"));
        assertEquals(1, g.get("i_6", 0));
        assertEquals(0, g.get("i_6", 1));
        assertEquals(1, g.get("u_3"));
        assertEquals(0, g.get("j_5")); // no computer
        // The turn starts with the player that d_8 names.
        assertEquals(g.get("d_8"), g.get("c_10"));
        g.p.stop();
    }

    @Test
    public void theQuickGameIsPig0AgainstComputerPig23() throws Exception {
        Play g = new Play(false);
        g.row(0);
        g.p.key(F, D, RI, RI, RI, D, D, RI); // four players; mode 0 only (locked mode 1 not taken)
        assertEquals(4, g.get("s_3"));
        // Mode 1 is locked without codes, so the mode stays 0.
        assertEquals(0, g.get("u_3"));
        // Back to the main menu, where row 1 starts the quick game.
        g.p.key(BACK);
        g.row(1);
        g.p.key(F);
        g.until(25);
        // The quick game brings two players, whatever the set-up list was left at.
        assertEquals(2, g.get("i_5"));
        assertEquals(0, g.get("i_6", 0));
        assertEquals(23, g.get("i_6", 1));
        assertEquals(2, g.get("j_5")); // player 2 is the computer
        g.p.stop();
    }

    @Test
    public void backingOutOfThePickReturnsToTheSetUpAndTheMenu() throws Exception {
        Play g = new Play(false);
        g.row(0);
        g.p.key(F, F); // one player: a pig, then the computer's
        g.until(52);
        g.p.key(LE); // from pig 0 back over the locked 22..4 to 3
        assertEquals(3, g.get("x_3"));
        g.p.key(F);
        // Confirming pig 3 moves the pick to the computer's pig, which starts on 23.
        assertEquals(23, g.get("x_3"));
        g.p.key(LE); // over the locked 25
        assertEquals(24, g.get("x_3"));
        g.p.key(BACK);
        g.until(46);
        // Backing out keeps the player count of 1.
        assertEquals(1, g.get("s_3"));
        g.p.key(BACK);
        g.until(1);
        g.p.stop();
    }
}
