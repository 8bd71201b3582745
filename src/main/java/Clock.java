/*
 * Keeps a millisecond game clock that starts at construction, freezes while paused and is read
 * only through the value taken by the last sample(). resume() shifts the start by the paused span,
 * so time continues where it stopped.
 */
import java.util.Random;

/**
 * The game clock: milliseconds that stand still while the game is paused, sampled once a frame;
 * also the random numbers and the wall-clock time.
 */
final class Clock {
    private static final Random generator = new Random();
    private long start;
    private long pausedAt = -1L;
    private int time;

    Clock(Object unused) {
        start = now();
    }

    // Game time at the last sample()
    final int time() {
        return time;
    }

    // Samples the game time
    final void sample() {
        if (pausedAt < 0L) {
            // The int cast wraps after 2^31 ms, about 24.8 days of unpaused play.
            time = (int) (now() - start);
        }
    }

    // Pauses the clock
    final void pause() {
        if (pausedAt < 0L) {
            pausedAt = now();
        }
    }

    // Resumes the clock where it stopped
    final void resume() {
        if (pausedAt >= 0L) {
            start += now() - pausedAt;
            pausedAt = -1L;
        }
    }

    static int random() {
        return generator.nextInt();
    }

    static long now() {
        return System.currentTimeMillis();
    }
}
