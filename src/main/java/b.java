import java.util.Random;

/**
 * The game clock: milliseconds that stand still while the game is paused, sampled once a frame;
 * also the random numbers and the wall-clock time.
 */
final class b {
    private static final Random a = new Random();
    private long b;
    private long c = -1L;
    private int d;

    b(Object unused) {
        b = a_2();
    }

    // Game time at the last d()
    final int a() {
        return d;
    }

    // Samples the game time
    final void d() {
        if (c < 0L) {
            d = (int) (a_2() - b);
        }
    }

    // Pauses the clock
    final void b_3() {
        if (c < 0L) {
            c = a_2();
        }
    }

    // Resumes the clock where it stopped
    final void a_3() {
        if (c >= 0L) {
            b += a_2() - c;
            c = -1L;
        }
    }

    static int b() {
        return a.nextInt();
    }

    static long a_2() {
        return System.currentTimeMillis();
    }
}
