/*
 * Plays the title music on MicroEmulator's MIDI player with SilentMixer as the output, then checks
 * the game's players. playing() samples every player's media time, waits 300 ms and samples again.
 * It passes when exactly the expected sound is started and has moved on, and when b_6 holds that
 * same player. Turning Sound off in the options, and keeping it off over a restart, must leave
 * nothing playing, and turning it on again must restart sound 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.media.Player;

import org.junit.Test;

/** Sound through MicroEmulator's MIDI player (on SilentMixer): the title's music, the options row
 * "Sound" that stops it and starts it again, and the setting kept over a restart. */
public class SoundTest {
    @Test
    public void titleMusicStopsWithSoundOffAndStaysOff() throws Exception {
        Phone p = new Phone();
        p.menu();
        // a_9 holds the 17 sound slots; after the menu, only sounds 0, 1, 4 and 6 have players.
        Object[] players = p.get("a_9");
        for (int s = 0; s < 17; s++) {
            assertEquals("a player for sound " + s, s == 0 || s == 1 || s == 4 || s == 6, players[s] != null);
        }
        playing(p, 0); // the title started its music (w()), which loops on
        options(p);
        p.key(Phone.FIRE); // Sound: off
        assertEquals(0, (int) p.<Integer>get("j"));
        playing(p, -1);
        p.key(Phone.SOFT_R); // back: saved (screen 70), then the main menu
        p.waitFor("the main menu", () -> p.<Integer>get("currentScreen") == 1);
        p.stop();
        // The same Phone keeps its record stores, so the saved Sound setting comes back.
        p.menu();
        assertEquals(0, (int) p.<Integer>get("j"));
        playing(p, -1); // no music on the title
        options(p);
        p.key(Phone.FIRE); // Sound: on
        playing(p, 0);
        p.stop();
    }

    private static void options(Phone p) {
        // Three downs to the Options row of the main menu.
        p.key(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
        p.waitFor("the options", () -> p.<Integer>get("currentScreen") == 68);
    }

    // Sound s (-1: none) is the game's current player and the only one started and moving on.
    private static void playing(Phone p, int s) throws InterruptedException {
        Object[] players = p.get("a_9");
        long[] time = new long[17];
        for (int n = 0; n < 17; n++) {
            // A missing player counts as time 0; it can never pass as playing.
            time[n] = players[n] == null ? 0 : ((Player) players[n]).getMediaTime();
        }
        Thread.sleep(300);
        for (int n = 0; n < 17; n++) {
            Player player = (Player) players[n];
            assertEquals("sound " + n + " plays", n == s, player != null && player.getState() == Player.STARTED
                    && player.getMediaTime() != time[n]);
        }
        // b_6 must be the very player that is playing, or null when none is.
        assertSame(s < 0 ? null : players[s], p.get("b_6"));
    }
}
