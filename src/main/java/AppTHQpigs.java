import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {
    private static int a = 60;
    private static a a_2;
    private static Display a_3;
    private static AppTHQpigs a_4;
    private static Object a_5 = new Object();
    private static byte[] a_6;
    private static int b_2;
    private static Graphics a_7;
    private static int c_2;
    private static int d;
    private static int e;
    private static int f;
    /**
     * Clip stack of six ints per frame, so at most twelve frames can be nested.
     */
    private static int[] a_8 = new int[72];
    private static int g;
    private static int[] b_3 = new int[17];
    private static Object[] a_9 = new Object[17];
    private static int[] c_3 = new int[17];
    private static int h = -1;
    private static final byte[] b_4 = new byte[17];
    private static boolean a_10 = true;
    private static boolean b_5 = true;
    private static int i = -1;
    private static Object b_6;
    private static boolean c_4;
    private static boolean d_2;
    private static int j = 1;
    private static int k = 1;
    private static String[] a_11 = new String[250];
    private static final int[] d_3 = new int[250];
    private static String a_12;
    private static int[] e_2 = new int[129];
    private static int[] f_2;
    private static byte[] c_5;
    private static DataInputStream a_13;
    private static int l;
    private static int m;
    private static int n;
    private static int[] g_2;
    private static boolean e_3;
    private static boolean f_3;
    private static boolean g_3;
    private static boolean h_2;
    private static long a_14;
    private static boolean i_2;
    private static boolean j_2;
    private static byte[][] a_15;
    private static byte[][] b_7;
    private static byte[][] c_6;
    private static Image[] a_16;
    private static byte[] d_4;
    private static int o;
    private static boolean k_2;
    private static byte[] e_4;
    private static int p;
    private static int q;
    private static boolean l_2;
    private static byte[][] d_5;
    private static short[][] a_17;
    private static byte[][] e_5;
    private static short[][] b_8;
    private static byte[][] f_4;
    private static byte[][] g_4;
    private static short[][] c_7;
    private static Font[] a_18;
    private static String b_9;
    private static int r;
    private static int s;
    private static int t;
    private static long b_10;
    private static long c_8;
    private static long d_6;
    private static long e_6;
    private static long f_5;
    private static long g_5;
    private static int u;
    private static int v;
    private static int w;
    private static int x;
    private static int y;
    private static byte[][] h_3;
    private static byte[][] i_3;
    private static short[] a_19;
    private static byte[] f_6;
    private static int z;
    private static int A;
    private static String c_9;
    private static int B;
    private static String d_7;
    private static final c[] a_20;
    private static short[] b_11;
    private static char a_21;
    private static int C;
    private static int[] h_4;
    private static int D;
    private static int E;
    private static int F;
    private static int G;
    private static int H;
    private static int I;
    private static int J;
    private static Thread[] a_22;
    private static String[] b_12;
    private static Image[] b_13;
    private static int K;
    private static int L;
    private static int M;
    private static volatile int N;
    private static boolean m_2;
    private static volatile boolean n_2;
    private static byte[][] j_3;
    private static int[] i_4;
    private static final b a_23;
    private static int O;
    private static int P;
    private static int[] j_4;
    private static int[] k_3;
    private static int Q;
    private static int R;
    private static int S;
    private static int T;
    private static boolean o_2;
    private static boolean p_2;
    private static boolean q_2;
    private static c a_24;
    private static int U;
    private static int V;
    private static boolean r_2;
    private static boolean s_2;
    private static boolean t_2;
    private static boolean u_2;
    private static int W;
    private static int[] l_3;
    private static StringBuffer a_25;
    private static int X;
    private static boolean v_2;
    private static String e_7;
    private static boolean w_2;
    private static boolean x_2;
    private static boolean y_2;
    private static boolean z_2;
    private static int Y;
    private static boolean A_2;
    private static boolean B_2;
    private static boolean C_2;
    private static boolean D_2;
    private static byte a_26;
    private static boolean E_2;
    private static boolean F_2;
    private static boolean G_2;
    private static int Z;
    private static int aa;
    private static byte[] g_6;
    private static int[] m_3;
    private static byte b_14;
    private static int[] n_3;
    private static int[] o_3;
    private static byte[] h_5;
    private static boolean H_2;
    private static int ab;
    private static int[] p_3;
    private static boolean I_2;
    private static byte c_10;
    private static byte d_8;
    private static byte e_8;
    private static int ac;
    private static byte f_7;
    private static byte g_7;
    private static byte h_6;
    private static byte i_5;
    private static byte j_5;
    private static byte k_4;
    private static boolean J_2;
    private static byte[] i_6;
    private static int[] q_3;
    private static byte[] j_6;
    private static int ad;
    private static byte l_4;
    private static byte[] k_5;
    private static byte m_4;
    private static byte n_4;
    private static byte o_4;
    private static byte p_4;
    private static String f_8;
    private static String g_8;
    private static String h_7;
    private static byte q_4;
    private static int[] r_3;
    private static byte[] l_5;
    private static int ae;
    private static boolean K_2;
    private static int af;
    private static boolean L_2;
    private static int ag;
    private static int ah;
    private static boolean M_2;
    private static boolean N_2;
    private static int ai;
    private static byte r_4;
    private static byte s_3;
    private static boolean O_2;
    private static byte t_3;
    private static byte u_3;
    private static int aj;
    private static int ak;
    private static byte v_3;
    private static int al;
    private static byte w_3;
    private static byte x_3;
    private static int am;
    private static int an;
    private static int ao;
    private static byte y_3;
    private static byte z_3;
    private static byte A_3;
    private static int ap;
    private static int aq;
    private static long h_8;
    private static byte[] m_5;
    private static int[] s_4;
    private static int[] t_4;
    private static int[] u_4;
    private static int[] v_4;
    private static int ar;
    private static boolean P_2;
    private static int as;
    private static boolean Q_2;
    private static boolean R_2;
    private static boolean S_2;
    private static long i_7;
    private static long j_7;
    private static long k_6;
    private static long l_6;
    private static int at;
    private static int au;
    private static int av;
    private static int aw;
    private static int ax;
    private static int ay;
    private static int az;
    private static int aA;
    private static int aB;
    private static boolean T_2;
    private static int aC;
    private static boolean U_2;
    private static boolean V_2;
    private static boolean W_2;
    private static byte[] n_5;
    private static boolean X_2;
    private static int aD;
    private static int aE;
    private static int aF;
    private static int aG;
    private static boolean Y_2;
    private static boolean Z_2;
    private static int aH;
    private static String i_8;
    private static String j_8;
    private static boolean aa_2;
    private static boolean ab_2;
    private static boolean ac_2;
    private static boolean ad_2;
    private static boolean ae_2;
    private static int aI;
    private static int aJ;
    private static int aK;

    static {
        // Sine table in 16.16 fixed point, built by stepwise rotation of a unit vector
        long sin = 0L;
        // cos starts at 1.0 in 8.24 fixed point. Each step rotates by about pi/256 (205882 / 2^24
        // ≈ 0.01227), with 1263 / 2^24 ≈ (pi/256)^2 / 2 as the cosine correction, so 128 steps
        // cover a quarter wave and e_2[0] = 0, e_2[128] ≈ 65536.
        long cos = 16777216L;
        long stepCos = 1263L;
        long stepSin = 205882L;
        for (int step = 0; step < 128; step++) {
            // Keeps the old cosine because cos is updated before sin uses it.
            long prevCos = cos;
            cos -= (stepCos * cos >> 24) + (stepSin * sin >> 24);
            sin += (stepSin * prevCos >> 24) - (stepCos * sin >> 24);
            // Shifting by 8 turns 8.24 into 16.16; e_2[64] is about 46341, sin 45°.
            e_2[step + 1] = (int) (sin >> 8);
        }
        f_2 = new int[2];
        c_5 = new byte[8640];
        i_2 = false;
        a_15 = new byte[42][];
        f_4 = new byte[6][];
        a_18 = new Font[6];
        r = -1;
        s = 0;
        t = -1;
        char[] keyChars =
                {'1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '0', '#'};
        int[] keyCodes =
                {49, 50, 51, 52, 53, 54, 55, 56, 57, 42, 48, 35};
        f_6 = new byte[8844];
        z = 16711935;
        a_20 = new c[6];
        b_11 = new short[20];
        a_22 = new Thread[4];
        b_12 = new String[5];
        N = 0;
        j_3 = new byte[86][7];
        i_4 = new int[86];
        a_23 = new b(null);
        O = 0;
        P = -1;
        j_4 = new int[6];
        k_3 = new int[16];
        S = Integer.MAX_VALUE;
        u_2 = false;
        W = -128;
        l_3 = new int[86];
        a_25 = new StringBuffer(1000);
        g_6 = new byte[]
                {5, 0, 0, 5, 10, 15};
        m_3 = new int[]
                {
                902, 598, 260, 43, 11, 2,
                893, 656, 395, 225, 123, 30,
                892, 633, 351, 147, 60, 1,
                832, 563, 283, 36, 7, 2,
                881, 649, 398, 191, 101, 24,
                850, 619, 378, 134, 52, 1,
                928, 595, 241, 80, 39, 9,
                917, 673, 395, 241, 136, 37,
                895, 627, 339, 138, 69, 2
        };
        n_3 = new int[2];
        o_3 = new int[2];
        h_5 = new byte[2];
        p_3 = new int[15];
        i_6 = new byte[4];
        q_3 = new int[4];
        j_6 = new byte[4];
        k_5 = new byte[4];
        r_3 = new int[4];
        l_5 = new byte[4];
        byte[] byteTable =
                {1, 1, 1, 1, 5, 4, 2, 2, 3, 4, 3, 5, 3, 2, 2, 2, 4, 5, 3, 2, 3, 4, 4, 1, 1, 1};
        m_5 = new byte[10];
        s_4 = new int[10];
        t_4 = new int[10];
        u_4 = new int[10];
        v_4 = new int[10];
        n_5 = new byte[]
                {18, 9, 10, 19, 27, 16, 0, 20, 36, 21, 45, 11, 74};
        int[] valueTable =
                {4204556,
                3185664,
                4224027,
                2112573,
                4232241,
                3165365,
                1075415,
                3183815,
                4223223,
                2141416
        };
    }

    private static void a(String s) {
        if (s.equals("la")) {
            B = -1;
            return;
        }
        if (s.equals("gd")) {
            z();
            return;
        }
        if (s.equals("pigsgf")) {
            return;
        }
    }

    // Pushes a clip frame described by a packed rectangle, offset by (dx, dy)
    static final void a(long rect, int dx, int dy) {
        int height = (int) rect & 0xffff;
        int width = (int) (rect >> 16) & 0xffff;
        // e and f hold the summed offsets of open frames, so subtracting them makes the rect
        // relative to the parent. Example: e = 10 and rect x = 30 give offsetX 20, and after the
        // push e is 30.
        int offsetY = ((int) (rect >> 32) & 0xffff) - f;
        int offsetX = ((int) (rect >> 48) & 0xffff) - e;
        a(offsetX + dx, offsetY + dy, width, height, offsetX, offsetY);
    }

    private static void a(int x, int y, int width, int height) {
        a(x, y, width, height, x, y);
    }

    // Pops the current clip frame and restores the previous one
    static final void a() {
        // Frames are six ints: x, y, offsetX, offsetY, width, height. Stepping back two skips this
        // frame's size, and the size restored below comes from the frame beneath, so the bottom
        // frame must never be popped or g reaches a_8[-1].
        g -= 2;
        int offsetY = a_8[--g];
        int offsetX = a_8[--g];
        int y = a_8[--g];
        int x = a_8[--g];
        d = a_8[g - 1];
        c_2 = a_8[g - 2];
        // Undoes the translate done at push; e and f drop by the same offsets, so pushes and pops
        // must pair exactly.
        a_7.translate(-x, -y);
        b(a_7, 0, 0, c_2, d);
        e -= offsetX;
        f -= offsetY;
    }

    private static void c(int color) {
        a_7.setColor(color);
        c(a_7, 0, 0, c_2, d);
    }

    // Draws text anchored inside the current clip frame
    private static int a(int fontIndex, String s, int anchor) {
        // Null text draws nothing and yields 0.
        if (s == null) {
            return 0;
        }
        int x = 0;
        int y = 0;
        // Anchor bits follow the MIDP Graphics constants (RIGHT 8, HCENTER 1, BOTTOM 32, VCENTER
        // 2, BASELINE 64); the point lies within the current frame's width c_2 and height d.
        // Without these bits x and y stay 0.
        if ((anchor & 8) != 0) {
            x = c_2;
        } else if ((anchor & 1) != 0) {
            x = c_2 >> 1;
        }
        if ((anchor & 0x20) != 0) {
            y = d;
        } else if ((anchor & 2) != 0) {
            y = d >> 1;
        } else if ((anchor & 0x40) != 0) {
            byte[] fontInfo = f_4[fontIndex];
            // Font kind 0 uses the system font baseline plus fontInfo[6]; kinds other than 0 and 1
            // leave y at 0.
            if (fontInfo[0] == 0) {
                y = a_18[fontIndex].getBaselinePosition() + fontInfo[6];
            } else if (fontInfo[0] == 1) {
                y = g(b(fontInfo)) + fontInfo[3] + fontInfo[5];
            }
        }
        return b(fontIndex, s, x, y, anchor);
    }

    // Packs four 16-bit values into one long
    private static long a_2(int x, int y, int width, int height) {
        // Layout is x<<48 | y<<32 | width<<16 | height, e.g. (1, 2, 3, 4) gives
        // 0x0001000200030004. Width and height are shifted as int, so width must stay below 32768
        // and height non-negative, or the sign extends over x and y.
        return (long) x << 48 | (long) y << 32 | width << 16 | height;
    }

    private static int c(long packed) {
        return (int) (packed >> 48) & 0xffff;
    }

    private static int d(long packed) {
        return (int) (packed >> 32) & 0xffff;
    }

    static final int a(long packed) {
        return (int) (packed >> 16) & 0xffff;
    }

    static final int b(long packed) {
        return (int) packed & 0xffff;
    }

    // Pushes a clip frame: translates the graphics and narrows the clip
    private static final void a(int x, int y, int width, int height, int offsetX, int offsetY) {
        a_8[g++] = x;
        a_8[g++] = y;
        a_8[g++] = offsetX;
        a_8[g++] = offsetY;
        a_8[g++] = width;
        c_2 = width;
        a_8[g++] = height;
        d = height;
        a_7.translate(x, y);
        a_7.clipRect(0, 0, width, height);
        e += offsetX;
        f += offsetY;
    }

    private static int c() {
        if (a_3()) {
            return j;
        }
        return 0;
    }

    private static void e() {
        if (b_6 != null) {
            a(b_6);
            a_4.b(b_6);
            b_6 = null;
        }
        h = -1;
        i = -1;
    }

    private static void d(int index) {
        if (a_9[index] == null) {
            return;
        }
        // Entries with the low flag bit don't restart if already playing, and when the current
        // entry shares this one's player and is still playing, only the index moves.
        if (a(index)) {
            if (d_2(index)) {
                return;
            }
            if (i != -1 && a_9[index] == a_9[i] && d_2(i) && a(i)) {
                i = index;
                return;
            }
        }
        e();
        // While d_2 is set nothing starts; a looping entry is only remembered in h.
        if (d_2) {
            if (b(index)) {
                h = index;
            }
            return;
        }
        // i is set even when sound is off for this entry, so g() can start it later if it loops.
        i = index;
        if (!e(index)) {
            return;
        }
        b_6 = a_4.a_4(index);
    }

    private static boolean a(int index) {
        if ((b_4[index] & 1) == 1) {
            return true;
        }
        return false;
    }

    private static boolean b(int index) {
        if ((b_4[index] & 2) != 0) {
            return true;
        }
        return false;
    }

    private static void b(boolean enabled) {
        // Acts only when the request differs from the current state (j > 0).
        if (enabled != b()) {
            a_10 = enabled;
            b_5 = enabled;
            if (enabled) {
                // k keeps the last non-zero level, so turning sound back on restores it. Example:
                // j = 3 switched off gives k = 3, j = 0; switched on gives j = 3 again.
                j = k;
            } else {
                if (j != 0) {
                    k = j;
                }
                j = 0;
            }
            g();
        }
    }

    private static boolean a_3() {
        if (b() && a_10) {
            return true;
        }
        return false;
    }

    private static boolean b() {
        if (j > 0) {
            return true;
        }
        return false;
    }

    // Loads one audio entry per call; returns true once all entries are done
    private static boolean c_3() {
        if (m < 17) {
            // An exception leaves m unchanged, so the same entry is retried on the next call.
            try {
                if (c_4(m) && a_9[m] == null) {
                    // Offsets rise with the index, so the stream only skips forward; n is the
                    // position the stream has reached.
                    a_13.skipBytes(b_3[m] - n);
                    int size = a_13.readUnsignedShort();
                    a_9[m] = a_4.a(m, a_13, size);
                    n = b_3[m] + 2 + size;
                    f_2[1]++;
                }
                m++;
            } catch (Exception ex) {
            }
        }
        if (m == 17) {
            if (a_13 != null) {
                try {
                    a_13.close();
                } catch (Exception ex) {
                }
                a_13 = null;
            }
            // Runs downward because an alias always has a higher index than its source, so the
            // alias copies the shared player before the source may be nulled. Unneeded aliases
            // keep their reference; only owners are dropped.
            for (int index = 16; index >= 0; index--) {
                if ((b(7, index, 0) & l) == 0) {
                    if (c_3[index] == -1) {
                        a_9[index] = null;
                    }
                } else if (c_3[index] >= 0) {
                    a_9[index] = a_9[c_3[index]];
                }
            }
            // The finishing call also counts one step in f_2[1].
            f_2[1]++;
            return true;
        }
        return false;
    }

    private static void f() {
        if (!c_4 && i == -1) {
            d_2 = true;
            return;
        }
        // Stops the current sound but keeps its index in h so it can be resumed.
        int index = i;
        e();
        if (index != -1) {
            h = index;
        }
        d_2 = true;
    }

    private static void g() {
        if (i == -1) {
            return;
        }
        // With sound allowed, a looping current entry is restarted from scratch; with it
        // disallowed the player is stopped and released but i is kept.
        if (e(i)) {
            if (b(i)) {
                int index = i;
                e();
                d(index);
                return;
            }
        } else if (b_6 != null) {
            a(b_6);
            a_4.b(b_6);
            b_6 = null;
        }
    }

    // True if the entry owns its data and it or one of its aliases is needed
    private static boolean c_4(int index) {
        // Only owners (c_3 == -1) are loaded; their aliases can only sit at later indices.
        if (c_3[index] == -1) {
            if ((b(7, index, 0) & l) != 0) {
                return true;
            }
            for (int alias = index + 1; alias < 17; alias++) {
                if (c_3[alias] == index && (b(7, alias, 0) & l) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final boolean d_2(int index) {
        if (i == index && b_6 != null) {
            if (b(index)) {
                return true;
            }
            // 400 is Player.STARTED; a looping entry counts as playing whenever it holds the
            // current player.
            if (((Player) b_6).getState() == 400) {
                return true;
            }
        }
        return false;
    }

    private static final boolean e(int index) {
        if (!b()) {
            return false;
        }
        if (a(index)) {
            return a_10;
        }
        return b_5;
    }

    // Reads the audio index: flags, data offsets and aliases of each entry
    private static void h() {
        for (int index = 0; index < 17; index++) {
            // -2 marks an entry absent from the file, -1 one that owns its data, any other value
            // the index of the entry whose data it shares.
            c_3[index] = -2;
        }
        Object obj = null;
        try {
            InputStream inputstream;
            if ((inputstream = a_4.getClass().getResourceAsStream("/audio")) == null) {
                // A missing resource returns before c_4 is set, whereas a read error still sets
                // it.
                return;
            }
            DataInputStream datainputstream;
            (datainputstream = new DataInputStream(inputstream)).skipBytes(3);
            int count = datainputstream.readUnsignedByte();
            // Header is three skipped bytes plus the count byte. Each entry has a presence flag,
            // and if present a looping flag, flags byte and source byte; b_3 keeps the offset of
            // the size short that follows.
            int pos = 4;
            // Count must be at most 17; a larger one throws and is swallowed, ending the read.
            for (int index = 0; index < count; index++) {
                pos++;
                if (datainputstream.readBoolean()) {
                    boolean looping = datainputstream.readBoolean();
                    int flags = datainputstream.readUnsignedByte();
                    // Bit 1 of the stored flags marks looping; the rest comes from the file.
                    b_4[index] = (byte) (flags | (looping ? 2 : 0));
                    byte source = datainputstream.readByte();
                    pos += 3;
                    b_3[index] = pos;
                    if (source == -1) {
                        int size = datainputstream.readUnsignedShort();
                        datainputstream.skipBytes(size);
                        pos += size + 2;
                    } else {
                        // Data is not loaded yet, so this copy is usually null; c_3 redoes the
                        // aliasing after loading.
                        a_9[index] = a_9[source];
                    }
                    c_3[index] = source;
                }
            }
            datainputstream.close();
        } catch (Exception ex) {
        }
        c_4 = true;
    }

    private Object a(int index, DataInputStream datainputstream, int size) {
        try {
            byte[] data = new byte[size];
            a(datainputstream, data, 0, size);
            Player player = Manager.createPlayer(new ByteArrayInputStream(data), "audio/midi");
            // -1 loops without end for entries flagged looping; others play once.
            player.setLoopCount(b(index) ? -1 : 1);
            try {
                player.realize();
            } catch (Exception ex) {
            }
            // A failed realize still returns the player; any other failure returns null and leaves
            // the entry without one.
            return player;
        } catch (Exception ex) {
            return null;
        }
    }

    private Object a_4(int index) {
        Player player;
        if ((player = a_5(index)) != null) {
            try {
                player.start();
            } catch (Exception ex) {
            }
        }
        return player;
    }

    private static void a(Object obj) {
        Player player = (Player) obj;
        try {
            player.stop();
            player.deallocate();
        } catch (Exception ex) {
        }
    }

    private void b(Object obj) {
        Player player;
        // 0 is Player.CLOSED; the listener is only removed from a player that is not closed.
        if ((player = (Player) obj).getState() != 0) {
            player.removePlayerListener(this);
        }
    }

    public final void playerUpdate(Player player, String s, Object obj) {
        if ("deviceAvailable".equals(s)) {
            g();
        } else {
            "deviceUnavailable".equals(s);
        }
    }

    private final Player a_5(int index) {
        Player player = null;
        try {
            (player = (Player) a_9[index]).prefetch();
            player.addPlayerListener(this);
        } catch (Exception ex) {
        }
        return player;
    }

    private static String a_6(int index) {
        if (index < 0) {
            return null;
        }
        return a_11[index];
    }

    private static String b_3(int index) {
        if (index >= 47) {
            // Indices from 47 map to c_6 from 1 up, lower ones to a_11 from 97, e.g. b_3(0) is
            // a_11[97] and b_3(47) is c_6(1).
            return c_6(index + 1 - 47);
        }
        return a_11[index + 97];
    }

    // Reads the string index of the language file: data offset of each string
    private static void i() {
        try {
            DataInputStream datainputstream;
            (datainputstream = new DataInputStream(
                    a_4.getClass().getResourceAsStream("/pigs" + c_9))).readUnsignedByte();
            datainputstream.readUnsignedByte();
            datainputstream.readUnsignedByte();
            int count = datainputstream.readUnsignedShort();
            // Three header bytes plus the two-byte count.
            int pos = 5;
            for (int entry = 0; entry < count; entry++) {
                int id = datainputstream.readUnsignedShort();
                pos += 2;
                // Offset of the size short; real offsets are at least 7, so 0 in d_3 means the id
                // is not in the file. Ids must be below 250.
                d_3[id] = pos;
                int size = datainputstream.readUnsignedShort();
                datainputstream.skipBytes(size);
                pos += size + 2;
            }
            datainputstream.close();
        } catch (Exception ex) {
        }
    }

    // Drops strings not needed and counts the needed ones still to load
    private static int d() {
        int missing = 0;
        for (int index = 0; index < 250; index++) {
            if ((b(5, index, 0) & l) != 0) {
                // Needed strings count as missing only if the file has them (d_3 non-zero);
                // unneeded ones are released.
                if (a_11[index] == null && d_3[index] != 0) {
                    missing++;
                }
            } else {
                a_11[index] = null;
            }
        }
        return missing;
    }

    private static void j() {
        if (a_13 == null) {
            a_13 = new DataInputStream(
                    a_4.getClass().getResourceAsStream("/pigs" + c_9));
            // n is the stream position for the skip arithmetic and starts at 0 with the fresh
            // stream.
            n = 0;
            m = -1;
            l();
        }
    }

    // Loads the next missing string; returns true once the file is done
    private static boolean d_3() {
        boolean loaded = false;
        // Stops after one string is read, so each call loads at most one; strings already present
        // are skipped by their size.
        while (m < 250 && !loaded) {
            try {
                a_13.skipBytes(d_3[m] - n);
                int size = a_13.readUnsignedShort();
                if (a_11[m] == null) {
                    a_11[m] = a_13.readUTF();
                    f_2[1]++;
                    loaded = true;
                } else {
                    a_13.skipBytes(size);
                }
                n = d_3[m] + 2 + size;
                l();
            } catch (Exception ex) {
            }
        }
        if (m == 250) {
            try {
                a_13.close();
            } catch (Exception ex) {
            }
            a_13 = null;
            return true;
        }
        return false;
    }
}
