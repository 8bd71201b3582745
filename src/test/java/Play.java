/*
 * Plays the game for the set-up, turn and tip tests through its own Phone, started with cheats on.
 * o() reads the current screen and records it in seen whenever it changes; on the tip screens 22
 * and 64 it also records new tips. until() calls o() on every poll and presses fire on the PASS
 * screens, so the helpers built on it (row, newGame, toss, choose, turnOf) move through scores and
 * tips without handling them. Statics are read as ints: booleans as 0 or 1, numbers widened, and
 * array elements through get(f, i).
 */
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A player at the phone for the game tests (set-up, turns, end, tips): keys go in, statics are
 * read. Waiting, it passes tips (noted in tips as tip * 10 + player) and the screens that only
 * wait for fire (scores, results, reveals), and notes every screen it sees in seen. */
class Play {
    static final int F = Phone.FIRE, U = Phone.UP, D = Phone.DOWN, LE = Phone.LEFT, RI = Phone.RIGHT, BACK = Phone.SOFT_R;
    /**
     * Screens that wait only for fire: tips, scores, results and reveals.
     */
    static final List<Integer> PASS = Arrays.asList(22, 64, 31, 32, 34, 35, 36, 37, 39, 40, 59, 60, 62, 63);
    final Phone p = new Phone();
    final List<Integer> seen = new ArrayList<>(), tips = new ArrayList<>();

    /** Starts with cheats on, at the main menu, tips off through the options unless tipsOn, then types codes. */
    Play(boolean tipsOn, String... codes) throws Exception {
        p.menu("Enable-Cheats: TRUE");
        if (!tipsOn) {
            // Options row, then fire, down, fire to turn the tips off, and Back to save.
            row(3);
            p.key(F, D, F, BACK);
            until(1);
        }
        for (String c : codes) {
            p.type(c);
        }
    }

    int get(String f) {
        Object v = p.get(f);
        // e.g. a Byte of -1 reads as -1, and true reads as 1.
        return v instanceof Boolean ? (Boolean) v ? 1 : 0 : ((Number) v).intValue();
    }

    int get(String f, int i) {
        return Array.getInt(p.get(f), i);
    }

    /**
     * The last tip value seen, or -1 if none was showing.
     */
    private int tip = -1;

    int o() {
        // On a tip screen, t = A_3 * 10 + ap; e.g. tip 11 for player 1 is 111. On other screens t
        // is -1.
        int o = get("currentScreen"), t = o == 22 || o == 64 ? get("A_3") * 10 + get("ap") : -1;
        // Records only changes, so a screen polled many times appears once in a row.
        if (seen.isEmpty() || seen.get(seen.size() - 1) != o) {
            seen.add(o);
        }
        if (t != tip && t >= 0) { // a tip can follow another on the same screen
            tips.add(t);
        }
        tip = t;
        return o;
    }

    /** Waits for one of these screens, pressing fire on the others in PASS. */
    int until(Integer... screens) {
        List<Integer> want = Arrays.asList(screens);
        try {
            p.waitFor("screen " + want, () -> {
                int o = o();
                if (!want.contains(o) && PASS.contains(o)) {
                    p.key(F);
                }
                // Reads the screen again after the fire, because the key may already have moved
                // past it.
                return want.contains(get("currentScreen"));
            });
        } catch (AssertionError e) {
            // The screens seen so far go into the failure message.
            throw new AssertionError(e.getMessage() + "; screens seen " + seen, e);
        }
        return o();
    }

    /** Main menu row n (0 new game, 1 quick game, 3 options). */
    void row(int n) {
        until(1);
        // listSelections[1] is the selection on the main menu (screen 1).
        while (get("listSelections", 1) != n) {
            p.key(D);
        }
    }

    /** A new game of human players in a mode, from the main menu to the first turn. */
    void newGame(int players, int mode) {
        row(0);
        p.key(F);
        until(46);
        // Down to the players row, and right once for each player after the first.
        p.key(D);
        for (int i = 1; i < players; i++) {
            p.key(RI);
        }
        // Two more downs to the mode row; right raises the mode from 0.
        p.key(D, D);
        for (int i = 0; i < mode; i++) {
            p.key(RI);
        }
        // Back up to the top row, then fire. Each pick screen (52) takes one fire until the first
        // turn starts (25).
        p.key(U, U, U, F);
        while (until(52, 25) == 52) {
            p.key(F);
        }
    }

    /** From the turn start or the aim, types the code (null: none) and throws; waits for the result (29, or on where it moves on by itself). */
    void toss(String code) {
        if (code != null) {
            p.type(code);
        }
        // 25 and 26 (turn start and aim) need fire to throw; 27 to 29 mean that the throw is under
        // way or done.
        while (until(25, 26, 27, 28, 29) <= 26) {
            p.key(F);
        }
        // Polls o() so that the screens of the throw are recorded in seen while it waits.
        p.waitFor("the throw's result", () -> o() != 27 && o() != 28);
    }

    /** On the result: 0 throw again, 1 bank (or end a lost turn), 2 scores, with left/right and fire. */
    void choose(int c) {
        p.waitFor("the result with no tip pending", () -> until(29) == 29 && get("A_3") == -1);
        // p_4 is the highlighted choice; at most four steps toward c.
        for (int i = 0; i < 4 && get("p_4") != c; i++) {
            p.key(get("p_4") < c ? RI : LE);
        }
        p.key(F);
        p.waitFor("the choice done", () -> o() != 29);
    }

    /** Waits for the next turn start of this player. */
    void turnOf(int player) {
        // Returns on screens 26, 29 or 1 too, but only 25 with c_10 equal to player ends the wait.
        p.waitFor("the turn of player " + player + "; screens seen " + seen, () -> until(25, 26, 29, 1) == 25 && get("c_10") == player);
    }
}
