/*
 * Plays two-player games to their end in each mode through the Play harness, forcing throws and
 * scores with typed codes. start() begins a game and notes which player opens (x) and the other
 * (y). The tests then alternate toss, choose and turnOf. winner() waits for the winner screen,
 * checks the result, leaves to the main menu and stops the phone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The end of a game in each mode (issue 5): two people, all modes unlocked (*7267#), throws and
 * scores fixed by cheats (*7611#.. throws; *7k11# / *7k12# add 10 / 50 to player k - 1). */
public class EndTest {
    static String add(int player, int fifties, int tens) {
        String s = "";
        // Fifties come first: add(1, 1, 2) gives *7212#*7211#*7211#, the player digit being one
        // more than the index.
        for (int i = 0; i < fifties + tens; i++) {
            s += "*7" + (player + 1) + (i < fifties ? "12#" : "11#");
        }
        return s;
    }

    Play g;
    int x, y;

    void start(String codes, int mode) throws Exception {
        g = new Play(false, codes);
        g.newGame(2, mode);
        x = g.get("c_10");
        // With two players the other index is always 1 - x.
        y = 1 - x;
    }

    /** Waits for the winner screen (60), checks the winner (j_6[0]) and its field, and goes on to the main menu. */
    void winner(int player, String field, int value) {
        g.until(60);
        assertEquals(player, g.get("j_6", 0));
        // Points are read from q_3 in modes 0, 1 and 3, and rounds from k_5 in mode 2.
        assertEquals(value, g.get(field, player));
        g.until(1);
        g.p.stop();
    }

    @Test
    public void mode0EndsWhenAPlayerBanks100() throws Exception {
        start("*7267#", 0);
        g.toss(add(x, 1, 3) + "*7617#"); // 80 and a double 0: 20
        g.choose(1);
        winner(x, "q_3", 100);
    }

    @Test
    public void mode1TheLastPlayerInWinsWhateverTheScores() throws Exception {
        start("*7267#", 1);
        g.toss(add(x, 1, 0) + "*7611#"); // 50 points, then out on a pig out
        g.choose(1);
        g.turnOf(y);
        g.toss("*7616#"); // safe: mode 1 counts no points
        winner(y, "q_3", 0);
    }

    @Test
    public void mode2ADrawWinsNoRoundAndTheSixthRoundWonEndsIt() throws Exception {
        start("*7267#", 2);
        // Five round wins for y are set by code before any throw.
        g.p.type("*790" + (y + 1) + "#*790" + (y + 1) + "#*790" + (y + 1) + "#*790" + (y + 1) + "#*790" + (y + 1) + "#");
        assertEquals(5, g.get("k_5", y));
        g.toss("*7616#");
        g.choose(1);
        g.turnOf(y);
        g.toss("*7616#"); // 5 against 5: a draw (32)
        g.choose(1);
        g.turnOf(y); // the player with most rounds opens the next
        assertTrue(g.seen.toString(), g.seen.contains(32));
        assertEquals(5, g.get("k_5", y));
        assertEquals(0, g.get("k_5", x));
        g.toss("*7617#");
        g.choose(1);
        g.turnOf(x);
        g.toss("*7616#");
        g.choose(1);
        winner(y, "k_5", 6); // 20 against 5 wins y the round, its sixth
    }

    @Test
    public void mode3TheRoundIsPlayedOutAfter100() throws Exception {
        start("*7267#", 3);
        // x banks 100 plus the 5 of *7616#, but the round is played out, and y's 100 plus 20 wins
        // with 120.
        g.toss(add(x, 2, 0) + "*7616#");
        g.choose(1);
        g.turnOf(y);
        assertTrue("the one more turn summary (40) " + g.seen, g.seen.contains(40));
        g.toss(add(y, 2, 0) + "*7617#");
        g.choose(1);
        winner(y, "q_3", 120);
    }

    /** Notes each reveal (screen:ao:y_3) until one of the screens. */
    void reveals(List<String> shown, int screen) {
        // until() returns the screen reached. A reveal screen is noted, then fire is pressed until
        // screen, ao or y_3 changes, so one reveal is never noted twice.
        for (int o; (o = g.until(34, 35, 36, 37, 62, 63, screen)) != screen; ) {
            String s = o + ":" + g.get("ao") + ":" + g.get("y_3");
            shown.add(s);
            g.p.waitFor("a reveal after " + shown, () -> {
                g.p.key(Play.F); // (a text box takes fire as More first)
                return !s.equals(g.o() + ":" + g.get("ao") + ":" + g.get("y_3"));
            });
        }
    }

    @Test
    public void unlocksAreRevealedOnceAndKeptAfterARestart() throws Exception {
        start("*2642#*2642#", 0); // two games played: this one is the third, which unlocks dice style 2
        List<String> shown = new ArrayList<>();
        g.toss("*7619#"); // double 4: pig 21
        reveals(shown, 29);
        g.choose(0);
        g.toss("*7622#"); // double 5: 100 in one turn, pig 22; the game is won
        g.choose(1);
        reveals(shown, 1);
        // Restarting the menu shows the unlocks were saved, not just held in memory.
        g.p.stop();
        g.p.menu();
        assertEquals(0x780000, g.get("al") & 0x780000);
        assertEquals(5, g.get("aj"));
        assertEquals(3, g.get("v_3"));
        // the set-up steps over the locked dice style 1 both ways, the pick reaches pig 19
        g.row(0);
        g.p.key(Play.F, Play.D, Play.D, Play.RI);
        assertEquals(2, g.get("t_3"));
        g.p.key(Play.LE);
        assertEquals(0, g.get("t_3"));
        g.p.key(Play.U, Play.U, Play.F);
        g.until(52);
        g.p.key(Play.RI, Play.RI, Play.RI, Play.RI);
        assertEquals(19, g.get("x_3"));
        g.p.stop();
        // each shown once: pigs 21 and 22 in play, then 19 (won by 25 or more), 20 (won within 8 rounds), dice style 2
        assertEquals(Arrays.asList("34:" + 0x200000 + ":0", "35:" + 0x200000 + ":0", "36:" + 0x400000 + ":0",
                "37:" + 0x400000 + ":0", "63:" + 0x180000 + ":4", "63:" + 0x100000 + ":4", "62:0:4"), shown);
    }
}
