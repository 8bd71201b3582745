/*
 * Runs a two-dice game on a 128 by 160 screen as one MIDlet, with all state held in static fields
 * that the frame thread, the canvas callbacks and the player listener share. startApp loads the
 * data tables, fonts, audio index and sprite outfits, sets up the text panes, starts the frame
 * thread and enters screen 6. After that, run() repaints about twenty times a second. paint and
 * the key handlers hold the shared lock. paint runs the per-screen actions named in table 0 and
 * draws the current screen through a stack of clip frames. Key presses become entry numbers, which
 * binding(), holds(), runAction() and runCode() turn into actions and screen changes through
 * goTo(). Images, sounds and strings are loaded a few at a time by load(), which screen actions
 * call every frame until the current resource mask is satisfied.
 */
import com.nokia.mid.ui.DirectUtils;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {
    /**
     * Time budget for one load() call. Its loading loop stops once Clock.now() has moved this far
     * past the start of the call.
     */
    private static int a = 60;
    private static GameScreen canvas;
    private static Display display;
    private static AppTHQpigs a_4;
    /**
     * Monitor taken by paint, the key handlers and the lifecycle callbacks, so only one of them
     * changes screen state at a time.
     */
    private static Object lock = new Object();
    /**
     * Allocated or dropped by one '#' code; the test overlay in paint only reports whether it is
     * non-null.
     */
    private static byte[] a_6;
    /**
     * Clock time at which that overlay was requested. paint resets it to 0 once 2500 has passed on
     * the clock.
     */
    private static int b_2;
    /**
     * Graphics of the paint pass in progress. It is set at the start of a full redraw and cleared
     * at its end, so the drawing helpers that read it only work inside paint.
     */
    private static Graphics a_7;
    /**
     * Width and height of the innermost clip frame; every frame push and pop rewrites both.
     */
    private static int c_2;
    private static int d;
    /**
     * Sum of the offsets of all pushed frames. a(long, int, int) subtracts it, so packed
     * rectangles can stay in screen coordinates at any nesting depth.
     */
    private static int e;
    private static int f;
    /**
     * Clip-frame stack. paint puts the screen width and height at the bottom, and each push adds
     * six ints (x, y, offsetX, offsetY, width, height), so the 72 slots hold eleven nested frames.
     */
    private static int[] a_8 = new int[72];
    /**
     * Index of the next free slot in a_8; it is 2 while no frame is pushed.
     */
    private static int g;
    /**
     * Per audio entry, the offset in /audio of the size short that comes before its data.
     */
    private static int[] b_3 = new int[17];
    /**
     * Per audio entry, its Player. Aliases share the Player of the entry they name as source.
     */
    private static Object[] a_9 = new Object[17];
    /**
     * Per audio entry: -2 when the index does not list it, -1 when it owns its data, otherwise the
     * index of the entry whose data it reuses.
     */
    private static int[] c_3 = new int[17];
    /**
     * Entry to restart on resume, or -1. Only looping entries are kept here.
     */
    private static int h = -1;
    /**
     * Per audio entry, the flags byte from /audio with bit 2 added for a looping sound.
     */
    private static final byte[] b_4 = new byte[17];
    /**
     * Enable flags tested by e(): entries with flag bit 1 use a_10, the others b_5. b(boolean)
     * always sets both to the same value.
     */
    private static boolean a_10 = true;
    private static boolean b_5 = true;
    /**
     * Entry whose player sits in b_6, or -1 when none.
     */
    private static int i = -1;
    /**
     * Player started for entry i; e() stops and releases it.
     */
    private static Object b_6;
    /**
     * Set once readAudioIndex() has run, even when /audio is missing or unreadable.
     */
    private static boolean c_4;
    /**
     * True while f() has suspended audio. In that state d() only records looping entries in h
     * instead of playing them.
     */
    private static boolean d_2;
    /**
     * Current sound level (0 means off) and the last non-zero level, which b(true) restores.
     */
    private static int j = 1;
    private static int k = 1;
    /**
     * Loaded strings by id. An entry is null both when the string is not loaded yet and when the
     * language file has no such id.
     */
    private static String[] strings = new String[250];
    private static final int[] stringOffsets = new int[250];
    /**
     * Result of toggleTextFitReport(): null while hidden, empty when every field fitted, otherwise
     * the list of failures.
     */
    private static String textFitReport;
    private static int[] sineTable = new int[129];
    /**
     * Loading progress: [0] is the total step count and [1] the steps done. r() and screen 53 draw
     * bars from it.
     */
    private static int[] f_2;
    /**
     * Shared scratch buffer. Whole resources, record-store data and the pixels of the image being
     * decoded all pass through it, so its contents only last until the next such use.
     */
    private static byte[] c_5;
    /**
     * Resource stream shared by the image, sound and string loaders. Only one pass has it open at
     * a time, and each pass closes it when it ends.
     */
    private static DataInputStream a_13;
    /**
     * Current resource mask. Tables 5, 6 and 7 give, per string, outfit and sound, the mask bits
     * under which that item is needed.
     */
    private static int l;
    /**
     * Cursor of the running load pass (image, sound or string index), and in n the byte position
     * the shared stream has reached.
     */
    private static int m;
    private static int n;
    /**
     * Extra outfit indexes to keep besides those the mask selects; load() reads and clears it
     * during a rebuild.
     */
    private static int[] g_2;
    /**
     * Done flags of load() for strings, images and sounds, with h_2 covering the record flags
     * queued in aI.
     */
    private static boolean e_3;
    private static boolean f_3;
    private static boolean g_3;
    private static boolean h_2;
    /**
     * Clock.now() at the first load() call of a sequence, used for the minimum of one second.
     */
    private static long a_14;
    /**
     * Set by the first load() call of a sequence and cleared when load() reports success.
     */
    private static boolean i_2;
    /**
     * Makes load() rebuild its needed lists even when the level is unchanged.
     */
    private static boolean j_2;
    /**
     * Outfit records by index: an 8-byte header, the frame count, four bytes per animation frame,
     * then a two-byte image count and two bytes per image index.
     */
    private static byte[][] a_15;
    /**
     * Per image: a two-byte palette index, a transform byte passed to buildPng, and a two-byte key
     * shared by all images cut from one pixel block.
     */
    private static byte[][] b_7;
    /**
     * Palettes, three bytes per colour.
     */
    private static byte[][] c_6;
    /**
     * Decoded images. d_4 marks with 1 the images the current mask needs.
     */
    private static Image[] a_16;
    private static byte[] d_4;
    private static int o;
    /**
     * True while the pixel block of the current key has not been read, so loadNextImage() must
     * skip it before the next key starts.
     */
    private static boolean k_2;
    /**
     * Pixels of the block being decoded, p wide and q high. It aliases c_5.
     */
    private static byte[] e_4;
    private static int p;
    private static int q;
    /**
     * True when e_4 holds the pixels of the current key, so later images with that key can reuse
     * them.
     */
    private static boolean l_2;
    /**
     * Glyph tables per range map: d_5 with ranges a_17 maps characters to glyph frames, and e_5
     * with ranges b_8 maps them to accent overlay frames.
     */
    private static byte[][] d_5;
    private static short[][] a_17;
    private static byte[][] e_5;
    private static short[][] b_8;
    /**
     * Headers of the six subfonts. Byte 0 is the type (0 system font, 1 bitmap font); the other
     * bytes are read as described where they are used.
     */
    private static byte[][] f_4;
    /**
     * Per-character width tables of the bitmap subfonts whose header byte 12 is 1.
     */
    private static byte[][] g_4;
    private static short[][] c_7;
    private static Font[] a_18;
    /**
     * Characters of font r that have glyphs, drawn by paint while the font preview is on.
     */
    private static String b_9;
    /**
     * Font shown by the preview (-1 when it is off) and its scroll step.
     */
    private static int r;
    private static int s;
    /**
     * Digits typed after '*', four bits per digit; -1 while no code is being entered.
     */
    private static int t;
    /**
     * Game-action bits: b_10 holds the actions down. c_8 holds releases that arrived in the same
     * frame as their press; paint applies them after that frame.
     */
    private static long b_10;
    private static long c_8;
    /**
     * Key-code bits: codes 0..63 go in d_6 and -1..-63 in e_6, with f_5 and g_5 holding their
     * deferred releases.
     */
    private static long d_6;
    private static long e_6;
    private static long f_5;
    private static long g_5;
    /**
     * Clock time of the last press and of the last release, compared by a_12.
     */
    private static int u;
    private static int v;
    /**
     * frameCount at the last press, used to tell whether a release arrives in a later frame.
     */
    private static int w;
    private static int x;
    private static int y;
    /**
     * Data tables 0..7, stored column by column, with byte widths per column and row counts; read
     * through tableValue().
     */
    private static byte[][] tables;
    private static byte[][] columnWidths;
    private static short[] rowCounts;
    /**
     * Output buffer of buildPng(); its 8844 bytes cap the size of any decoded image.
     */
    private static byte[] f_6;
    /**
     * Colour that b_12 uses unchanged, alpha byte included, when the requested colour has the same
     * RGB value.
     */
    private static int z;
    /**
     * Count of offered languages (A), code of the selected one (c_9) and its index B, which is -1
     * while none is chosen.
     */
    private static int A;
    private static String c_9;
    private static int B;
    /**
     * Comma list of offered language codes: a subset of en,de,es,fr,it in the order of the
     * Multi-Language-Options property.
     */
    private static String d_7;
    private static final TextPane[] textPanes;
    /**
     * Character count of each laid-out line, ended by -1; filled by a(int, int, String, int, int).
     */
    private static short[] b_11;
    private static char a_21;
    /**
     * Widest line width the line fitter has measured; it only ever grows.
     */
    private static int C;
    private static int[] crcTable;
    /**
     * Adler-32 state used by buildPng().
     */
    private static int D;
    private static int E;
    private static int F;
    private static int G;
    private static int H;
    private static int I;
    private static int J;
    /**
     * Four thread slots that all run the same run() loop. Setting a slot to null ends its thread
     * after the current frame.
     */
    private static Thread[] threads;
    private static String[] builtInLabels;
    private static Image[] splashImages;
    /**
     * Splash image shown on screen 47 and the elapsed time at which it appeared.
     */
    private static int K;
    private static int L;
    private static int frameCount;
    /**
     * 0 before start and after destroyApp, 1 while running, 2 while paused.
     */
    private static volatile int runState;
    /**
     * While true, pause() does nothing. Actions 4 and 49 set it; 5 and 50 clear it.
     */
    private static boolean m_2;
    private static volatile boolean n_2;
    /**
     * Per screen, a 7-byte mask of the command entries (0..55) it offers.
     */
    private static byte[][] screenEntries;
    private static int[] listSelections;
    private static final Clock clock;
    private static int currentScreen;
    /**
     * Action entry that runPendingEvent() runs from the key handler and from paint; runEntry()
     * resets it to -1.
     */
    private static int pendingEvent;
    /**
     * Command slots indexed by each entry's type from table 1, with -128 marking an empty slot.
     * Slots 0 and 5 feed the left soft key, slots 1 and 3 the right.
     */
    private static int[] j_4;
    /**
     * Entries of type 2, shown as list rows in the order they were added.
     */
    private static int[] listEntries;
    private static int listEntryCount;
    /**
     * Clock time the current screen was entered, its deadline for entry 50 (MAX_VALUE when it has
     * none), and the time of the last paint.
     */
    private static int R;
    private static int S;
    private static int T;
    /**
     * o_2 asks paint for a drawing pass. p_2 asks for a full one and is moved into q_2 for the
     * length of that pass.
     */
    private static boolean o_2;
    private static boolean p_2;
    private static boolean q_2;
    /**
     * Text pane of the current screen, or null.
     */
    private static TextPane activePane;
    /**
     * Item count and position of a list screen that goTo() set up from table 0 kind 2.
     */
    private static int U;
    private static int V;
    /**
     * Once-per-screen flags: r_2 means the first-draw action has run, s_2 that the screen's thread
     * was started, t_2 that the first full draw finished.
     */
    private static boolean r_2;
    private static boolean s_2;
    private static boolean t_2;
    /**
     * True while goTo() switches screens; refreshCommands() does nothing meanwhile.
     */
    private static boolean u_2;
    /**
     * Entry last offered by the active pane, or -128.
     */
    private static int W;
    private static int[] backLinks;
    /**
     * Shared text buffer returned by a_22, a_23, a_24 and the placeholder helpers. Each call
     * clears it, so a result must become a String before the next call.
     */
    private static StringBuffer a_25;
    /**
     * Sound for v() to replay, or -1.
     */
    private static int X;
    /**
     * Flag from the Demo-Mode property, and in e_7 the Demo-URL that action 1 opens.
     */
    private static boolean v_2;
    private static String e_7;
    private static boolean w_2;
    private static boolean x_2;
    /**
     * While true, a(byte, int) may queue a one-time message, and holds(4) is true.
     */
    private static boolean y_2;
    private static boolean z_2;
    private static int Y;
    private static boolean A_2;
    /**
     * Set from the Enable-Cheats property; most '#' codes only work while it is set.
     */
    private static boolean B_2;
    private static boolean C_2;
    private static boolean D_2;
    /**
     * Roll that a '#' code forces on the next throw, or -1.
     */
    private static byte a_26;
    private static boolean E_2;
    private static boolean F_2;
    private static boolean G_2;
    private static int Z;
    private static int aa;
    /**
     * Points for each die outcome, indexed 0..5.
     */
    private static byte[] outcomeScores;
    /**
     * Cumulative thresholds: six per style, three styles per group, three groups. pickOutcome()
     * picks the first threshold its random draw reaches.
     */
    private static int[] outcomeOdds;
    /**
     * Last roll: die 0 in bits 0-2, die 1 in bits 3-5, and the flag 0x40.
     */
    private static byte b_14;
    /**
     * Dice positions (x in n_3, y in o_3, where 73 means resting) and the faces shown in h_5.
     */
    private static int[] n_3;
    private static int[] o_3;
    private static byte[] h_5;
    private static boolean H_2;
    private static int ab;
    private static int[] p_3;
    private static boolean I_2;
    /**
     * Current player, starting player of the round and previous player.
     */
    private static byte c_10;
    private static byte d_8;
    private static byte e_8;
    /**
     * Points gathered in the current turn.
     */
    private static int ac;
    /**
     * Points of the last throw; -1 and -2 mark the two losing outcomes.
     */
    private static byte f_7;
    /**
     * Throw count within the turn, and in h_6 the round number.
     */
    private static byte g_7;
    private static byte h_6;
    /**
     * Player count.
     */
    private static byte i_5;
    /**
     * One bit per player that is computer-controlled.
     */
    private static byte j_5;
    /**
     * Computer decision: 0 undecided, 1 roll again, 2 stop; action 22 sets 3.
     */
    private static byte k_4;
    private static boolean J_2;
    /**
     * Per player: the item picked (i_6) and total score (q_3); per rank, the player (j_6); per
     * player, the wins (k_5).
     */
    private static byte[] i_6;
    private static int[] q_3;
    private static byte[] j_6;
    /**
     * Bits of the players still in the game. l_4 starts equal and loses each player's bit when
     * that player starts a turn.
     */
    private static int ad;
    private static byte l_4;
    private static byte[] k_5;
    /**
     * m_4 is the round winner (-2 while undecided, -1 for none). n_4 and o_4 are the final round
     * and the player who reached 100 in mode 3.
     */
    private static byte m_4;
    private static byte n_4;
    private static byte o_4;
    /**
     * Highlighted option of the turn, 0..2.
     */
    private static byte p_4;
    /**
     * Three texts shown on the game screen, set together by a(String, String, String).
     */
    private static String f_8;
    private static String g_8;
    private static String h_7;
    /**
     * Set to 1 by action 18 and 2 by action 17. With 2, action 29 queues event 55 and the game
     * screen shows string 2.
     */
    private static byte q_4;
    private static int[] r_3;
    private static byte[] l_5;
    /**
     * Help page index, 0..12.
     */
    private static int ae;
    private static boolean K_2;
    /**
     * Id of the comment string shown on the game screen, or -1.
     */
    private static int af;
    private static boolean L_2;
    /**
     * Throw power 0..512, and in ah the time limit for throwing.
     */
    private static int ag;
    private static int ah;
    private static boolean M_2;
    private static boolean N_2;
    private static int ai;
    /**
     * Setup state: r_4 is the player being set up, s_3 the player count, O_2 the two-player mode,
     * t_3 the style and u_3 the game mode.
     */
    private static byte r_4;
    private static byte s_3;
    private static boolean O_2;
    private static byte t_3;
    private static byte u_3;
    /**
     * Unlock bits: aj for styles, ak for modes, al for items, with v_3 the game count. y_3, z_3
     * and ao hold the bits newly set in this game.
     */
    private static int aj;
    private static int ak;
    private static byte v_3;
    private static int al;
    /**
     * Item shown (w_3) and item under the cursor (x_3) on the picker. am counts frames until the
     * shown item catches up with the cursor.
     */
    private static byte w_3;
    private static byte x_3;
    private static int am;
    /**
     * Bits of the items taken by earlier players in this setup.
     */
    private static int an;
    private static int ao;
    private static byte y_3;
    private static byte z_3;
    /**
     * One-time message showing (-1 for none), its player and extra value. h_8 has one bit per
     * message and player already shown.
     */
    private static byte A_3;
    private static int ap;
    private static int aq;
    private static long h_8;
    /**
     * Ten particle slots: type (-1 free), start time, x and y in 10-bit fixed point, and spread.
     */
    private static byte[] m_5;
    private static int[] s_4;
    private static int[] t_4;
    private static int[] u_4;
    private static int[] v_4;
    /**
     * Seed of p_3().
     */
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
    /**
     * Record flags still to run, plus the level and mask last passed to load().
     */
    private static int aI;
    private static int aJ;
    private static int aK;

    static {
        // Sine table in 16.16 fixed point, built by stepwise rotation of a unit vector
        long sin = 0L;
        // cos starts at 1.0 in 8.24 fixed point. Each step rotates by about pi/256 (205882 / 2^24
        // ≈ 0.01227), with 1263 / 2^24 ≈ (pi/256)^2 / 2 as the cosine correction, so 128 steps
        // cover a quarter wave and sineTable[0] = 0, sineTable[128] ≈ 65536.
        long cos = 16777216L;
        long stepCos = 1263L;
        long stepSin = 205882L;
        for (int step = 0; step < 128; step++) {
            long prevCos = cos;
            cos -= (stepCos * cos >> 24) + (stepSin * sin >> 24);
            sin += (stepSin * prevCos >> 24) - (stepCos * sin >> 24);
            // Shifting by 8 turns 8.24 into 16.16; sineTable[64] is about 46341, sin 45°.
            sineTable[step + 1] = (int) (sin >> 8);
        }
        // Progress pair and the shared scratch buffer. The 8640 bytes bound every resource read
        // whole and every decoded pixel block.
        f_2 = new int[2];
        c_5 = new byte[8640];
        i_2 = false;
        a_15 = new byte[42][];
        f_4 = new byte[6][];
        a_18 = new Font[6];
        r = -1;
        s = 0;
        t = -1;
        // PNG output buffer, and z set to 0xFF00FF.
        f_6 = new byte[8844];
        z = 16711935;
        textPanes = new TextPane[6];
        b_11 = new short[20];
        threads = new Thread[4];
        builtInLabels = new String[5];
        runState = 0;
        // Seven mask bytes for each of the 86 screens.
        screenEntries = new byte[86][7];
        listSelections = new int[86];
        clock = new Clock(null);
        currentScreen = 0;
        // -1 means no pending action.
        pendingEvent = -1;
        j_4 = new int[6];
        listEntries = new int[16];
        // No deadline until goTo() sets one.
        S = Integer.MAX_VALUE;
        u_2 = false;
        // -128 is the empty-entry marker used throughout the command code.
        W = -128;
        backLinks = new int[86];
        a_25 = new StringBuffer(1000);
        // Indexed by die outcome. A pair of equal outcomes scores four times as much, so two of
        // outcome 4 give 10 * 4 = 40.
        outcomeScores = new byte[]
                {5, 0, 0, 5, 10, 15};
        // Each row of six falls from left to right. pickOutcome() returns the first column its
        // draw reaches, or 6 when it reaches none. A draw of 700 in the first row gives outcome 1:
        // it is below 902 but at least 598.
        outcomeOdds = new int[]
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
        m_5 = new byte[10];
        s_4 = new int[10];
        t_4 = new int[10];
        u_4 = new int[10];
        v_4 = new int[10];
        // One roll per help page, indexed by ae (0..12) and packed like b_14.
        n_5 = new byte[]
                {18, 9, 10, 19, 27, 16, 0, 20, 36, 21, 45, 11, 74};
    }

    /**
     * Fallback when loadRecord() finds no usable record: "la" leaves no language chosen, "gd"
     * restores the option defaults of z(), and "pigsgf" keeps the current game state.
     */
    private static void setDefaults(String s) {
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
        // The packed x and y are screen coordinates. Subtracting e and f turns them into
        // coordinates within the current frame, and they are pushed as this frame's offsets so
        // nested rectangles stay absolute. With e = 4 and a packed x of 10, the frame moves 6 to
        // the right.
        int height = (int) rect & 0xffff;
        int width = (int) (rect >> 16) & 0xffff;
        int offsetY = ((int) (rect >> 32) & 0xffff) - f;
        int offsetX = ((int) (rect >> 48) & 0xffff) - e;
        a(offsetX + dx, offsetY + dy, width, height, offsetX, offsetY);
    }

    /**
     * Pushes a frame at (x, y) relative to the current one, adding x and y to the accumulated
     * offsets in e and f.
     */
    private static void a(int x, int y, int width, int height) {
        a(x, y, width, height, x, y);
    }

    // Pops the current clip frame and restores the previous one
    static final void a() {
        // Skipping width and height leaves g on the offsets. After x and y are read, g points at
        // the start of the popped frame, so g - 1 and g - 2 hold the enclosing frame's height and
        // width. Every push needs exactly one pop.
        g -= 2;
        int offsetY = a_8[--g];
        int offsetX = a_8[--g];
        int y = a_8[--g];
        int x = a_8[--g];
        d = a_8[g - 1];
        c_2 = a_8[g - 2];
        // setClip replaces the clip, so the whole rectangle of the enclosing frame comes back, not
        // the intersection that was active before the push.
        a_7.translate(-x, -y);
        b(a_7, 0, 0, c_2, d);
        e -= offsetX;
        f -= offsetY;
    }

    /**
     * Fills the whole current frame with one colour.
     */
    private static void c(int color) {
        a_7.setColor(color);
        c(a_7, 0, 0, c_2, d);
    }

    // Draws text anchored inside the current clip frame
    private static int a(int fontIndex, String s, int anchor) {
        // Returns 0 without drawing for a null text; otherwise the result is the drawn width.
        if (s == null) {
            return 0;
        }
        int x = 0;
        int y = 0;
        // Anchor bits follow the MIDP Graphics constants: 8 RIGHT, 1 HCENTER, 0x20 BOTTOM, 2
        // VCENTER, 0x40 BASELINE. The point is placed in the frame accordingly, and the anchor is
        // then passed on to the draw call.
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
            // A baseline anchor moves the point down to the baseline: for a system font its
            // baseline position plus header byte 6, for a bitmap font the glyph frame height plus
            // header bytes 3 and 5.
            byte[] fontInfo = f_4[fontIndex];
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
        // Each value must fit in 16 bits. a_2(1, 2, 3, 4) is 0x0001000200030004, and the readers
        // below mask with 0xffff, so fields come back unsigned.
        return (long) x << 48 | (long) y << 32 | width << 16 | height;
    }

    /**
     * c, d, a and b read back x, y, width and height of a packed rectangle.
     */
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
        // Stored in the order a() pops them: x, y, offsets, width, height. clipRect intersects
        // with the existing clip, so a frame can only narrow what its parent shows.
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

    /**
     * Sound level while sound is on, else 0; saved as the sound byte of the "gd" record.
     */
    private static int c() {
        if (a_3()) {
            return j;
        }
        return 0;
    }

    /**
     * Stops and releases the current player and forgets both the current and the resume index.
     */
    private static void e() {
        if (b_6 != null) {
            a(b_6);
            a_4.b(b_6);
            b_6 = null;
        }
        h = -1;
        i = -1;
    }

    /**
     * Plays audio entry index. An entry that is already playing is left alone, and an entry with
     * flag bit 1 that shares the playing player takes it over without a restart. Otherwise the
     * current sound stops. While audio is suspended a looping entry is only remembered for
     * resume(); otherwise the entry becomes current and starts if e() allows it.
     */
    private static void d(int index) {
        if (a_9[index] == null) {
            return;
        }
        if (a(index)) {
            if (d_2(index)) {
                return;
            }
            // Aliases hold the same Player object, so switching i keeps a running sound going
            // instead of restarting it.
            if (i != -1 && a_9[index] == a_9[i] && d_2(i) && a(i)) {
                i = index;
                return;
            }
        }
        e();
        // Suspended: only a looping entry is kept, in h.
        if (d_2) {
            if (b(index)) {
                h = index;
            }
            return;
        }
        i = index;
        if (!e(index)) {
            return;
        }
        // b_6 may be null when the player could not be prefetched.
        b_6 = a_4.a_4(index);
    }

    /**
     * Flag bit 1 from /audio, which makes e() check a_10 rather than b_5.
     */
    private static boolean a(int index) {
        if ((b_4[index] & 1) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Looping entries: their Player loops forever, and they are remembered across a suspend.
     */
    private static boolean b(int index) {
        if ((b_4[index] & 2) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Turns sound on or off. Turning off stores a non-zero level in k, so j = 3 becomes k = 3 and
     * j = 0; turning on restores j = 3. g() then restarts or stops the current sound to match.
     */
    private static void b(boolean enabled) {
        if (enabled != b()) {
            a_10 = enabled;
            b_5 = enabled;
            if (enabled) {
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

    /**
     * True when a level is set and the a_10 flag is on.
     */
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
    private static boolean loadNextSound() {
        // m walks the 17 entries in offset order. The stream only moves forward, so n tracks its
        // position and each owner's data is reached by skipping b_3[m] - n bytes. With n = 8 and
        // b_3[m] = 40, 32 bytes are skipped, a size of 100 is read, and n becomes 142.
        if (m < 17) {
            try {
                if (c_4(m) && a_9[m] == null) {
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
            // After all data is read, needed aliases take their source's player and unneeded
            // owners drop theirs; the loop runs downward from 16.
            for (int index = 16; index >= 0; index--) {
                if ((tableValue(7, index, 0) & l) == 0) {
                    if (c_3[index] == -1) {
                        a_9[index] = null;
                    }
                } else if (c_3[index] >= 0) {
                    a_9[index] = a_9[c_3[index]];
                }
            }
            // One extra progress step marks the end of the sound pass.
            f_2[1]++;
            return true;
        }
        return false;
    }

    /**
     * Suspends audio: the current index goes to h so resume() can restart it, the player is
     * released, and d_2 is set.
     */
    private static void f() {
        if (!c_4 && i == -1) {
            d_2 = true;
            return;
        }
        int index = i;
        e();
        if (index != -1) {
            h = index;
        }
        d_2 = true;
    }

    /**
     * Re-applies the enable state to the current entry. If it may play and loops, d() restarts it.
     * If it may not play, its player is released while i stays set, so a later call can restart
     * it.
     */
    private static void g() {
        if (i == -1) {
            return;
        }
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
        // Table 7 column 0 gives each entry's mask bits; an entry is needed when they overlap l.
        if (c_3[index] == -1) {
            if ((tableValue(7, index, 0) & l) != 0) {
                return true;
            }
            for (int alias = index + 1; alias < 17; alias++) {
                if (c_3[alias] == index && (tableValue(7, alias, 0) & l) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when index is the current entry and its player counts as playing.
     */
    private static final boolean d_2(int index) {
        if (i == index && b_6 != null) {
            if (b(index)) {
                return true;
            }
            // A looping entry counts as playing whenever it holds the current player, any other
            // only while started.
            if (((Player) b_6).getState() == Player.STARTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an entry may play now: sound must be on, and then the entry's flag bit 1 picks a_10
     * or b_5.
     */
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
    private static void readAudioIndex() {
        // -2 marks every entry as unlisted until the index names it.
        for (int index = 0; index < 17; index++) {
            c_3[index] = -2;
        }
        try {
            InputStream inputstream;
            if ((inputstream = a_4.getClass().getResourceAsStream("/audio")) == null) {
                return;
            }
            DataInputStream datainputstream;
            (datainputstream = new DataInputStream(inputstream)).skipBytes(3);
            // Layout: three skipped bytes and an entry count, then a presence flag per entry. A
            // present entry adds a loop flag, a flags byte and a source byte; an entry with its
            // own data (source -1) follows with a size short and the data. pos follows the byte
            // offset, so b_3 lands on the size short; for the first entry with data it is 8.
            int count = datainputstream.readUnsignedByte();
            int pos = 4;
            for (int index = 0; index < count; index++) {
                pos++;
                if (datainputstream.readBoolean()) {
                    boolean looping = datainputstream.readBoolean();
                    int flags = datainputstream.readUnsignedByte();
                    b_4[index] = (byte) (flags | (looping ? 2 : 0));
                    byte source = datainputstream.readByte();
                    pos += 3;
                    b_3[index] = pos;
                    if (source == -1) {
                        int size = datainputstream.readUnsignedShort();
                        datainputstream.skipBytes(size);
                        pos += size + 2;
                    } else {
                        // At start-up the source's slot is still empty; loadNextSound() links
                        // aliases again once the players exist.
                        a_9[index] = a_9[source];
                    }
                    c_3[index] = source;
                }
            }
            datainputstream.close();
        } catch (Exception ex) {
        }
        // Set even when /audio is missing or broken.
        c_4 = true;
    }

    /**
     * Reads size bytes from the stream and wraps them in a MIDI player. Looping entries get a loop
     * count of -1 (forever), the others play once. A failed realize is ignored; any other failure
     * returns null.
     */
    private Object a(int index, DataInputStream datainputstream, int size) {
        try {
            byte[] data = new byte[size];
            a(datainputstream, data, 0, size);
            Player player = Manager.createPlayer(new ByteArrayInputStream(data), "audio/midi");
            player.setLoopCount(b(index) ? -1 : 1);
            try {
                player.realize();
            } catch (Exception ex) {
            }
            return player;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Prefetches the entry's player, attaches this MIDlet as its listener and starts it. A failed
     * start is ignored, and the player is still returned for d() to keep.
     */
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

    /**
     * Stops and deallocates a player, ignoring failures. In MMAPI, deallocate returns a player to
     * the realized state, so a later prefetch can start it again.
     */
    private static void a(Object obj) {
        Player player = (Player) obj;
        try {
            player.stop();
            player.deallocate();
        } catch (Exception ex) {
        }
    }

    /**
     * Detaches this listener, the counterpart of the add in a_5().
     */
    private void b(Object obj) {
        Player player;
        // The listener is only removed from a player that is not closed.
        if ((player = (Player) obj).getState() != Player.CLOSED) {
            player.removePlayerListener(this);
        }
    }

    /**
     * Listener callback: when the audio device comes back, the current sound is re-applied through
     * g(); other events change nothing.
     */
    public final void playerUpdate(Player player, String s, Object obj) {
        if ("deviceAvailable".equals(s)) {
            g();
        } else {
            "deviceUnavailable".equals(s);
        }
    }

    /**
     * Prefetch failures are swallowed, so the returned player may not be prefetched or listened
     * to.
     */
    private final Player a_5(int index) {
        Player player = null;
        try {
            (player = (Player) a_9[index]).prefetch();
            player.addPlayerListener(this);
        } catch (Exception ex) {
        }
        return player;
    }

    /**
     * String by id. A negative id gives null, and so does an id that is not loaded.
     */
    private static String a_6(int index) {
        if (index < 0) {
            return null;
        }
        return strings[index];
    }

    /**
     * Label of a command entry, used for list rows and soft keys.
     */
    private static String b_3(int index) {
        if (index >= 47) {
            // Indices from 47 map to c_6 from 1 up, lower ones to strings from 97, e.g. b_3(0) is
            // strings[97] and b_3(47) is c_6(1).
            return c_6(index + 1 - 47);
        }
        return strings[index + 97];
    }

    // Reads the string index of the language file: data offset of each string
    private static void readStringIndex() {
        // Reads the header of "/pigs" plus the language code: three bytes, then an entry count.
        try {
            DataInputStream datainputstream;
            (datainputstream = new DataInputStream(
                    a_4.getClass().getResourceAsStream("/pigs" + c_9))).readUnsignedByte();
            datainputstream.readUnsignedByte();
            datainputstream.readUnsignedByte();
            int count = datainputstream.readUnsignedShort();
            int pos = 5;
            for (int entry = 0; entry < count; entry++) {
                // Each entry is an id short, a size short and size bytes. pos follows the byte
                // offset from 5, just after the header, so the loaders can reach each entry by
                // forward skips.
                int id = datainputstream.readUnsignedShort();
                pos += 2;
                // Offset of the size short; real offsets are at least 7, so 0 in stringOffsets means
                // the id is not in the file. Ids must be below 250.
                stringOffsets[id] = pos;
                int size = datainputstream.readUnsignedShort();
                datainputstream.skipBytes(size);
                pos += size + 2;
            }
            datainputstream.close();
        } catch (Exception ex) {
        }
    }

    // Drops strings not needed and counts the needed ones still to load
    private static int countMissingStrings() {
        int missing = 0;
        for (int index = 0; index < 250; index++) {
            // Table 5 gives each string's mask bits; a string is needed when they overlap l.
            if ((tableValue(5, index, 0) & l) != 0) {
                // Needed strings count as missing only if the file has them (stringOffsets non-zero);
                // unneeded ones are released.
                if (strings[index] == null && stringOffsets[index] != 0) {
                    missing++;
                }
            } else {
                strings[index] = null;
            }
        }
        return missing;
    }

    /**
     * Opens the language file once per pass. m = -1 and nextString() put the cursor on the first
     * needed string, and n = 0 is the stream position.
     */
    private static void openStrings() {
        if (a_13 == null) {
            a_13 = new DataInputStream(
                    a_4.getClass().getResourceAsStream("/pigs" + c_9));
            n = 0;
            m = -1;
            nextString();
        }
    }

    // Loads the next missing string; returns true once the file is done
    private static boolean loadNextString() {
        boolean loaded = false;
        // At most one string is read per call; strings already present are skipped over. The
        // stream cannot seek back, so this relies on offsets growing with the id.
        while (m < 250 && !loaded) {
            try {
                a_13.skipBytes(stringOffsets[m] - n);
                int size = a_13.readUnsignedShort();
                if (strings[m] == null) {
                    // The bytes after the size short are read with readUTF.
                    strings[m] = a_13.readUTF();
                    f_2[1]++;
                    loaded = true;
                } else {
                    a_13.skipBytes(size);
                }
                // n becomes the position just past this block, the base for the next skip.
                n = stringOffsets[m] + 2 + size;
                nextString();
            } catch (Exception ex) {
            }
        }
        // Once every id has been passed, the stream is closed; the next pass reopens it.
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


    /**
     * Toggles the text-fit report. When a report exists it is cleared;
     * otherwise all resources are loaded and every string field listed in
     * /$check is measured against the limits of its style. Failing fields
     * are collected as "key=field:code" entries.
     */
    private static void toggleTextFitReport() {
        // A second call hides the report, and the redraw removes it from the screen.
        if (textFitReport != null) {
            textFitReport = null;
            redraw(true);
            return;
        }

        // A mask of -1 makes every string needed, so the check sees all of them.
        int savedMask = AppTHQpigs.l;
        AppTHQpigs.l = -1;

        countMissingStrings();
        openStrings();
        // This blocks the caller until loadNextString() returns true. The same sequence runs again
        // after the mask is restored.
        while (!loadNextString()) { }

        StringBuffer report = new StringBuffer();
        StringBuffer fieldReport = new StringBuffer();
        try {
            DataInputStream df = new DataInputStream(a_4.getClass().getResourceAsStream("/$check"));
            // /$check holds key records ended by id -1. Each has a field count, then per field a
            // type byte, a style byte, a font byte and, when the type is not 0, one more byte that
            // is read and dropped.
            for (short keyId_vl = df.readShort(); keyId_vl != -1; keyId_vl = df.readShort()) {
                byte strFieldsVl = df.readByte();
                fieldReport.setLength(0);
                for (int q = 0; q < strFieldsVl; q++) {
                    // read the field parameters
                    byte strIdx = df.readByte();
                    int fontCase = df.readUnsignedByte();
                    byte font = df.readByte();
                    if (strIdx != 0) {
                        df.readByte();
                    }

                    // check the calculated error code
                    String key = a_6(keyId_vl);
                    if (key != null) {
                        // Type 2 is long wrapped text, type 1 wrapped text, type 0 a single line.
                        boolean longText = (strIdx == 2);
                        boolean wrapped = (strIdx != 0);
                        long styleData;
                        // The style picks a packed rectangle; the default -1 sets both limits to
                        // 0xffff.
                        switch (fontCase) {
                            case 0:
                                styleData = 6192629876916234L;
                                break;
                            case 1:
                                styleData = 2533489545969680L;
                                break;
                            case 2:
                                styleData = 3659320732680263L;
                                break;
                            case 3:
                                styleData = 21477195787L;
                                break;
                            case 4:
                                styleData = 10977820447604775L;
                                break;
                            case 5:
                                styleData = 1125908504576033L;
                                break;
                            case 6:
                                styleData = 3096559752904729L;
                                break;
                            case 7:
                                styleData = 18015025578770446L;
                                break;
                            case 8:
                                styleData = 30399404859392006L;
                                break;
                            case 9:
                                styleData = 3940782818459656L;
                                break;
                            case 10:
                                styleData = 4222287865839639L;
                                break;
                            case 11:
                                styleData = 4222360879693844L;
                                break;
                            case 12:
                                styleData = 3659320729403428L;
                                break;
                            case 13:
                                styleData = 627073613838L;
                                break;
                            case 14:
                                styleData = 28992120170151943L;
                                break;
                            case 15:
                                styleData = 5348088987844700L;
                                break;
                            case 16:
                                styleData = 563577022709774L;
                                break;
                            case 17:
                                styleData = 1407825862918178L;
                                break;
                            case 18:
                                styleData = 2533291977474078L;
                                break;
                            case 19:
                                styleData = 27021949952589840L;
                                break;
                            case 20:
                                styleData = 4785267880296466L;
                                break;
                            case 21:
                                styleData = 30962436417126406L;
                                break;
                            case 22:
                                styleData = 1126488321490953L;
                                break;
                            case 23:
                                styleData = 25896032866467865L;
                                break;
                            case 24:
                                styleData = 463864856596L;
                                break;
                            case 25:
                                styleData = 0L;
                                break;
                            case 26:
                                styleData = 0L;
                                break;
                            case 27:
                                styleData = 19421799166443530L;
                                break;
                            case 28:
                                styleData = 0L;
                                break;
                            case 29:
                                styleData = 2815209335685159L;
                                break;
                            case 30:
                                styleData = 0L;
                                break;
                            case 31:
                                styleData = 0L;
                                break;
                            case 32:
                                styleData = 1125899914707076L;
                                break;
                            case 33:
                                styleData = 1125960044249211L;
                                break;
                            case 34:
                                styleData = 68727865472L;
                                break;
                            case 35:
                                styleData = 68727865472L;
                                break;
                            case 36:
                                styleData = 4785194869325834L;
                                break;
                            case 37:
                                styleData = 13511279918645273L;
                                break;
                            case 38:
                                styleData = 17170093838827524L;
                                break;
                            case 39:
                                styleData = 4222287865839634L;
                                break;
                            case 40:
                                styleData = 25614746868973588L;
                                break;
                            case 41:
                                styleData = 5348119052550259L;
                                break;
                            case 42:
                                styleData = 10977816152637479L;
                                break;
                            case 43:
                                styleData = 0L;
                                break;
                            case 44:
                                styleData = 32088727166255114L;
                                break;
                            case 45:
                                styleData = 1125968634183808L;
                                break;
                            case 46:
                                styleData = 1125938565218319L;
                                break;
                            case 47:
                                styleData = 1125968634183808L;
                                break;
                            case 48:
                                styleData = 1125968634183808L;
                                break;
                            case 49:
                                styleData = 30680849771266052L;
                                break;
                            case 50:
                                styleData = 1125968634183808L;
                                break;
                            case 51:
                                styleData = 55842963491L;
                                break;
                            case 52:
                                styleData = 1407452200632445L;
                                break;
                            case 53:
                                styleData = 7600322588442640L;
                                break;
                            case 54:
                                styleData = 4785117559914514L;
                                break;
                            case 55:
                                styleData = 0L;
                                break;
                            case 56:
                                styleData = 4222124657016844L;
                                break;
                            case 57:
                                styleData = 1970423628693534L;
                                break;
                            case 58:
                                styleData = 8388616L;
                                break;
                            case 59:
                                styleData = 6474405505990681L;
                                break;
                            case 60:
                                styleData = 30962724179935238L;
                                break;
                            case 61:
                                styleData = 9570376845426745L;
                                break;
                            case 62:
                                styleData = 3659273488171116L;
                                break;
                            case 63:
                                styleData = 18014398513545225L;
                                break;
                            case 64:
                                styleData = 2251859950305318L;
                                break;
                            case 65:
                                styleData = 563473941725204L;
                                break;
                            case 66:
                                styleData = 34368126997L;
                                break;
                            case 67:
                                styleData = 17733443223945241L;
                                break;
                            case 68:
                                styleData = 30681210548518916L;
                                break;
                            case 69:
                                styleData = 6474010369523732L;
                                break;
                            case 70:
                                styleData = 17170506155687940L;
                                break;
                            case 71:
                                styleData = 4222300750479423L;
                                break;
                            case 72:
                                styleData = 4785409617625095L;
                                break;
                            case 73:
                                styleData = 30399855830958086L;
                                break;
                            case 74:
                                styleData = 8388617L;
                                break;
                            case 75:
                                styleData = 3378232303353876L;
                                break;
                            case 76:
                                styleData = 25895719334576139L;
                                break;
                            case 77:
                                styleData = 2814917277909060L;
                                break;
                            case 78:
                                styleData = 5066871708778506L;
                                break;
                            case 79:
                                styleData = 1970333434314864L;
                                break;
                            case 80:
                                styleData = 4222365175250945L;
                                break;
                            case 81:
                                styleData = 563134637604959L;
                                break;
                            case 82:
                                styleData = 4222588513288228L;
                                break;
                            case 83:
                                styleData = 5629636978999388L;
                                break;
                            case 84:
                                styleData = 4222287865839723L;
                                break;
                            case 85:
                                styleData = 4222476839026704L;
                                break;
                            case 86:
                                styleData = 9570381140394041L;
                                break;
                            case 87:
                                styleData = 4503762838945801L;
                                break;
                            case 88:
                                styleData = 6192458079404040L;
                                break;
                            case 89:
                                styleData = 19140337074700303L;
                                break;
                            case 90:
                                styleData = 3096675722395675L;
                                break;
                            case 91:
                                styleData = 4785443977429012L;
                                break;
                            case 92:
                                styleData = 32088310554427402L;
                                break;
                            case 93:
                                styleData = 16044125213032584L;
                                break;
                            case 94:
                                styleData = 10696568809455641L;
                                break;
                            case 95:
                                styleData = 1126015878824042L;
                                break;
                            case 96:
                                styleData = 4222421009825801L;
                                break;
                            case 97:
                                styleData = 3096435204292646L;
                                break;
                            case 98:
                                styleData = 9851800283250698L;
                                break;
                            case 99:
                                styleData = 10696568807686169L;
                                break;
                            case 100:
                                styleData = 5629662748737584L;
                                break;
                            case 101:
                                styleData = 562949957484553L;
                                break;
                            case 102:
                                styleData = 8388768L;
                                break;
                            case 103:
                                styleData = 536879300643L;
                                break;
                            case 104:
                                styleData = 7318521198608394L;
                                break;
                            case 105:
                                styleData = 7318516903182356L;
                                break;
                            case 106:
                                styleData = 30962664050393094L;
                                break;
                            case 107:
                                styleData = 30962835849084934L;
                                break;
                            case 108:
                                styleData = 29555156022984712L;
                                break;
                            case 109:
                                styleData = 5066747149746183L;
                                break;
                            case 110:
                                styleData = 14355687670415399L;
                                break;
                            case 111:
                                styleData = 6192458083074056L;
                                break;
                            case 112:
                                styleData = 6474405502320665L;
                                break;
                            default:
                                styleData = -1L;
                                break;
                        }
                        // The low 16 bits act as the height limit and the next 16 as the width
                        // limit, as the calls below use them. A zero limit turns off the checks
                        // that test for a limit above 0.
                        int spaceWidth = (int) styleData & 0xffff;
                        int breakWord = (int) (styleData >> 16) & 0xffff;
                        int err;
                        // Error codes: 2 a character without a glyph in a bitmap font, 3 a line
                        // that does not break at a break character, 4 a single line too wide, 5
                        // text too tall, 6 too many lines.
                        if (f_4[font][0] == 1 && a(key, font)) {
                            err = 2;
                        } else if (f_4[font][0] == 1 && a(key, font)) {
                            err = 2;
                        } else if (wrapped) {
                            // Short wrapped text must fit the height limit when laid out. Long
                            // text skips that test, so only its line count is limited.
                            if (!longText && a(breakWord, spaceWidth, key, font, font) > spaceWidth) {
                                err = 5;
                            } else if ((err = a(key, breakWord, font, font, longText)) != 0) {
                            } else if (a_10(font) > spaceWidth && spaceWidth > 0) {
                                err = 5;
                            } else {
                                err = 0;
                            }
                        } else if (a(font, key) > breakWord && breakWord > 0) {
                            err = 4;
                        } else if (a_10(font) > spaceWidth && spaceWidth > 0) {
                            err = 5;
                        } else {
                            err = 0;
                        }

                        // append the error code to the textual report data
                        if (err != 0) {
                            if (fieldReport.length() != 0) {
                                fieldReport.append(",");
                            }
                            fieldReport.append(q);
                            fieldReport.append(":");
                            fieldReport.append(err);
                        } // if (err != 0)
                    } // if (key != null)
                } // for (; q < strFieldsVl; q++)

                // append the key report to the main report
                if (fieldReport.length() != 0) {
                    if (report.length() != 0) {
                        report.append("; ");
                    }
                    report.append(keyId_vl);
                    report.append("=");
                    report.append(fieldReport);
                }
            }
            // Any exception, including an early end of stream, stops the scan. The entries
            // gathered so far are kept, the exception is added to them, and the reload below
            // still runs.
            df.close();
            System.gc();
            try {
                Thread.sleep(50L);
            } catch (Exception ex) {
            }
        } catch (Exception ex) {
            report.append(report.length() != 0 ? "; " : "").append(ex);
        }

        // restore the resource mask and reload
        AppTHQpigs.l = savedMask;
        countMissingStrings();
        openStrings();
        while (!loadNextString()) {
        }
        textFitReport = report.toString();
    }


    /**
     * Draws the text-fit report: the report wrapped at spaces on red, or a
     * green upper half when nothing failed.
     */
    private static void drawTextFitReport(Graphics graphics, int width, int height) {
        // Nothing is drawn while the report is hidden.
        if (textFitReport != null) {
            if (textFitReport.length() > 0) {
                graphics.setColor(0xff0000);
                c(graphics, 0, 0, width, height);
                graphics.setColor(0xffffff);
                int length = textFitReport.length();
                Font font = graphics.getFont();
                int start = 0;
                int line = 0;
                int lineHeight = font.getHeight();
                // Each line grows space by space while the text up to the next space stays
                // narrower than the screen. When no space is left and the rest fits, the rest is
                // taken whole. If even the first word is too wide, or the text has no space,
                // everything left goes on one line.
                while (start < length) {
                    int count;
                    wrap: {
                        int rest = length - start;
                        int space;
                        if ((space = textFitReport.indexOf(32, start)) >= 0) {
                            while (font.substringWidth(textFitReport, start, space - start) < width && space < length) {
                                rest = space - start + 1;
                                if ((space = textFitReport.indexOf(32, space + 1)) < 0) {
                                    space = length;
                                    if (font.substringWidth(textFitReport, start, space - start) < width) {
                                        count = length - start;
                                        break wrap;
                                    }
                                }
                            }
                        }
                        count = rest;
                    }
                    graphics.drawSubstring(textFitReport, start, count, 0, line * lineHeight, 0);
                    start += count;
                    line++;
                }
                return;
            }
            // An empty report means every field fitted, shown as a green upper half.
            graphics.setColor(0x00ff00);
            c(graphics, 0, 0, width, height >> 1);
        }
    }


    // Advances m to the next entry present in the current resource mask.
    private static void nextString() {
        m++;
        // m stops at 250, the size of stringOffsets, when no further entry matches. Entries with a zero
        // value are skipped.
        while (m < 250 && ((tableValue(5, m, 0) & l) == 0 || stringOffsets[m] == 0)) {
            m++;
        }
    }


    /**
     * Checks how a text breaks into lines: 3 when a line does not end at a
     * space, hyphen, soft hyphen or '|', 6 when there are too many lines,
     * otherwise 0.
     */
    private static final int a(String text, int maxWidth, int font, int altFont, boolean longText) {
        int length = text.length();
        int pos = 0;
        int lineFont = -1;
        int lines = 0;
        int consumed;
        // Each pass picks the line's font and counts the characters that fit; a line that takes
        // nothing ends the loop.
        while (pos < length && (consumed = a(lineFont = a(lineFont, text, pos, font, altFont), maxWidth, text, pos)) != 0) {
            lines++;
            if ((pos += consumed) >= length) {
                break;
            }
            char last;
            if ((last = text.charAt(pos - 1)) != ' ' && last != '-' && last != '\u00ad' && last != '|') {
                return 3;
            }
        }
        // Long text may use up to 128 lines, other text 20.
        if (longText && lines > 128 || !longText && lines > 20) {
            return 6;
        }
        return 0;
    }


    // Replaces literal \\uXXXX escapes with their characters.
    private static String unescape(String src) {
        StringBuffer buffer = new StringBuffer();
        if (src != null) {
            int index = src.indexOf("\\u");
            int last = -2;
            int length = src.length();
            // For "A", an escape for hex 0042 and "C", the escape is found at 1, "A" is copied,
            // 'B' is appended, and after the loop the text from 1 + 6 on is copied, giving "ABC".
            // Text without escapes leaves last at -2 and is copied whole.
            for (; index < length && index >= 0; index = src.indexOf("\\u", index + 1)) {
                if (index > 0) {
                    buffer.append(src.substring(last >= 0 ? last + 6 : 0, index));
                }
                short code = Short.parseShort(src.substring(index + 2, index + 6).trim(), 16);
                buffer.append(String.valueOf((char) code));
                last = index;
            }
            if (last >= 0) {
                buffer.append(src.substring(last + 6));
            } else if (last == -2) {
                buffer.append(src);
            }
        }
        return buffer.toString();
    }


    //////////// MATH HELPERS ////////////

    /**
     * Returns the absolute value of the specified integer.
     * @param val the value
     * @return abs(val)
     */
    private static int b_4(int val) {
        if (val < 0) {
            return -val;
        }
        return val;
    }


    private static int b(int first, int second) {
        if (first > second) {
            return first;
        }
        return second;
    }


    private static int c(int first, int second) {
        if (first < second) {
            return first;
        }
        return second;
    }


    private static int clamp(int val, int min, int max) {
        if (val < min) {
            return min;
        }
        if (val > max) {
            return max;
        }
        return val;
    }


    // Cosine of a 512-step angle, scaled by scale.
    private static int cos(int angle, int scale) {
        return sin(angle + 128, scale);
    }


    // Sine of a 512-step angle, scaled by scale.
    private static int sin(int angle, int scale) {
        // Masking wraps any angle, negative ones too, into 0..511, so -1 becomes 511; index >> 7
        // then picks the quadrant.
        int index = angle & 0x1ff;
        long value = 0L;
        switch (index >> 7) {
            case 0:
                // The table needs 129 entries because 256 - 128 and 512 - 384 both index sineTable[128].
                value = sineTable[index];
                break;
            case 1:
                value = sineTable[256 - index];
                break;
            case 2:
                value = -sineTable[index - 256];
                break;
            case 3:
                value = -sineTable[512 - index];
                break;
            default:
                break;
        }
        // The long product keeps value * scale from overflowing. If sineTable[128] is 65536 (1.0),
        // then sin(128, 100) is 100 and sin(384, 100) is -100.
        return (int) (value * scale >> 16);
    }


    /**
     * Random value in 0..n-1 from the absolute value of Clock.random(); n must be positive.
     */
    private static int c_5(int n) {
        return b_4(Clock.random()) % n;
    }


    //////////// PRIVATE UTILITY METHODS ////////////

    // Replaces every "{index}" placeholder in the buffer with value.
    private static void fillPlaceholder(StringBuffer buffer, int index, String value) {
        // Up to three digits are read after '{'. With index 0 and value "15", "{0} pts" becomes
        // "15 pts". pos then moves to the end of the inserted value, so the value is not scanned
        // for placeholders itself, and placeholders with other numbers stay as they are.
        for (int pos = 0; pos < buffer.length(); pos++) {
            if (buffer.charAt(pos) == '{') {
                int number = 0;
                int cur = pos + 1;
                while (cur < pos + 4 && cur < buffer.length()) {
                    int digit;
                    if ((digit = buffer.charAt(cur) - 48) >= 0 && digit < 10) {
                        number = number * 10 + digit;
                        cur++;
                        continue;
                    }
                    // '}' closes the placeholder
                    if (digit == 77 && number == index) {
                        cur++;
                        buffer.delete(pos, cur);
                        buffer.insert(pos, value);
                        pos += value.length() - 1;
                    }
                    break;
                }
            }
        }
    }


    // Returns the segment-th comma-separated field of src, or null.
    private static String a(String src, int segment, char sep) {
        // Splits at commas: a("en,de,es", 1, ',') gives "de", and a segment past the end gives
        // null.
        int size = src.length();
        int end;
        for (int start = 0; start < size; start = end + 1) {
            if ((end = src.indexOf(44, start)) == -1) {
                end = size;
            }
            if (segment == 0) {
                return src.substring(start, end);
            }
            segment--;
        }
        return null;
    }


    // Counts the set bits.
    private static int bitCount(int bits) {
        // Tests all 32 bit positions, so negative values are counted correctly too.
        int count = 0;
        for (int mask = 1; mask != 0; mask <<= 1) {
            if ((bits & mask) != 0) {
                count++;
            }
        }
        return count;
    }


    /**
     * Turns a direction() result into a step: up (1) gives -1, down (4) gives +1, and every other
     * value 0.
     */
    private static int e_2(int bits) {
        int result = 0;
        if ((bits & 1) != 0) {
            result -= 1;
        }
        if ((bits & 4) != 0) {
            result += 1;
        }
        return result;
    }


    // Reads a resource into c_5 and returns the number of bytes read.
    private static int readResource(String path) {
        // One read() into c_5; a missing resource ends in the catch and gives 0. Callers treat c_5
        // as holding the whole file, so a resource must fit in its 8640 bytes.
        int read = 0;
        try {
            DataInputStream stream = new DataInputStream(a_4.getClass().getResourceAsStream(path));
            read = stream.read(c_5);
            stream.close();
        } catch (Exception ex) {
        }
        return read;
    }


    /**
     * readFully throws on a stream that ends early; on success the result is length.
     */
    private static int a(DataInputStream stream, byte[] dest, int offset, int length) throws IOException {
        stream.readFully(dest, offset, length);
        return length;
    }


    /**
     * The first int is the outfit and the next two are the position; time 0 selects the first
     * frame.
     */
    private static void a(Graphics graphics, int x, int y, int id) {
        a(graphics, x, y, id, 0);
    }


	/**
	 * Draws one outfit frame at (x, y). With animation frames, time is divided by the speed and
	 * taken modulo the frame count to pick a frame record: image frame, effect bits and a pixel
	 * offset. Without them, time is the image frame itself. A speed byte of 0x85 means 5 * 10 =
	 * 50, so at time 230 with four frames the record is 230 / 50 % 4 = 0.
	 */
	private static void a( Graphics gfx, int typ, int x, int y, int time ) {
		byte[]	id = a_15[ typ ];
		int px = x + a_15[ typ ][ 4 ];
		int py = y + a_15[ typ ][ 5 ];
		int frameW = f( typ );
		int frameH = g( typ );
		int alignment = id[ 2 ];
		int numFrames = id[ 8 ] & 0xFF;
		int speed;
		if (( id[ 3 ] & 0x80 ) != 0 ) {
			speed = ( id[ 3 ] & 0x7F ) * 10;
		} else {
			speed = id[ 3 ] & 0x7F;
		}
		int currentFrame = time;
		int effects = 0;
		if ( numFrames > 0 ) {
			int pos = 9 + ( time / speed % numFrames << 2 );
			effects = id[ pos + 1 ];
			px += id[ pos + 2 ];
			py += id[ pos + 3 ];
			currentFrame = id[ pos + 0 ] & 0xFF;
		}

		//	a single image holding a strip of frames is drawn through a clip rectangle
		boolean clip = true;
		Image img = null;
		// An outfit that lists at most one image keeps all frames in one strip. It is drawn
		// through a clip unless the frame size is zero or the image is no bigger than one frame in
		// either orientation.
		if ( id.length <= 9 + ( numFrames << 2 ) + 2 + 3 ) {
			img = a( typ, 0 );
			int imgW = img.getWidth();
			int imgH = img.getHeight();
			if ( frameW == 0 || frameH == 0 || imgW <= frameW && imgH <= frameH || imgH <= frameW && imgW <= frameH ) {
				clip = false;
			}
		} else {
			clip = false;
		}

		if ( clip )
		{
			//	draw using clipping

			if (( alignment & 8 ) > 0 ) {
				px -= frameW;
			} else if (( alignment & 1 ) > 0 ) {
				px -= ( frameW >> 1 );
			}
			if (( alignment & 0x20 ) > 0 ) {
				py -= frameH;
			} else if (( alignment & 2 ) > 0 ) {
				py -= ( frameH >> 1 );
			}

			int clipX = gfx.getClipX();
			int clipY = gfx.getClipY();
			int clipW = gfx.getClipWidth();
			int clipH = gfx.getClipHeight();

			int w = img.getWidth();
			int h = img.getHeight();
			// Frames run row by row across the strip. With a 64-pixel-wide image and 16-pixel
			// frames there are 4 columns, so frame 5 starts at (16, 16).
			int columns = w / frameW;
			int frameX = currentFrame % columns * frameW;
			int frameY = currentFrame / columns * frameH % h;

			// The clip is narrowed to the frame's box within the existing clip and restored after
			// drawing.
			int tx = b( px, clipX );
			int ty = b( py, clipY );
			b( gfx, tx, ty, c( px + frameW, clipX + clipW ) - tx, c( py + frameH, clipY + clipH ) - ty );

			boolean rotated = false;
			// Effect bits 0-1 rotate in 90 degree steps and bits 2-3 flip. The whole strip is
			// transformed, so the frame's source position is rotated or mirrored along with it.
			switch ( effects & 3 ) {
				case 1:
					{
						int tmp = frameY;
						frameY = w - frameX - frameW;
						frameX = tmp;
						rotated = true;
						break;
					}

				case 2:
					frameX = w - frameX - frameW;
					frameY = h - frameY - frameH;
					break;

				case 3:
					{
						int tmp = h - frameY - frameH;
						frameY = frameX;
						frameX = tmp;
						rotated = true;
						break;
					}

				default:
					break;
			}
			int drawX;
			int drawY;
			switch ( effects & 0xC ) {
				case 4:
					drawX = px - ( rotated ? h - ( frameX + frameH ) : w - ( frameX + frameW ));
					drawY = py - frameY;
					break;

				case 8:
					drawX = px - frameX;
					drawY = py - ( rotated ? w - ( frameY + frameW ) : h - ( frameY + frameH ));
					break;

				case 12:
					drawX = px - ( rotated ? h - ( frameX + frameH ) : w - ( frameX + frameW ));
					drawY = py - ( rotated ? w - ( frameY + frameW ) : h - ( frameY + frameH ));
					break;

				default:
					drawX = px - frameX;
					drawY = py - frameY;
					break;
			}
			int trans;
			// Degrees in the low bits and flips shifted by 11 give the Nokia DirectGraphics
			// values: 4 << 11 is FLIP_HORIZONTAL (0x2000) and 8 << 11 is FLIP_VERTICAL (0x4000).
			if (( trans = ( effects & 3 ) * 90 | ( effects & 0xC ) << 11 ) == 0 ) {
				gfx.drawImage( img, drawX, drawY, Graphics.TOP | Graphics.LEFT );
			} else {
				drawTransformed( gfx, img, drawX, drawY, Graphics.TOP | Graphics.LEFT, trans );
			}

			b( gfx, clipX, clipY, clipW, clipH );
			return;
		}

		//	draw without clipping

		img = a( typ, currentFrame );
		// Outfits with one image per frame draw that image directly, using the outfit's anchor
		// byte.
		int trans;
		if (( trans = ( effects & 3 ) * 90 | ( effects & 0xC ) << 11 ) == 0 ) {
			gfx.drawImage( img, px, py, alignment );
			return;
		}
		drawTransformed( gfx, img, px, py, alignment, trans );
	}


	/**
	 * Frame width and height are bytes 6 and 7 of the outfit record.
	 */
	private static int f( int typ ) {
		return a_15[ typ ][ 6 ] & 0xFF;
	}


	private static int g( int typ ) {
		return a_15[ typ ][ 7 ] & 0xFF;
	}


	/**
	 * Image of an outfit frame; the frame number wraps over the outfit's image list.
	 */
	private static Image a( int typ, int frame ) {
		int index = f( typ, frame );
		return a_16[ index ];
	}


	/**
	 * Reads /outfits. First a palette, transform and key record per image goes into b_7, then the
	 * outfit records into a_15, then the palettes into c_6. Every image an outfit uses takes that
	 * outfit's palette, so an image shared by several outfits ends up with the last one's. An
	 * error stops reading and keeps what was read.
	 */
	private static void readOutfits() {
		try {
			DataInputStream file = new DataInputStream( a_4.getClass().getResourceAsStream( "/outfits" ));
			file.skipBytes( 3 );
			b_7 = new byte[ o = file.readUnsignedShort() ][];
			d_4 = new byte[ o ];
			a_16 = new Image[ o ];
			for ( int n = 0; n < o; n++ ) {
				byte[] info = new byte[ 5 ];
				// The three bytes land in info[2..4]; bytes 0 and 1 receive the palette below.
				a( file, info, 2, 3 );
				b_7[ n ] = info;
			}
			int numOutfits = file.readUnsignedShort();
			file.readByte();
			for ( int n = 0; n < numOutfits; n++ ) {
				byte[] header = new byte[ 8 ];
				a( file, header, 0, 8 );
				int nFrames = file.readByte() & 0xFF;
				byte[] frames = new byte[ nFrames * 4 ];
				a( file, frames, 0, nFrames * 4 );
				int nAni = file.readUnsignedShort();
				byte[] ani = new byte[ nAni << 1 ];
				a( file, ani, 0, nAni << 1 );
				// The record is rebuilt as header, frame count, frames, big-endian image count and
				// image indexes, the layout that f(), g(), i() and f(int, int) read.
				byte[] data = new byte[ 9 + nFrames * 4 + 2 + ( nAni << 1 ) ];
				a_15[ n ] = data;
				System.arraycopy( header, 0, data, 0, 8 );
				data[ 8 ] = ( byte ) nFrames;
				System.arraycopy( frames, 0, data, 9, nFrames * 4 );
				data[ 9 + nFrames * 4 ] = ( byte ) ( nAni >> 8 );
				data[ 9 + nFrames * 4 + 1 ] = ( byte ) nAni;
				System.arraycopy( ani, 0, data, 9 + nFrames * 4 + 2, nAni << 1 );
				//	every image used by this outfit takes the outfit's palette
				int totalFrames = i( n );
				for ( int k = 0; k < totalFrames; k++ ) {
					int image = f( n, k );
					b_7[ image ][ 0 ] = header[ 0 ];
					b_7[ image ][ 1 ] = header[ 1 ];
				}
			}
			int nPalettes = file.readUnsignedShort();
			c_6 = new byte[ nPalettes ][];
			for ( int n = 0; n < nPalettes; n++ ) {
				int len = file.readUnsignedShort() * 3;
				byte[] palette = new byte[ len ];
				a( file, palette, 0, len );
				c_6[ n ] = palette;
			}
			file.close();
			return;
		} catch ( Exception e ) {
			return;
		}
	}


	/**
	 * Decodes images until one is created or all o have been passed, then closes the stream; true
	 * once the pass is finished.
	 */
	private static boolean loadImages() {
		boolean loaded = false;
		while ( m < o && !loaded ) {
			loaded = loadNextImage();
		}
		if ( m == o ) {
			try {
				a_13.close();
			} catch ( Exception e ) {
			}
			a_13 = null;
			return true;
		}
		return false;
	}


	/**
	 * After five header bytes, /images holds one pixel block per key: a width short, a height
	 * short and width * height bytes. Images are visited in order, and consecutive images with one
	 * key share a block. Each needed image becomes a PNG built with its own palette and transform.
	 * m moves on after every call, even after an error.
	 */
	private static boolean loadNextImage() {
		boolean loaded = false;
		try {
			if ( a_13 == null ) {
				a_13 = new DataInputStream( a_4.getClass().getResourceAsStream( "/images" ));
				a_13.skipBytes( 5 );
			}
			int key = h( m );
			// On a key change the previous block is skipped when no image read it, which keeps the
			// stream aligned.
			if ( m != 0 && key != h( m - 1 )) {
				//	a new source image starts: skip the pixels of the previous one if they were not read
				l_2 = false;
				if ( k_2 ) {
					p = a_13.readUnsignedShort();
					q = a_13.readUnsignedShort();
					a_13.skipBytes( p * q );
				}
				k_2 = true;
			}
			// A decoded earlier image with the same key means its block is already in e_4.
			boolean repeatFrame = a_9( key, m );
			if ( d_4[ m ] == 1 && a_16[ m ] == null ) {
				k_2 = false;
				byte[] info = b_7[ m ];
				int palette = ( info[ 0 ] & 0xFF ) << 8 | info[ 1 ] & 0xFF;
				int colours = info[ 2 ] & 0xFF;
				// The first needed image of a key reads the block; clearing k_2 keeps it from
				// being skipped.
				if ( !repeatFrame ) {
					p = a_13.readUnsignedShort();
					q = a_13.readUnsignedShort();
					l_2 = true;
					e_4 = c_5;
					a( a_13, e_4, 0, p * q );
				}
				int length = buildPng( f_6, e_4, p, q, c_6[ palette ], colours );
				Image image = Image.createImage( f_6, 0, length );
				f_2[ 1 ]++;
				a_16[ m ] = image;
				loaded = true;
			}
		} catch ( Exception e ) {
		}
		m++;
		return loaded;
	}


	/**
	 * Walks back over images with the same key while a block is loaded, returning true once one of
	 * them is decoded.
	 */
	private static boolean a_9( int key, int index ) {
		if ( l_2 && index > 0 && key == h( index - 1 )) {
			if ( a_16[ index - 1 ] != null ) {
				return true;
			}
			return a_9( key, index - 1 );
		}
		return false;
	}


	/**
	 * Pixel-block key of an image: bytes 3 and 4 of its record.
	 */
	private static int h( int index ) {
		byte[] info = b_7[ index ];
		return ( info[ 3 ] & 0xFF ) << 8 | info[ 4 ] & 0xFF;
	}


	/**
	 * Image count of an outfit: the two bytes after its frame records.
	 */
	private static int i( int typ ) {
		byte[] data = a_15[ typ ];
		int pos = 9 + (( data[ 8 ] & 0xFF ) << 2 );
		return ( data[ pos ] & 0xFF ) << 8 | data[ pos + 1 ] & 0xFF;
	}


	/**
	 * Image index for a frame. The frame wraps over the image list, so with three images frame 4
	 * reads entry 1.
	 */
	private static int f( int typ, int frame ) {
		byte[] data = a_15[ typ ];
		int pos = 9 + (( data[ 8 ] & 0xFF ) << 2 );
		pos = pos + 2 + ( frame % (( data[ pos ] & 0xFF ) << 8 | data[ pos + 1 ] & 0xFF ) << 1 );
		return ( data[ pos ] & 0xFF ) << 8 | data[ pos + 1 ] & 0xFF;
	}


	/**
	 * Draws text with a font on the Graphics of the current paint pass and returns the width.
	 */
	private static int b( int font, String text, int x, int y, int anchor ) {
		return a( font, a_7, text, x, y, anchor );
	}


	private static int a( int font, Graphics gfx, Object text, int offset, int length, int x, int y, int anchor ) {
		int type;
		if (( type = f_4[ font ][ 0 ] ) == 0 ) {
			//	system font
			if ( length == 0 ) {
				return 0;
			}
			byte[] info = f_4[ font ];
			gfx.setColor(( info[ 2 ] & 0xFF ) << 16 | ( info[ 3 ] & 0xFF ) << 8 | info[ 4 ] & 0xFF );
			Font sysFont = a_18[ font ];
			gfx.setFont( sysFont );
			if (( anchor & 2 ) != 0 ) {
				//	vertical centring is done by hand, drawing from the top
				anchor = ( anchor ^ 2 ) | 0x10;
				y -= a_10( font ) / 2;
			}
			int drawY = y + info[ 6 ];
			boolean isString = text instanceof String;
			int spacing;
			if (( spacing = info[ 5 ] ) != 0 ) {
				int startX = x;
				for ( ; length > 0; length-- ) {
					char ch = isString ? (( String ) text ).charAt( offset ) : (( char[] ) text )[ offset ];
					gfx.drawChar( ch, x, drawY, anchor );
					x += sysFont.charWidth( ch ) + spacing;
					offset++;
				}
				return x - startX - spacing;
			}
			if ( isString ) {
				String str = ( String ) text;
				gfx.drawSubstring( str, offset, length, x, drawY, anchor );
				return sysFont.substringWidth( str, offset, length );
			}
			char[] chars = ( char[] ) text;
			gfx.drawChars( chars, offset, length, x, drawY, anchor );
			return sysFont.charsWidth( chars, offset, length );
		}
		if ( type == 1 ) {
			//	bitmap font
			if ( length == 0 ) {
				return 0;
			}
			byte[] info = f_4[ font ];
			boolean isString = text instanceof String;
			int drawY = y + info[ 3 ];
			int glyphs = b( info );
			int overlay = a( info );
			boolean hasOverlay = info[ 9 ] != 0;
			int lineHeight = j( font );
			int glyphWidth = f( glyphs );
			int overlayOffset = info[ 6 ];
			if (( anchor & 8 ) > 0 ) {
				x -= b( font, text, offset, length );
			} else if (( anchor & 1 ) > 0 ) {
				x -= b( font, text, offset, length ) >> 1;
			}
			if (( anchor & 0x20 ) > 0 ) {
				drawY -= lineHeight;
			} else if (( anchor & 2 ) > 0 ) {
				drawY -= lineHeight >> 1;
			} else if (( anchor & 0x40 ) > 0 ) {
				drawY -= lineHeight - info[ 4 ];
			}
			int startX = x;
			int trail = 0;
			for ( int n = offset; n < offset + length; n++ ) {
				int charX = x + trail;
				char ch = isString ? (( String ) text ).charAt( n ) : (( char[] ) text )[ n ];
				int glyph = b( font, ch );
				trail = d( font, ch );
				if ( glyph == -2 ) {
					//	missing glyph: draw a red box
					gfx.setColor( 0xFF0000 );
					c( gfx, charX, drawY, glyphWidth, lineHeight );
				} else if ( glyph != -1 ) {
					a( gfx, glyphs, charX, drawY, glyph );
					if ( hasOverlay ) {
						byte map = f_4[ font ][ 13 ];
						short[] ranges = b_8[ map ];
						int range = a( ranges, ch );
						byte accent = range >= 0 ? e_5[ map ][ ranges[ range * 3 + 2 ] + ch - ranges[ range * 3 ]] : ( byte ) -1;
						if ( accent != -1 ) {
							a( gfx, overlay, charX, drawY + overlayOffset, accent );
						}
					}
				}
				x = charX + c( font, ch );
				if ( glyph == -1 && n == offset + length - 1 ) {
					x += trail;
				}
			}
			if ( length == 0 ) {
				return 0;
			}
			return x - startX;
		}
		return 0;
	}


	private static int a( int font, Graphics gfx, String text, int x, int y, int anchor ) {
		return a( font, gfx, text, 0, text.length(), x, y, anchor );
	}


	private static int a( int font, char ch ) {
		int type;
		if (( type = f_4[ font ][ 0 ] ) == 0 ) {
			return a_18[ font ].charWidth( ch );
		}
		if ( type == 1 ) {
			return c( font, ch );
		}
		return 0;
	}


	private static int a( int font, Object text ) {
		if ( text instanceof String ) {
			return a( font, text, 0, (( String ) text ).length() );
		}
		return a( font, text, 0, (( char[] ) text ).length );
	}


	private static int a( int font, Object text, int offset, int length ) {
		int type;
		if (( type = f_4[ font ][ 0 ] ) == 0 ) {
			if ( length == 0 ) {
				return 0;
			}
			boolean isString = text instanceof String;
			int end = offset + length;
			//	skip leading {...} markup
			boolean inMarkup = ( isString ? (( String ) text ).charAt( offset ) : (( char[] ) text )[ offset ] ) == '{';
			while ( offset < end && inMarkup ) {
				offset++;
				inMarkup = ( isString ? (( String ) text ).charAt( offset ) : (( char[] ) text )[ offset ] ) != '}';
				if ( !inMarkup && ++offset < end ) {
					inMarkup = ( isString ? (( String ) text ).charAt( offset ) : (( char[] ) text )[ offset ] ) == '{';
				}
			}
			int count = end - offset;
			//	a trailing space is not measured
			if (( isString ? (( String ) text ).charAt( offset + count - 1 ) : (( char[] ) text )[ offset + count - 1 ] ) == ' ' ) {
				count--;
			}
			int spacing = f_4[ font ][ 5 ];
			int width;
			if ( text instanceof String ) {
				width = a_18[ font ].substringWidth(( String ) text, offset, count );
			} else {
				width = a_18[ font ].charsWidth(( char[] ) text, offset, count );
			}
			return width + spacing * ( count - 1 );
		}
		if ( type == 1 ) {
			return b( font, text, offset, length );
		}
		return 0;
	}


	static final int a_10( int font ) {
		int type;
		if (( type = f_4[ font ][ 0 ] ) == 0 ) {
			return a_18[ font ].getHeight();
		}
		if ( type == 1 ) {
			return j( font );
		}
		return 0;
	}


	private static boolean a( String text, int font ) {
		int len = text.length();
		for ( int n = 0; n < len; n++ ) {
			char ch = text.charAt( n );
			if ( ch != '{' && ch != '}' && ch != '|' && ch != '\u00ad' && b( font, ch ) == -2 ) {
				return true;
			}
		}
		return false;
	}


	private static final int a( int map, byte[][] data, short[][] ranges, int pos ) {
		short size = a_15( c_5, pos );
		pos += 2;
		if ( size > 0 ) {
			short[] worker = new short[ 27 ];
			ranges[ map ] = worker;
			data[ map ] = new byte[ size ];
			int dst = 0;
			byte rangeCount = c_5[ pos++ ];
			for ( int n = 0; n < rangeCount; n++ ) {
				short first = a_15( c_5, pos );
				pos += 2;
				short last = a_15( c_5, pos );
				pos += 2;
				int len = last - first + 1;
				System.arraycopy( c_5, pos, data[ map ], dst, len );
				pos += len;
				worker[ n * 3 ] = first;
				worker[ n * 3 + 1 ] = last;
				worker[ n * 3 + 2 ] = ( short ) dst;
				dst += len;
			}
			//	last entries: number of ranges, first and last covered character
			worker[ 24 ] = rangeCount;
			worker[ 25 ] = worker[ 0 ];
			worker[ 26 ] = worker[ 3 * ( rangeCount - 1 ) + 1 ];
		}
		return pos;
	}


	/**
	 * Load the font construction data out of the FNT block.
	 * This is a layout with subfonts, glyph ranges and glyph arrays.
	 */
	private static void loadFonts() {
		readResource("/fnt");
		int c = 3; // skip header bytes
		// load glyphs
		int fontCount = c_5[c++];
		a_17 = new short[fontCount][];
		d_5 = new byte[fontCount][];
		b_8 = new short[fontCount][];
		e_5 = new byte[fontCount][];

		byte runCount, glyphIndexA, glyphIndexB;
		char charFirst;
		int rangeIndex;

		for (int f = 0; f < fontCount; f++) {
			c += 2; // skip two bytes of font length
			// now we read the index arrays
			c = a(f, d_5, a_17, c);
			c = a(f, e_5, b_8, c);

			for (int i = 0; i < A; i++) {
				runCount = c_5[c++];
				for (int j = 0; j < runCount; j++) {
					// only the entries of the selected block are read
					if (i == B) {
						charFirst = (char) ((c_5[c] << 8) | (c_5[c + 1] & 0xff));
						c += 2;
						glyphIndexA = c_5[c++];
						glyphIndexB = c_5[c++];

						rangeIndex = a(a_17[f], charFirst);
						d_5[f][a_17[f][rangeIndex * 3 + 2] + charFirst - a_17[f][rangeIndex * 3]] = glyphIndexA;

						rangeIndex = a(b_8[f], charFirst);
						e_5[f][b_8[f][rangeIndex * 3 + 2] + charFirst - b_8[f][rangeIndex * 3]] = glyphIndexB;
					} else {
						c += 4;
					}
				}
			}
		}

		// now do the sub fonts
		int extraCount = c_5[c++];

		c_7 = new short[extraCount][];
		g_4 = new byte[extraCount][];

		for (int e = 0; e < extraCount; e++) {
			c += 2; // skip size of font block

			int extraSize = a_15(c_5, c);

			c += 2;

			f_4[e] = new byte[extraSize];
			System.arraycopy(c_5, c, f_4[e], 0, extraSize);
			c += extraSize;

			// next double index
			if (f_4[e][0] == 1 && f_4[e][12] == 1) {
				c = a(e, g_4, c_7, c);
			}

		}
		// type 0 subfonts are system fonts
		for (int i = 0; i < 6; i++) {
			if (f_4[i][0] == 0) {
				a_18[i] = Font.getFont(f_4[i][1] & 0x60, f_4[i][1] & 0x07, f_4[i][1] & 0x18); // face, style, size
			}
		}
	}


	/**
	 * Read a word from a subfont!
	 */
	private static final int a(byte[] fontHeader) {
		return 0xFF & fontHeader[10] | 0xFF00 & fontHeader[11] << 8;
	}


	/**
	 * Read a word from a subfont!
	 */
	private static final int b(byte[] fontHeader) {
		return 0xFF & fontHeader[7] | 0xFF00 & fontHeader[8] << 8;
	}


	/**
	 * Look up an index code in the glyph ranges (glyphs added in blocks)
	 * @param range the range to search in
	 * @param ch codepoint
	 * @return the index of the range in which ch is found, or -1
	 */
	private static int a(short[] range, char ch) {
		for (int i = 0; i < range[24]; i++) {
			int b = i * 3;
			if (ch >= range[b] && ch <= range[b + 1]) {
				return i;
			}
		}
		// -1 if not found
		return -1;
	}


	/**
	 * Find the glyph index for codepoint ch in font fi.
	 * @param fi font index
	 * @param ch codepoint
	 * @return glyph index, or -1 if ch is in no range
	 */
	private static final int b(int fi, char ch) {

		byte rangeId = f_4[fi][13];

		int rangeIndex = 0;
		short[] range = a_17[rangeId];
		// find right glyph using the range table and then the index within it
		if ((rangeIndex = a(range, ch)) >= 0) {
			return d_5[rangeId][range[rangeIndex * 3 + 2] + ch - range[rangeIndex * 3]];
		}
		return -1;
	}


	/**
	 * Find left indent for ch in font fi
	 * @param fi font index
	 * @param ch
	 * @return left indent for ch in pixels
	 */
	private static final int c(int fi, char ch) {

		byte[] fontHeader = f_4[fi];

		short[] rangeA = a_17[fontHeader[13]];
		short[] rangeB = c_7[fi];

		if (ch >= rangeA[25] && ch <= rangeA[26]) {
			int rangeIndex;
			if (fontHeader[12] != 0 && (rangeIndex = a(rangeB, ch)) >= 0) {
				return g_4[fi][rangeB[rangeIndex * 3 + 2] + ch - rangeB[rangeIndex * 3]] - fontHeader[1] + f(b(fontHeader));
			}
			return f(b(fontHeader));
		}
		return 0;
	}


	/**
	 * Find how much to advance horizontally for glyph ch
	 * @param fi font index
	 */
	private static final int d(int fi, char ch) {

		byte[] fontHeader = f_4[fi];

		short[] rangeA = a_17[fontHeader[13]];
		if (ch >= rangeA[25] && ch <= rangeA[26]) {
			return fontHeader[1] - f(b(fontHeader));
		}
		if (fontHeader[2] < 0) {
			return f(b(fontHeader));
		}
		return fontHeader[2];
	}


	/**
	 * Measure the width of len characters from start. '|' and {...} tags
	 * are skipped, and the spacing after the last glyph is not counted.
	 * @param fi font index
	 * @param s a String or a char[]
	 */
	private static final int b(int fi, Object s, int start, int len) {
		if (len == 0) {
			return 0;
		}
		int w = 0;

		char ch;
		String str = null;
		char[] chars = null;

		if (s instanceof String) {
			str = (String) s;
		} else {
			chars = (char[]) s;
		}

		int lastGlyph = -1;

		for (int i = len - 1; i >= 0; i--) {
			ch = str != null ? str.charAt(start + i) : chars[start + i];
			if (ch == '|') {
				continue;
			}
			if (ch == '}') {
				// skip till the start of the tag
				while ((ch = str != null ? str.charAt(start + (--i)) : chars[start + (--i)]) != '{' && i >= 0) {
				}
				continue;
			}
			if (lastGlyph == -1) {
				lastGlyph = i;
			}
			w += c(fi, ch);

			if (i < lastGlyph) {
				// not the last glyph
				w += d(fi, ch);
			}

		}
		return w;
	}


	/**
	 * Height of a subfont
	 * @param fi
	 * @return height
	 */
	private static final int j(int fi) {
		byte[] fo = f_4[fi];
		return g(b(fo)) + fo[3] + fo[4];
	}


	/**
	 * Advance to the next usable font and collect the characters it can draw
	 */
	private static void o() {
		r++;

		s = 0; // reset char index

		if (r >= 6) {

			r = -1;
			b_9 = null;
			redraw(true);
		} else {
			byte type = f_4[r][0];

			if (!(type == 1 && a(b(f_4[r]), 0) != null && a(a(f_4[r]), 0) != null)) {
				// move to next possible font
				o();
				return;
			}

			short[] rangeA = a_17[f_4[r][13]];
			StringBuffer sbf = new StringBuffer();
			int adv;
			for (int j = 0; j < rangeA[24]; j++) {
				for (int ch = rangeA[j * 3]; ch <= rangeA[(j * 3) + 1]; ch++) {
					// not -2 and not -1
					adv = b(r, (char) ch);
					if (adv != -1 && adv != -2) {
						sbf.append((char) ch);
					}
				}
			}
			b_9 = sbf.toString();
		}
	}


	/**
	 * Convert current keyboard direction to a number
	 * @return 1 up, 4 down, 8 left, 2 right, 0 none
	 */
	static final int direction() {
		// up
		if (g_2(Canvas.UP) || f_3(Canvas.KEY_NUM2))
			return 1;

		// down
		if (g_2(Canvas.DOWN) || f_3(Canvas.KEY_NUM8))
			return 4;

		// left
		if (g_2(Canvas.LEFT) || f_3(Canvas.KEY_NUM4))
			return 8;

		// right
		if (g_2(Canvas.RIGHT) || f_3(Canvas.KEY_NUM6))
			return 2;

		return 0;
	}


	/**
	 * Check if a key is pressed. the key should be a key code
	 * @param key
	 */
	private static boolean f_3(int key) {
		if (key >= 0) {
			if ((d_6 & (1L << key)) > 0) {
				return true;
			}
		} else {
			if ((e_6 & (1L << (-key))) > 0) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Check if a game action key is currently down
	 * @param direction
	 */
	private static boolean g_2(int direction) {
		// flag array converted to a word
		if ((b_10 & (1L << direction)) > 0) {
			return true;
		}
		return false;
	}


	/**
	 * Reset all pressed key flags
	 */
	private static void p() {
		d_6 = e_6 = 0; // reset
	}


	/**
	 * Returns the last press time, negated when time is that press and the key
	 * was released after it or it happened less than 800 ms ago.
	 * @param time press time to compare
	 * @param jdx
	 */
	static final int a_12(int time, int jdx) {
		int c = clock.time();
		int tapTimeC = u;
		int releaseTimeC = v;

		if (time == tapTimeC) {
			// The window is 3 * 200 + 200 = 800, measured on the same clock.time() that stamps u
			// and v.
			if (tapTimeC < releaseTimeC || c - tapTimeC < (3 * 200 + 200)) {
				return -tapTimeC;
			}
		}

		return tapTimeC;
	}


	/**
	 * This handles both regular key presses and commands
	 * @param key key code
	 */
	static final void keyPressed(int key) {
		synchronized (lock) {

			// w records the frame counter at press time; keyReleased compares frameCount with it to
			// tell whether a frame has passed since the press.
			w = frameCount;

			if (key == 0) {
				return;
			}

			u = clock.time();

			if (key >= 0 && key <= 63) {
				d_6 |= (1L << key); // set bit
				f_5 &= ~(1L << key); // unset
			} else if (key < 0 && key >= -63) {
				e_6 |= (1L << -key); // set bit
				g_5 &= ~(1L << -key); // unset
			}

			boolean commandConsumed = false;
			if (paused()) {
				if (key == -6) {
					resume(false);
				}
				commandConsumed = true;
			} else if (key == -6) { // left soft key
				commandConsumed = runSlot(0) ? true : runSlot(5);
			} else if (key == -7) { // right soft key
				commandConsumed = runSlot(1) ? true : runSlot(3);
			} else if (key == 0) {
				commandConsumed = runSlot(3);
			}
			if (commandConsumed) {
				return;
			}

			int action = gameAction(key);
			if (action == Canvas.FIRE) {
				// still allow fire to do soft action
				action = 0;
			}
			if (isFire(key)) {
				action = Canvas.FIRE;
			}

			if (action != 0) {
				b_10 |= (1L << action); // set bit
				c_8 &= ~(1L << action); // unset
			}

			// digits typed after '*' build a code that '#' runs
			switch (key) {
				case '*':
					t = 0;
					break;
				case '#':
					if (B_2) {
						int actCount = 1;
						switch (t) {
							case 9794:
								v_3++;
								break;
							case 13160:
							case 13841:
							case 13842:
							case 13843:
							case 13844:
							case 13846:
							case 13847:
							case 13848:
							case 13858:
							case 29288:
							case 30259:
							case 30264:
							case 30274:
							case 30278:
							case 30321:
							case 30322:
							case 30323:
							case 30326:
							case 30327:
							case 30328:
							case 30339:
							case 30360:
							case 30361:
							case 30737:
							case 30738:
							case 30740:
							case 30742:
							case 30743:
							case 30744:
								break;
							case 14214:
								D_2 = !D_2;
								break;
							case 16983:
								al = (1 << 26) - 1;
								break;
							case 25399:
								aj = 7;
								break;
							case 26440:
								G_2 = !G_2; // toggle
								Z = 0;
								aa = 0;
								break;
							case 28945:
								q_3[0] += 10;
								break;
							case 28946:
								q_3[0] += 50;
								break;
							case 29201:
								q_3[1] += 10;
								break;
							case 29202:
								q_3[1] += 50;
								break;
							case 29287:
								ak = 15;
								break;
							case 29457:
								q_3[2] += 10;
								break;
							case 29458:
								q_3[2] += 50;
								break;
							case 29713:
								q_3[3] += 10;
								break;
							case 29714:
								q_3[3] += 50;
								break;
							case 30225:
								a_26 = a((byte) 2, (byte) 1, false);
								break;
							case 30226:
								a_26 = a((byte) 2, (byte) 1, true);
								break;
							case 30227:
								a_26 = a((byte) 2, (byte) 2, false);
								break;
							case 30228:
								a_26 = a((byte) 3, (byte) 1, false);
								break;
							case 30230:
								a_26 = a((byte) 0, (byte) 1, false);
								break;
							case 30231:
								a_26 = a((byte) 0, (byte) 0, false);
								break;
							case 30232:
								a_26 = a((byte) 4, (byte) 1, false);
								break;
							case 30233:
								a_26 = a((byte) 4, (byte) 4, false);
								break;
							case 30241:
								a_26 = a((byte) 5, (byte) 1, false);
								break;
							case 30242:
								a_26 = a((byte) 5, (byte) 5, false);
								break;
							case 30243:
								a_26 = a((byte) 3, (byte) 3, false);
								break;
							case 30244:
								a_26 = -1;
								break;
							case 30583:
								aa--;
								if (aa < 0) {
									aa = 6;
									Z--;
									if (Z < 0) {
										Z = 9;
									}
								}
								break;
							case 30739:
								E_2 = !E_2; // toggle
								break;
							case 30745:
								F_2 = !F_2; // toggle
								break;
							case 30977:
								k_5[0]++;
								break;
							case 30978:
								k_5[1]++;
								break;
							case 30979:
								k_5[2]++;
								break;
							case 30980:
								k_5[3]++;
								break;
							case 34952:
								aa++;
								if (aa >= 7) {
									aa = 0;
									Z++;
									if (Z >= 10) {
										Z = 0;
									}
								}
								break;
							default:
								actCount = 0;
								break;
						}
						// Any listed code, including the group that only breaks, sets C_2 and
						// calls redraw(true); unknown codes leave both alone.
						if (actCount != 0) {
							C_2 = true;
							redraw(true);
						}
					}
					if (t == 0x878) {
						if (a_6 == null) {
							a_6 = new byte[2048];
						} else {
							a_6 = null;
						}
						b_2 = clock.time();
						redraw(true);
					} else if (t == 1927) {
						if (c_9 != null) {
							toggleTextFitReport();
						}
					} else if (t == 872) {
						o();
					} else if (t == 13954) {
						s++;
					} else if (t == 13960) {
						s--;
					}
					t = -1;
					break;
				default:
					if (key >= '0' && key <= '9') {
						t <<= 4; // *16
						t |= key - '0';
					}
			}

			if (runPendingEvent()) {
				return;
			}

			boolean commandsHandled = false;

			if (listEntryCount != 0) {
				int aixdSel = listSelections[currentScreen];
				switch (currentScreen) {
					case 1:
					case 13:
					case 68:
						aixdSel = moveSelection(listSelections[currentScreen], listEntryCount, true);
						break;
				}

				if (aixdSel != listSelections[currentScreen]) {

					// moved up or down!
					j_2(aixdSel);

					commandsHandled = true;

				}
			}

			if (commandsHandled) {
				return;
			}

			if (action != 0) {
				if (action == Canvas.FIRE && j_3(5)) {
					commandsHandled = true;
				} else if (action == -Canvas.FIRE && j_3(4)) {
					commandsHandled = true;
				} else if (runEntry(-action)) {
					commandsHandled = true;
				}

				if (commandsHandled) {
					return;
				}

			}
			runEntry(51);
		}
	}


	/**
	 * Handles a key release
	 * @param key key code
	 */
	static final void keyReleased(int key) {
		synchronized (lock) {
			if (key == 0) {
				return;
			}

			v = clock.time();

			if (frameCount > w) {
				if (key >= 0 && key <= 63) {
					d_6 &= ~(1L << key);
				} else if (key < 0 && key >= -63) {
					e_6 &= ~(1L << -key);
				}
			} else {
				// released in the same frame as pressed: remember the release
				if (key >= 0 && key <= 63) {
					f_5 |= (1L << key); // set bit
				} else if (key < 0 && key >= -63) {
					g_5 |= (1L << -key); // set bit
				}
			}

			int action = gameAction(key);
			if (action == Canvas.FIRE) {
				// still allow fire to do soft action
				action = 0;
			}
			if (isFire(key)) {
				action = Canvas.FIRE;
			}

			if (action != 0) {
				if (frameCount > w) {
					b_10 &= ~(1L << action);
				} else {
					c_8 |= (1L << action);
				}
			}
		}
	}


	/**
	 * Move a selection index by the current direction, wrapping at both ends
	 */
	private static int moveSelection(int selIndex, int selMax, boolean isVert) {

		int step = e_2(direction());
		boolean wrap = true;
		if (step != 0) {
			selIndex += step;

			selMax--;

			if (selIndex < 0) {
				selIndex = wrap ? selMax : 0;
			}
			if (selIndex > selMax) {
				selIndex = wrap ? 0 : selMax;
			}

			b_10 = 0; // clear
			p();
		}
		return selIndex;
	}


	/** convert keycode to action **/
	private static int gameAction(int key) {
		if (key == 0) {
			return Canvas.FIRE;
		} else if (key == -6) { // left command
			return 0;
		} else if (key == -7) { // right command
			return 0;
		}
		return canvas.getGameAction(key);
	}


	/**
	 * Load a record
	 * @param type type of record to load ("la", "gd" or "pigsgf")
	 */
	private static void loadRecord(String type) {
		String newRecord = "pigs" + type;
		RecordStore rstore = null;
		int pos = 0;
		try {
			// With createIfNecessary false, a missing store throws, and the catch below falls back
			// to setDefaults(type).
			rstore = RecordStore.openRecordStore(newRecord, false);

			// no record
			if (rstore == null) {
				setDefaults(type);
				return;
			} else if (rstore.getNumRecords() == 0) {
				rstore.closeRecordStore();
				setDefaults(type);
				return;
			}

			// Only record 1 is read; a record larger than c_5 throws and also ends in setDefaults(type).
			rstore.getRecord(1, c_5, 0);
			pos = 0;

			if (type.equals("la")) {
				B = c_5[pos++];
			} else if (type.equals("gd")) {
				N_2 = a(c_5, pos);
				pos++;
				C_2 = a(c_5, pos);
				pos++;
				y_2 = a(c_5, pos);
				pos++;
				// the same byte holds the sound flag and j
				byte sound = c_5[pos++];
				boolean newSound = sound != 0;

				if (newSound != a_10) {
					if (newSound && c() == 0) {
						j = 1;
					}
					a_10 = newSound;
					g();
				}

				if (j != sound) {
					j = sound;
				}

				aj = a_14(c_5, pos);
				pos += 4;
				ak = a_14(c_5, pos);
				pos += 4;
				v_3 = c_5[pos++];
				al = a_14(c_5, pos);
				pos += 4;
				for (int i = 0; i < 15; i++) {
					p_3[i] = a_14(c_5, pos);
					pos += 4;
				}
			} else if (type.equals("pigsgf")) {
				I_2 = c_5[pos++] == 1;
				c_10 = c_5[pos++];
				d_8 = c_5[pos++];
				e_8 = c_5[pos++];
				ac = a_14(c_5, pos);
				pos += 4;

				f_7 = c_5[pos++];
				g_7 = c_5[pos++];
				h_6 = c_5[pos++];
				i_5 = c_5[pos++];
				j_5 = c_5[pos++];
				k_4 = c_5[pos++];

				J_2 = a(c_5, pos);
				pos++;

				for (int i = 0; i < 4; i++) {
					i_6[i] = c_5[pos++];
					q_3[i] = a_14(c_5, pos);
					pos += 4;
					j_6[i] = c_5[pos++];
					k_5[i] = c_5[pos++];
				}
				ad = a_14(c_5, pos);
				pos += 4;

				l_4 = c_5[pos++];
				m_4 = c_5[pos++];
				n_4 = c_5[pos++];
				o_4 = c_5[pos++];
				b_14 = c_5[pos++];

			}
			rstore.closeRecordStore();
		} catch (Exception e) {
			setDefaults(type);
			if (rstore != null) {
				try {
					rstore.closeRecordStore();
				} catch (Exception ex) {
				}
			}
		}
	}


    // Serializes the state named by s into c_5 and stores it in the record store "pigs" + s
    private static void saveRecord(String s) {
        String key = new StringBuffer().append("pigs").append(s).toString();
        RecordStore store = null;
        try {
            int pos;
            if (s.equals("la")) {
                pos = 0;
                c_5[pos++] = (byte) B;
            } else if (s.equals("gd")) {
                pos = 0;
                pos = a(c_5, pos, N_2);
                pos = a(c_5, pos, C_2);
                pos = a(c_5, pos, y_2);
                c_5[pos++] = (byte) c();
                pos = a(c_5, pos, aj);
                pos = a(c_5, pos, ak);
                c_5[pos++] = v_3;
                pos = a(c_5, pos, al);
                for (int k = 0; k < 15; k++) {
                    pos = a(c_5, pos, p_3[k]);
                }
            } else if (s.equals("pigsgf")) {
                pos = 0;
                c_5[pos++] = (byte) (I_2 ? 1 : 0);
                c_5[pos++] = c_10;
                c_5[pos++] = d_8;
                c_5[pos++] = e_8;
                pos = a(c_5, pos, ac);
                c_5[pos++] = f_7;
                c_5[pos++] = g_7;
                c_5[pos++] = h_6;
                c_5[pos++] = i_5;
                c_5[pos++] = j_5;
                c_5[pos++] = k_4;
                pos = a(c_5, pos, J_2);
                for (int k = 0; k < 4; k++) {
                    c_5[pos++] = i_6[k];
                    pos = a(c_5, pos, i_6[k]);
                    c_5[pos++] = j_6[k];
                    c_5[pos++] = k_5[k];
                }
                pos = a(c_5, pos, ad);
                c_5[pos++] = l_4;
                c_5[pos++] = m_4;
                c_5[pos++] = n_4;
                c_5[pos++] = o_4;
                c_5[pos++] = b_14;
            } else {
                pos = 0;
            }
            int len = pos;

            store = RecordStore.openRecordStore(key, true);
            // The first record added gets id 1. Later saves overwrite it, so the store only ever
            // holds one record. Any failure is silently dropped, and the store is closed.
            if (store.getNumRecords() == 0) {
                store.addRecord(c_5, 0, len);
            } else {
                store.setRecord(1, c_5, 0, len);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception ex) {
                }
            }
        }
    }


    private static boolean a(byte[] data, int offset) {
        return data[offset] != 0;
    }


    private static int a_14(byte[] data, int offset) {
        return (data[offset] << 24)
                | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8)
                | (data[offset + 3] & 0xFF);
    }


    private static short a_15(byte[] data, int offset) {
        return (short) (data[offset] << 8 | (data[offset + 1] & 0xFF));
    }


    private static int b(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }


    private static int a(byte[] data, int offset, boolean val) {
        data[offset++] = (byte) (val ? 1 : 0);
        return offset;
    }


    private static int a(byte[] data, int offset, int val) {
        data[offset++] = (byte) (val >> 24);
        data[offset++] = (byte) (val >> 16);
        data[offset++] = (byte) (val >> 8);
        data[offset++] = (byte) val;
        return offset;
    }


    // Reads a big-endian value from tables[table]; columns have per-column byte widths in columnWidths
    private static int tableValue(int table, int row, int column) {
        byte[] src = tables[table];
        int rowCount = rowCounts[table] & 0xffff;
        byte width = columnWidths[table][column];
        int offset = 0;
        for (int k = 0; k < column; k++) {
            offset += rowCount * columnWidths[table][k];
        }
        offset += row * width;
        int result = 0;
        for (int k = 0; k < width; k++) {
            int part = src[offset + k];
            if (k > 0) {
                part &= 0xff;
            }
            result = (result << 8) | part;
        }
        return result;
    }


    private static Image loadImage(String s) {
        try {
            return Image.createImage(s);
        } catch (Exception e) {
            return null;
        }
    }


    private static void drawTransformed(Graphics g, Image img, int x, int y, int anchor, int manipulation) {
        DirectUtils.getDirectGraphics(g).drawImage(img, x, y, anchor, manipulation);
    }


    // Builds an 8-bit palette PNG with an uncompressed (stored) zlib stream and returns its length
    private static final int buildPng(byte[] out, byte[] pixels, int width, int height, byte[] palette, int transform) {
        boolean swap = (transform & 3) == 1 || (transform & 3) == 3;
        int pw = swap ? height : width;
        int ph = swap ? width : height;

        int pos = 0;
        pos = a(out, pos, -1991225785); // PNG signature
        pos = a(out, pos, 218765834);
        pos = a(out, pos, 13);
        int ihdrStart = pos;
        pos = a(out, pos, 1229472850); // "IHDR"
        pos = a(out, pos, pw);
        pos = a(out, pos, ph);
        pos = a(out, pos, 134414336); // bit depth 8, palette colour, default compression and filter
        out[pos++] = 0;
        pos = a(out, pos, (int) crc32(out, ihdrStart, pos - ihdrStart));
        pos = a(out, pos, palette.length);
        int plteStart = pos;
        pos = a(out, pos, 1347179589); // "PLTE"
        for (int k = 0; k < palette.length; k++) {
            out[pos++] = palette[k];
        }
        pos = a(out, pos, (int) crc32(out, plteStart, pos - plteStart));
        pos = a(out, pos, 1);
        int trnsStart = pos;
        pos = a(out, pos, 1951551059); // "tRNS"
        out[pos++] = 0; // first palette entry is transparent
        pos = a(out, pos, (int) crc32(out, trnsStart, pos - trnsStart));

        // each row is preceded by a filter byte
        int dataLen = pw * ph + ph;
        // zlib header, stored block header and Adler-32 add 11 bytes
        pos = a(out, pos, dataLen + 11);
        int idatStart = pos;
        pos = a(out, pos, 1229209940); // "IDAT"
        out[pos++] = 120;
        out[pos++] = -38;
        out[pos++] = 1; // final block, stored
        out[pos++] = (byte) dataLen;
        out[pos++] = (byte) (dataLen >>> 8);
        out[pos++] = (byte) (dataLen ^ 0xff);
        out[pos++] = (byte) (dataLen >>> 8 ^ 0xff);

        int dataStart = pos;
        for (int row = 0; row < ph; row++) {
            out[pos++] = 0;
            System.arraycopy(pixels, row * pw, out, pos, pw);
            pos += pw;
        }

        // Adler-32 of the image data
        int remaining = pos - dataStart;
        int index = dataStart;
        D = 1;
        E = 1 & 0xffff;
        F = D >>> 16;
        while (remaining > 0) {
            int chunk = remaining < 5552 ? remaining : 5552;
            remaining -= chunk;
            while (--chunk >= 0) {
                E += out[index++] & 0xff;
                F += E;
            }
            E %= 65521;
            F %= 65521;
        }
        pos = a(out, pos, F << 16 | E);
        pos = a(out, pos, (int) crc32(out, idatStart, pos - idatStart));

        pos = a(out, pos, 0);
        int iendStart = pos;
        pos = a(out, pos, 1229278788); // "IEND"
        return a(out, pos, (int) crc32(out, iendStart, pos - iendStart));
    }


    private void e_4(int lang) {
        boolean firstChoice = c_9 == null;
        f_4(lang);
        saveRecord("la");

        if (!firstChoice) {
            loadFonts();
            readStringIndex();
            for (int k = 0; k < 250; k++) {
                strings[k] = null;
            }
            System.gc();
        }
    }


    private static String c_6(int j) {
        int selected;
        if (c_9 == null) {
            selected = 0;
        } else {
            selected = a("en,de,es,fr,it", c_9);
        }
        return a(builtInLabels[j], selected, ',');
    }


    private static String d_5(int j) {
        return a("English,Deutsch,Espa\u00f1ol,Fran\u00e7ais,Italiano",
                a("en,de,es,fr,it", a(d_7, j, ',')), ',');
    }


    private static int a(String langCodes, String locale) {
        int count = b_6(langCodes);
        for (int k = 0; k < count; k++) {
            String code = a(langCodes, k, ',');
            if (code.equals(locale)) {
                return k;
            }
        }
        return -1;
    }


    // Number of comma-separated fields in s
    private static int b_6(String s) {
        int count = 0;
        int pos = -1;
        do {
            pos = s.indexOf(",", pos + 1);
            if (pos != 0) {
                count++;
            }
        } while (pos != -1);
        return count;
    }


    private static void q() {
        String locale = a_17();
        if (locale != null) {
            for (int k = 0; k < A; k++) {
                String lang = a(d_7, k, ',');
                if (lang.equals(locale)) {
                    f_4(k);
                    return;
                }
            }
        }
        B = -1;
    }


    private static String a_17() {
        String locale = null;
        try {
            locale = System.getProperty("microedition.locale");
        } catch (Exception e) {
        }
        if (locale != null && !locale.equals("")) {
            int pos = locale.indexOf(45);
            if (pos == -1) {
                pos = locale.indexOf(95);
            }
            if (pos != -1) {
                locale = locale.substring(0, pos);
            }
            if (!locale.equals("") && "en,de,es,fr,it".indexOf(locale) != -1) {
                if (locale.equals("ml")) {
                    locale = "en";
                }
                return locale;
            }
        }
        return null;
    }


    private static void f_4(int index) {
        if (index < 0) {
            index = A - 1;
        }
        if (index >= A) {
            index = 0;
        }
        B = index;
        c_9 = a(d_7, B, ',');
    }


    private static void b(Graphics g, int x, int y, int w, int h) {
        g.setClip(x, y, w, h);
    }


    private static void c(Graphics g, int x, int y, int w, int h) {
        if (w > 0 && h > 0) {
            g.fillRect(x, y, w, h);
        }
    }


    private static void d(Graphics g, int x, int y, int w, int h) {
        g.fillArc(x, y, w, h, 0, 360);
    }


    private static void b(Graphics g, int x1, int y, int x2) {
        g.drawLine(x1, y, x2, y);
    }


    private static void c(Graphics g, int x, int y1, int y2) {
        g.drawLine(x, y1, x, y2);
    }


    private static int c(int src, int dst, int alpha) {
        return (src & 0xFF00FF) + (((dst & 0xFF00FF) - (src & 0xFF00FF)) * alpha >> 8) & 0xFF00FF
                | (src & 0xFF00) + (((dst & 0xFF00) - (src & 0xFF00)) * alpha >> 8) & 0xFF00;
    }


    private static TextPane screenPane() {
        // A low byte of 1 marks a screen with a text pane. The next byte indexes textPanes.
        int packed = tableValue(0, currentScreen, 2);
        if ((packed & 0xFF) != 1) {
            return null;
        }
        return textPanes[packed >> 8 & 0xFF];
    }


    private static void setUpPane(TextPane pane, int index, long rect, int headingFont, int bodyFont, int entry) {
        pane.setUp(rect, headingFont, bodyFont, entry);
        textPanes[index] = pane;
    }


    private static void a(Graphics g, int x, int y, int width, int height, String text, int headingFont, int bodyFont, int anchor) {
        a(g, x, y, width, height, text, headingFont, bodyFont, anchor, true);
    }


    private static void a(Graphics g, int x, int y, int width, int height, String text, int headingFont, int bodyFont, int anchor, boolean drawIt) {
        boolean softHyphens = a_19(text);
        int textHeight = a(width, height, text, headingFont, bodyFont);
        int txtIdx = 0;
        int font = -1;
        short slen;
        for (int line = 0; line < 20 && (slen = b_11[line]) >= 0; line++) {
            font = a(font, text, txtIdx, headingFont, bodyFont);
            int lineHeight = a_10(font);
            if (line == 0) {
                // vertical centre
                if ((anchor & 2) != 0) {
                    y += height - textHeight >> 1;
                    anchor = (anchor & ~2) | 0x10;
                // bottom
                } else if ((anchor & 0x20) != 0) {
                    y = y + height - textHeight;
                    anchor = (anchor & ~0x20) | 0x10;
                }
            }
            a(g, font, text, txtIdx, slen, -1, x, y, anchor, softHyphens, width);
            y += lineHeight;
            txtIdx += slen;
        }
    }


    // Splits text into lines stored in b_11 and returns their total height (maxHeight + 1 if too many lines)
    private static int a(int maxWidth, int maxHeight, String text, int headingFont, int bodyFont) {
        int heightSum = 0;
        int idx = 0;
        int line = 0;
        int font = -1;
        int textLen = text.length();
        while (line < 20 && idx < textLen && heightSum < maxHeight) {
            font = a(font, text, idx, headingFont, bodyFont);
            int lineHeight = a_10(font);
            b_11[line] = (short) a(font, maxWidth, text, idx);
            heightSum += lineHeight;
            idx += b_11[line];
            line++;
        }
        if (line >= 20) {
            return maxHeight + 1;
        }
        for (; line < 20; line++) {
            b_11[line] = -1;
        }
        return heightSum;
    }


    // Returns the number of characters of text from startIdx that fit on one line of maxWidth
    static final int a(int font, int maxWidth, String text, int startIdx) {
        int textLen = text.length();
        if (textLen < 1 || startIdx >= textLen) {
            return 0;
        }
        int breakIdx = -1;
        boolean done = false;
        int p = startIdx;
        int adjust = 0;
        a_20(text, startIdx - 2);
        int lineWidth = 'i' == a_21 ? 12 : 0;
        while (!done && lineWidth < maxWidth && p < textLen) {
            char c = text.charAt(p);
            if (c == '{') {
                p++;
                for (; c != '}' && p < textLen; p++) {
                    c = text.charAt(p);
                    if (c == 't') {
                        // next 12-pixel tab stop
                        lineWidth = (lineWidth / 12 + 1) * 12;
                    }
                }
                continue;
            }
            int previous = lineWidth + adjust;
            byte kind = f_4[font][0];
            adjust = kind != 0 && kind == 1 ? d(font, c) : 0;
            lineWidth = previous + a(font, c);
            if (c != ' ' && c != '\t') {
                if (p > 0 && c == '-' && lineWidth < maxWidth) {
                    char before = text.charAt(p - 1);
                    if (before != ' ' && before != '}') {
                        breakIdx = p;
                        if (lineWidth > C) {
                            C = lineWidth;
                        }
                    }
                    p++;
                    continue;
                }
                if (c == '\u00ad' && lineWidth < maxWidth) {
                    breakIdx = p;
                    if (lineWidth > C) {
                        C = lineWidth;
                    }
                    p++;
                    // a soft hyphen takes no room unless the line breaks there
                    lineWidth -= a(font, c) + adjust;
                    continue;
                }
                if (c == '|') {
                    done = true;
                    p++;
                    continue;
                }
                if (0 < lineWidth && lineWidth < maxWidth) {
                    p++;
                }
                continue;
            }
            if (p < textLen - 1) {
                char next = text.charAt(p + 1);
                if (next >= '0' && next <= '9') {
                    // keep a space between two numbers
                    char before;
                    if (p > 0 && ((before = text.charAt(p - 1)) < '0' || before > '9')) {
                        breakIdx = p;
                        if (lineWidth > C) {
                            C = lineWidth;
                        }
                    }
                } else if (next != ':' && next != '?' && next != '!') {
                    breakIdx = p;
                    if (lineWidth > C) {
                        C = lineWidth;
                    }
                }
            } else {
                breakIdx = p;
                if (lineWidth > C) {
                    C = lineWidth;
                }
            }
            p++;
        }
        if (!done && p < textLen) {
            char c = text.charAt(p);
            if (c == ' ' || c == '\t') {
                while (p < textLen && ((c = text.charAt(p)) == ' ' || c == '\t')) {
                    p++;
                }
            } else if (breakIdx > -1) {
                p = breakIdx + 1;
            }
        }
        if (lineWidth < maxWidth && lineWidth > C) {
            C = lineWidth;
        }
        return p - startIdx;
    }


    static final void a(Graphics g, int x, int y, String text, int startIdx, short[] lengths, int unused, int firstLine,
            int lineCount, int headingFont, int bodyFont, int anchor, boolean softHyphens) {
        int txtIdx = startIdx;
        int font = -1;
        for (int line = 0; line < lineCount; line++) {
            short slen = lengths[firstLine + line];
            a_20(text, txtIdx + slen - 2);
            font = a(font, text, txtIdx, headingFont, bodyFont);
            int region = AppTHQpigs.g;
            a(g, font, text, txtIdx, slen, -1, x, y, anchor, softHyphens,
                    a(region < 6 ? a_2(0, 0, 128, 160)
                            : a_2(a_8[region - 6], a_8[region - 5], a_8[region - 2], a_8[region - 1])));
            y += a_10(font);
            txtIdx += slen;
        }
    }


    // Picks the font of the line at offset: headingFont for lines starting with "{h}", bodyFont otherwise
    static final int a(int font, String text, int offset, int headingFont, int bodyFont) {
        int textLen = text.length();
        if (font < 0) {
            if (textLen - offset > 2) {
                char next = text.charAt(offset + 1);
                char afterNext = text.charAt(offset + 2);
                for (int k = offset; k >= 0; k--) {
                    char c = text.charAt(k);
                    if (c == '{' && next == 'h' && afterNext == '}'
                            && (k == 0 || text.charAt(k - 1) == '|')) {
                        return headingFont;
                    }
                    if (c == '|') {
                        return bodyFont;
                    }
                    afterNext = next;
                    next = c;
                }
            }
            return bodyFont;
        }
        if (offset > 0 && text.charAt(offset - 1) != '|') {
            return font;
        }
        if (textLen - offset > 2 && text.charAt(offset) == '{' && text.charAt(offset + 1) == 'h'
                && text.charAt(offset + 2) == '}') {
            return headingFont;
        }
        return bodyFont;
    }


    // Position of the first "{r}" tag between from and to, or -1
    private static int a(String text, char unused, int from, int to) {
        for (int pos = text.indexOf(123, from); pos >= from && pos < to - 2; pos = text.indexOf(123, pos + 3)) {
            if (text.charAt(pos + 1) == 'r' && text.charAt(pos + 2) == '}') {
                return pos;
            }
        }
        return -1;
    }


    static final boolean a_19(String text) {
        return text.indexOf(173) >= 0;
    }


	protected void pauseApp() {
		synchronized (lock) {
			pause();
		}
	}


	static final void showNotify() {
		synchronized (lock) {
			redraw(true);
		}
	}


	static final void hideNotify() {
		synchronized (lock) {
			pause();
		}
	}


	static final void paint(Graphics graphics, int width, int height) {
		synchronized (lock) {
			if (!paused()) {
				clock.sample();
				if (T >= S) {
					runEntry(50);
				}

				int cell;
				// The packed cell for currentScreen is split by byte: the low byte runs on every frame,
				// the top byte once after the first full draw, bits 8-15 on leaving and bits 16-23
				// on entering (see goTo).
				runAction((cell = tableValue(0, currentScreen, 0)) & 0xff);
				if (t_2) {
					if (!r_2) {
						r_2 = true;
						runAction(cell >>> 24);
					}

					if (!s_2) {
						s_2 = true;
						int value;
						if ((value = tableValue(0, currentScreen, 1) >> 8 & 0xff) != 255) {
							startThread(value);
						}
					}
				}

				if (activePane != null) {
					activePane.scroll();
					offerPaneEntry();
				}

				// Each mask drops the bits gathered in its companion mask, and the companion is
				// then zeroed, so those bits last one paint pass only; this is skipped while runState is
				// 2.
				b_10 &= ~c_8;
				c_8 = 0L;
				d_6 &= ~f_5;
				f_5 = 0L;
				e_6 &= ~g_5;
				g_5 = 0L;
			}

			b(graphics, 0, 0, width, height);
			T = clock.time();
			boolean forced = (tableValue(0, currentScreen, 1) & 0xff) != 0;

			if (o_2 || forced || paused()) {
				o_2 = false;
				q_2 = p_2;
				p_2 = false;
				a_7 = graphics;
				g = 0;
				e = 0;
				f = 0;
				a_8[g++] = 128;
				c_2 = 128;
				a_8[g++] = 160;
				d = 160;
				if (paused()) {
					a_7.setColor(0);
					c(a_7, 0, 0, 128, 160);
				}

				switch (currentScreen) {
				case 1:
					a(-2, false, (byte) 0);
					break;
				case 2:
					b(-1, (byte) 0);
					break;
				case 3:
					r(-1);
					break;
				case 4:
					b(-1, (byte) 0);
					break;
				case 5:
					c(11872);
					break;
				case 6:
					r(-1);
					break;
				case 7:
					if (h_4()) {
						int offset = -(d >> 3);
						c(21143);
						a(11, offset + 99, 107, 33);
						a(a_6(46), 5, 5, 0, 33);
						a();
					}
					break;
				case 8:
					c(11872);
					break;
				case 9:
					r(3);
					break;
				case 10:
					a(133, false, (byte) 0);
					break;
				case 11:
					a_35(133, (byte) 0);
					break;
				case 12:
					b(133, (byte) 0);
					break;
				case 13:
					a(1, false, (byte) 1);
					break;
				case 14:
					a(133, false, (byte) 1);
					break;
				case 15:
					a(133, false, (byte) 1);
					break;
				case 16:
					b(133, (byte) 1);
					break;
				case 21:
					r(3);
					break;
				case 22:
					b(-1, (byte) 1);
					break;
				case 23:
					c(-1, (byte) 1);
					break;
				case 24:
					b(-1, (byte) 1);
					break;
				case 25:
					if (h_4()) {
						a((byte) 1, -1, true);
						if (!o_3()) {
							byte tab = c_10;
							a(false, i_6[tab], 0, 0, 0);
							a(4222588513288228L, 0, 0);
							b(2, a_24(q(c_10),
									0, tab + 1).toString(), c_2 >> 1, 0,
									17);
							a();
							a(4222588513288228L, 0, 0);
							b(0, a_24(15, 0, h_6 + 1).toString(),
									c_2 >> 1, a_10(2), 17);
							a();
						}
					}
					break;
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
					Q();
					break;
				case 32:
					d(1, (byte) 1);
					break;
				case 33:
					a_36(-1, c_10);
					break;
				case 34:
					ac_2 = true;
					a(-1, 185, (byte) 1);
					break;
				case 35:
					ac_2 = true;
					a_37((byte) 1, (byte) 21);
					break;
				case 36:
					ac_2 = true;
					a(-1, a_24(186, 0, 50).toString(), (byte) 1);
					break;
				case 37:
					ac_2 = true;
					a_37((byte) 1, (byte) 22);
					break;
				case 38:
					a(-1, -1, (byte) 1);
					break;
				case 39:
					a_36(-1, e_8);
					break;
				case 40:
					d(2, (byte) 1);
					break;
				case 41:
					a_36(-1, c_10);
					break;
				case 42:
					c(1, (byte) 1);
					break;
				case 43:
					a_36(1, M_2 ? e_8 : c_10);
					break;
				case 44:
					a(-1, 93, (byte) 1);
					break;
				case 45:
					b(-1, (byte) 0);
					break;
				case 46:
					a(125, true, (byte) 0);
					break;
				case 47: {
					int elapsed = g_5();
					int frame = K;
					if (elapsed - L > 3000 && frame < 3) {
						++frame;
					}

					if (h_4() || frame != K) {
						b(a_7, 0, 0, 128, 160);
						a_7.setColor(16777215);
						c(a_7, 0, 0, 128, 160);
						a_7.drawImage(splashImages[frame], 64, 80, 3);
						if (K != frame) {
							K = frame;
							L = elapsed;
							// the previous splash image is no longer needed
							if (K > 0) {
								splashImages[K - 1] = null;
							}
						}
					}
					break;
				}
				case 49:
					a(-1, 90, (byte) 0);
					break;
				case 50:
					a_35(-2, (byte) 0);
					break;
				case 51:
					b(10, (byte) 0);
					break;
				case 52:
					S();
					break;
				case 53:
					f_2[0] = 128;
					f_2[1] = 128 * c(g_5(), S - R) / (S - R);
					r(3);
					break;
				case 54:
					b(-1, (byte) 0);
					break;
				case 55: {
					Graphics screen = a_7;
					b(screen, 0, 0, 128, 160);
					screen.setColor(16777215);
					c(screen, 0, 0, 128, 160);
					Font font = Font.getFont(0, 0, 0);
					int lineHeight = font.getHeight() + 2;
					int space = 160 - lineHeight;
					int rowHeight = c(lineHeight, space / (A == 0 ? 1 : A));
					screen.setFont(font);
					int y = (space >> 1) - (A * rowHeight >> 1);
					for (int index = 0; index < A; index++) {
						String label = d_5(index);
						if (B == index) {
							screen.setColor(4473924);
							c(screen, 0, y, 128, rowHeight);
							screen.setColor(16777215);
						} else {
							screen.setColor(4473924);
						}

						screen.drawString(label, 64, y + 1, 17);
						y += rowHeight;
					}

					if (!paused()) {
						screen.setColor(4473924);
						String left = c_6(1);
						String right = c_6(2);
						screen.drawString(left, 2, 158, 36);
						screen.drawString(right, 126, 158, 40);
					}
					break;
				}
				case 56:
					redraw(true);
					S();
					M();
					break;
				case 57:
					r(4);
					break;
				case 58:
					b(-1, (byte) 0);
					break;
				case 59:
					a_36(-1, j_6[0]);
					break;
				case 60:
					d(0, (byte) 0);
					break;
				case 61:
					b(-1, (byte) 0);
					break;
				case 62:
					ac_2 = true;
					b(-1, (byte) 0);
					break;
				case 63:
					ac_2 = true;
					a_37((byte) 0, a_34());
					break;
				case 64:
					ad_2 = true;
					b(-1, (byte) 0);
					ad_2 = false;
					break;
				case 65:
					a(-1, 96, (byte) 0);
					break;
				case 66:
					ae_2 = true;
					b(123, true);
					ae_2 = false;
					break;
				case 67:
					b(-1, (byte) 0);
					break;
				case 68:
					a(128, false, (byte) 0);
					break;
				case 69:
					a(128, 94, (byte) 0);
					break;
				case 70:
					r(5);
					break;
				case 71:
					b(-1, (byte) 0);
					break;
				case 72:
					r(4);
					break;
				case 73:
					b(-1, (byte) 0);
					break;
				case 74:
					a(135, false, (byte) 0);
					break;
				case 75:
				case 76:
				case 77:
					r(3);
					break;
				case 78:
					c(21143);
					a(a_6(95), 5, 5, (d >> 3) - (d >> 4), 3);
					a(a_7, 40, c_2 >> 1, (d >> 1) - (d >> 4));
					O();
					break;
				case 79:
					r(3);
					break;
				case 80:
					if (paused()) {
						a((byte) 0, -1, true);
					}
					break;
				case 81:
					if (paused()) {
						a((byte) 1, -1, true);
					}
					break;
				case 83:
					a(8, false, (byte) 0);
					break;
				case 84:
					a_35(8, (byte) 0);
					break;
				case 85:
					b(8, (byte) 0);
					break;
				default:
					break;
				}

				// test overlay, shown for 2.5 seconds after b_2 is set
				if (b_2 > 0) {
					if (b_2 >= clock.time() - 2500) {
						a_7.setColor(16777215);
						a_7.fillRect(0, 0, 128, 160);
						a_7.setColor(0);
						a_7.drawString("TST " + (a_6 != null), 64, 80,
								17);
						redraw(true);
					} else {
						b_2 = 0;
					}
				}

				a_7 = null;
				q_2 = false;
				t_2 = true;
			}

			runPendingEvent();
			if (paused()) {
				int barHeight = b(44, 53);
				graphics.setColor(0);
				c(graphics, 0, 160 - barHeight, 128, barHeight);
				graphics.setColor(13421772);
				graphics.drawLine(1, 160 - barHeight + 2, 126, 160 - barHeight + 2);
				graphics.setFont(Font.getFont(0, 0, 0));
				graphics.drawString(c_6(0), 64, 160 - barHeight + 6, 17);
				graphics.drawString(c_6(3), 2, 158, 36);
			}

			if (b_9 != null) {
				graphics.setColor(6710886);
				c(graphics, 0, 0, width, height);
				a(graphics, 0, -s * 160 / 2, width,
						height, b_9, r, r, 6);
			}

			drawTextFitReport(graphics, width, height);
		}
	}


	private static boolean paused() {
		// runState 2 is the state set by pause() and cleared by resume(boolean); all "paused"
		// drawing keys off it.
		if (runState == 2) {
			return true;
		} else {
			return false;
		}
	}


	private static void resume(boolean z) {
		b_10 = 0L;
		p();
		if (runState == 2) {
			runState = 1;
			clock.resume();
			startThread(1);
			if (!c_4) {
				d_2 = false;
			} else {
				if (!d_2) {
					f();
				}

				if (h != -1 && !b(h)) {
					h = -1;
				}

				d_2 = false;
				if (h != -1) {
					d(h);
				}

				h = -1;
			}

			redraw(true);
			canvas.repaint();
		}
	}


	private static void pause() {
		if (m_2) {
			return;
		}

		if (runState == 1) {
			runState = 2;
			b_10 = 0L;
			p();
			f();
			redraw(true);
			clock.pause();
			stopThread(1);
			canvas.repaint();
		}
	}


	static final int b_10() {
		return clock.time();
	}


	private static int g_5() {
		return c(clock.time() - R, S - R);
	}


	private static boolean runSlot(int i) {
		int action;
		// -128 in j_4 means "no action bound"; m() returns the same value for an index past listEntryCount.
		if ((action = j_4[i]) == -128) {
			return false;
		}

		runEntry(action);
		return true;
	}


	private static void j_2(int i) {
		listSelections[currentScreen] = i;
		redraw(false);
	}


	private static int m(int i) {
		if (listEntryCount <= i) {
			return -128;
		}
		return listEntries[i];
	}


	static final void redraw(boolean z) {
		o_2 = true;
		p_2 = p_2 || z;
	}


	private static boolean h_4() {
		if (!q_2 && !paused()) {
			return false;
		} else {
			return true;
		}
	}


	private static final void goTo(int i, boolean z) {
		int previous = currentScreen;
		// backLinks holds, for each screen, the screen it was entered from
		if (!z) {
			if (backLinks[i] != 0) {
				int next;
				for (int screen = previous; screen != i && screen != 0; screen = next) {
					next = backLinks[screen];
					backLinks[screen] = 0;
				}
			} else {
				backLinks[i] = previous;
			}
		} else {
			backLinks[previous] = 0;
		}

		u_2 = true;
		int cell = tableValue(0, currentScreen, 0);
		if (!r_2) {
			runAction(cell >>> 24);
			r_2 = true;
		}

		runAction(cell >> 8 & 0xff);
		if (activePane != null) {
			TextPane.left();
		}

		activePane = null;
		U = 0;
		V = 0;
		clearCommands();
		u = 0;
		v = 0;
		currentScreen = i;
		r_2 = false;
		t_2 = false;
		s_2 = false;
		runAction(tableValue(0, currentScreen, 0) >> 16 & 0xff);

		int kind;
		if ((kind = tableValue(0, currentScreen, 2) & 0xff) == 1) {
			TextPane element = screenPane();
			activePane = element;
			int textId = tableValue(0, currentScreen, 2) >> 16 & 0xff;
			element.setText(textId == 0 ? a_4.paneText() : a_6(textId + 143));
		} else if (kind == 2) {
			U = listSize();
			if ((V = listSelection()) >= U) {
				setListSelection(V = U - 1);
			}
		}

		buildCommands();
		clock.sample();
		R = clock.time();
		if (holds(binding(50) & 0xff)) {
			int duration;
			if ((duration = tableValue(0, currentScreen, 1) >>> 16) > 0) {
				S = R + duration;
			} else {
				S = Integer.MAX_VALUE;
			}
		}

		u_2 = false;
		redraw(previous != i);
	}


	private static final boolean j_3(int i) {
		if (j_4[i] != -128) {
			runSlot(i);
			p();
			return true;
		} else {
			return false;
		}
	}


	private static boolean runPendingEvent() {
		if (pendingEvent != -1) {
			return runEntry(pendingEvent);
		} else {
			return false;
		}
	}


	private static boolean runEntry(int i) {
		// The pending action is cleared first so runPendingEvent() does not replay it on the next paint.
		pendingEvent = -1;
		if (U > 0) {
			int oldPosition = V;
			switch (currentScreen) {
			case 10:
			case 14:
			case 18:
			case 46:
			case 74:
			case 83:
				V = moveSelection(V, U, true);
				break;
			default:
				break;
			}

			if (V != oldPosition) {
				redraw(false);
				setListSelection(V);
			}
		}

		if (activePane != null && activePane.offeredEntry() == i) {
			activePane.nextPage();
			offerPaneEntry();
			return true;
		}

		int screen = currentScreen;
		int result;
		if (!holds((result = binding(i)) & 0xff)) {
			return false;
		}

		runAction(result >> 8 & 0xff);
		if (screen == currentScreen) {
			return runCode(result >> 16);
		}
		return false;
	}


    // Performs the state action selected by the given id.
    private static final void runAction(int action) {
        // Cases that advance the flow write pendingEvent (52, 55 or 58); this method never reads it
        // itself. Cases ending in break leave the method just like return, since nothing follows
        // the switch.
        switch (action) {
            case 1:
                try {
                    w_2 = c_8(e_7) == 1;
                    break;
                } catch (Exception ex) {
                    return;
                }
            case 2:
                x_2 = false;
                return;
            case 3:
                x_2 = true;
                return;
            case 4:
                {
                    m_2 = true;
                    return;
                }
            case 5:
                {
                    m_2 = false;
                    return;
                }
            case 6:
                {
                    String appProperty;
                    B_2 = (appProperty = (a_4).getAppProperty("Enable-Cheats")) != null && "TRUE".equals(appProperty.trim());
                    D_2 = false;
                    a_26 = -1;
                    E_2 = false;
                    F_2 = false;
                    String appProperty1;
                    v_2 = (appProperty1 = (a_4).getAppProperty("Demo-Mode")) != null && "TRUE".equals(appProperty1.trim());
                    e_7 = (a_4).getAppProperty("Demo-URL");
                    R();
                    I();
                    X = -1;
                    K();
                    for (int index1 = 0; index1 < 10; index1++) {
                        m_5[index1] = -1;
                    }
                    P_2 = false;
                    return;
                }
            case 7:
                if (load(64, 0)) {
                    System.gc();
                }
                return;
            case 8:
                {
                    load(6, 1);
                    return;
                }
            case 9:
                e();
                return;
            case 10:
                if (g_5() > 3000) {
                    pendingEvent = 58;
                }
                return;
            case 11:
                if (load(34, 0)) {
                    x();
                }
                return;
            case 12:
                ae = 0;
                return;
            case 13:
                {
                    int delta;
                    if ((delta = h_5()) != 0) {
                        ae = wrap(0, 12, ae, delta);
                        b_10 = 0L;
                        p();
                        redraw(true);
                    }
                    return;
                }
            case 14:
                a((byte) 10, 25);
                return;
            case 15:
                return;
            case 16:
                if (!p_2() && c(c_10) && g_5() > 2000) {
                    pendingEvent = 52;
                }
                return;
            case 17:
                q_4 = 2;
                return;
            case 18:
                q_4 = 1;
                e();
                U_2 = true;
                M_2 = false;
                // M_2 is true afterwards only when currentScreen is 39.
                if (currentScreen == 39) {
                    M_2 = true;
                }
                return;
            case 19:
                q_4 = 0;
                x();
                M_2 = false;
                return;
            case 20:
                // setListSelection(0) runs at most once per case 18, because U_2 is cleared right after.
                if (U_2) {
                    setListSelection(0);
                }
                U_2 = false;
                return;
            case 21:
                q_4 = 0;
                a(null, null, null);
                M_2 = false;
                return;
            case 22:
                k_4 = 3;
                J_2 = true;
                e(false);
                refreshCommands();
                return;
            case 23:
                h(true);
                return;
            case 24:
                j(true);
                return;
            case 25:
                {
                    b_10 = 0L;
                    p();
                    a((byte) 11, currentScreen);
                    a((byte) 12, currentScreen);
                    a((byte) 17, currentScreen);
                    a((byte) 18, currentScreen);
                    a((byte) 20, currentScreen);
                    ah = 500 + c_5(1000);
                    return;
                }
            case 26:
                if (!p_2()) {
                    a((byte) 0);
                    int index1 = g_5() + 1200;
                    int prevAg = ag;
                    // The phase is g_5() shifted by 1200 and divided by 8 before being folded
                    // through sin(..., 512). Squaring and shifting by 9 keeps the range 0..512 but
                    // bends the curve: 512 stays 512 and 256 becomes 128.
                    ag = 512 - b_4(sin(index1 >> 3, 512));
                    ag = c(ag * ag >> 9, 512);
                    if (prevAg < ag && ag > 448) {
                        ag = 512;
                    }
                    if (c(c_10)) {
                        int limit = ah;
                        if ((k_4 != 3 && g_5() <= limit ? 0 : 1) != 0) {
                            a(null, null, null);
                            pendingEvent = 52;
                        }
                    }
                }
                return;
            case 27:
                b_10 = 0L;
                p();
                a(null, null, null);
                throwDice();
                if (!c(c_10) && !v_2) {
                    if (a(b_14, (byte) 4) == 2 && !b(b_14) && (al & 0x200000) == 0) {
                        ao |= 0x200000;
                    }
                    al |= ao;
                }
                K_2 = false;
                return;
            case 28:
                if (k_4 == 3 || a((byte) 1)) {
                    e(k_4 != 3);
                    scoreThrow(k_4 != 3);
                    B();
                    af = -1;
                    pendingEvent = 58;
                }
                return;
            case 29:
                {
                    int index1;
                    if (q_4 == 2) {
                        pendingEvent = 55;
                        index1 = 1;
                    } else {
                        index1 = 0;
                    }
                    if (index1 == 0 && (d((byte) 1) || c(c_10) && k_4 == 3 || g_5() > 900)) {
                        pendingEvent = 58;
                    }
                    return;
                }
            case 30:
                return;
            case 31:
                {
                    a((byte) 13, currentScreen);
                    a((byte) 14, currentScreen);
                    a((byte) 15, currentScreen);
                    a((byte) 16, currentScreen);
                    a((byte) 21, currentScreen);
                    b_10 = 0L;
                    p();
                    return;
                }
            case 32:
                if (!p_2()) {
                    int elapsed = g_5();
                    if (!l_4()) {
                        if (!c(c_10)) {
                            int delta;
                            if ((delta = h_5()) != 0 && (delta < 0 && p_4 > 0 || delta > 0 && p_4 < 2)) {
                                p_4 += delta;
                                redraw(true);
                                b_10 = 0L;
                                p();
                            }
                        } else if (m_4()) {
                            if (elapsed > 500) {
                                pendingEvent = 58;
                            }
                        } else if (k_4 == 0) {
                            decideComputer();
                            // k_4 is read after decideComputer(), so the choice reflects whatever it
                            // left in it.
                            p_4 = (byte) (k_4 == 1 ? 0 : 1);
                            redraw(true);
                            b_10 = 0L;
                            p();
                        } else if (k_4 != 3) {
                            if (elapsed > 400) {
                                H();
                            }
                        } else {
                            computerTurn();
                            pendingEvent = 58;
                        }
                    } else {
                        pendingEvent = 58;
                    }
                    if (d((byte) 1)) {
                        redraw(true);
                    }
                }
                return;
            case 33:
                H();
                return;
            case 34:
                {
                    a(null, null, null);
                    pendingEvent = 58;
                    return;
                }
            case 35:
                af = -1;
                if (!d((byte) 1)) {
                    if (j_4()) {
                        a(a_24(19, 0, ac).toString(), null, a_24(20, 0, 0).toString());
                        break;
                    }
                    a(null, a_24(19, 0, ac).toString(), null);
                }
                return;
            case 36:
                {
                    int elapsed = g_5();
                    if (a((byte) 2) && (d((byte) 1) || elapsed > 1500)) {
                        a(null, null, null);
                        if (elapsed > 1900) {
                            pendingEvent = 58;
                        }
                    }
                    return;
                }
            case 37:
                if (currentScreen == 33 && g_5() > 500) {
                    pendingEvent = 58;
                }
                return;
            case 38:
                D();
                return;
            case 39:
                e();
                y();
                return;
            case 40:
                e();
                y();
                return;
            case 41:
                do {
                    h(false);
                    G();
                    if (!m_4()) {
                        computerTurn();
                    }
                    D();
                } while (!l_4());
                a(null, null, null);
                return;
            case 42:
                splashImages = null;
                return;
            case 43:
                startThread(0);
                return;
            case 44:
                w();
                return;
            case 45:
                z_2 = false;
                return;
            case 46:
                setListSelection(0);
                return;
            case 47:
                if (y_2 && A_3 != -1) {
                    h_8 = a(h_8, A_3 * 3 + ap, true);
                    A_3 = -1;
                    ap = 0;
                    aq = -1;
                    b_10 = 0L;
                    p();
                }
                return;
            case 48:
                try {
                    ab_2 = c_8(j_8) == 1;
                    break;
                } catch (Exception ex) {
                    return;
                }
            case 49:
                {
                    e();
                    m_2 = true;
                    return;
                }
            case 50:
                {
                    m_2 = false;
                    w();
                    return;
                }
            case 51:
                {
                    a_4.e_4(B);
                    return;
                }
            case 52:
                {
                    int offset;
                    if ((offset = e_2(direction())) != 0) {
                        f_4(B + offset);
                        p();
                        b_10 = 0L;
                        redraw(true);
                    }
                    return;
                }
            case 53:
                O_2 = true;
                s_3 = 2;
                i_6[0] = 0;
                i_6[1] = 23;
                return;
            case 54:
                if (O_2) {
                    s_3 = 1;
                }
                return;
            case 55:
                {
                    int delta;
                    if ((delta = h_5()) != 0) {
                        int dir = delta > 0 ? 1 : 0;
                        if (H > 0) {
                            int step = dir != 0 ? 1 : -1;
                            int lv;
                            int hi = g(lv = rowFlags(H), 1);
                            int lo = g(lv, 0);
                            int pos = g(lv, 2);
                            if (hi > lo) {
                                boolean main;
                                do {
                                    pos += step;
                                    int kind = H;
                                    byte candidate = (byte) pos;
                                    int hiBound = hi;
                                    int loBound = lo;
                                    switch (kind) {
                                        case 1:
                                            if (loBound <= candidate && candidate <= hiBound) {
                                                s_3 = candidate;
                                                main = true;
                                                continue;
                                            }
                                            break;
                                        case 2:
                                            if (a((long) aj, (long) candidate)) {
                                                t_3 = candidate;
                                                main = true;
                                                continue;
                                            }
                                            break;
                                        case 3:
                                            if (a((long) ak, (long) candidate)) {
                                                u_3 = candidate;
                                                main = true;
                                                continue;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    main = false;
                                } while (!(main || (dir == 0 || pos > hi) && (dir != 0 || pos < lo)));
                            }
                            b_10 = 0L;
                            p();
                            redraw(true);
                        }
                    }
                    return;
                }
            case 56:
                r_4 = 0;
                O_2 = false;
                // A single-entry setup is upgraded to two entries, with O_2 marking that mode.
                // Only the other branch calls a(0, currentScreen).
                if (s_3 == 1) {
                    O_2 = true;
                    s_3++;
                } else {
                    a((byte) 0, currentScreen);
                }
                x_3 = 0;
                w_3 = 0;
                am = 4;
                an = 0;
                return;
            case 57:
                if (!p_2()) {
                    if (O_2) {
                        if (r_4 == 1) {
                            a_32(23, 25, false);
                        } else {
                            a_32(0, 22, false);
                        }
                    } else {
                        a_32(0, 25, false);
                    }
                    if (r_4 < s_3) {
                        i_6[r_4] = w_3;
                    }
                }
                return;
            case 58:
                if (++r_4 >= s_3) {
                    r_4 = (byte) (r_4 - 1);
                    pendingEvent = 58;
                    break;
                }
                an = (int) a((long) an, (long) w_3, true);
                a(1, 0, 25, false);
                if (O_2) {
                    w_3 = 23;
                    x_3 = 23;
                }
                return;
            case 59:
                x_3 = 0;
                w_3 = 0;
                return;
            case 60:
                if (O_2) {
                    s_3 = 1;
                    x_3 = 0;
                    w_3 = 0;
                }
                return;
            case 61:
                {
                    I_2 = false;
                    c_10 = 0;
                    e_8 = 0;
                    h_6 = 0;
                    i_5 = s_3;
                    byte matches = 0;
                    ad = 0;
                    for (int index2 = 0; index2 < 4; index2++) {
                        q_3[index2] = 0;
                    }
                    int index2 = 0;
                    do {
                        boolean matched;
                        if (matched = a_33(i_6[index2], (byte) 4)) {
                            matches = (byte) (matches + 1);
                        }
                        j_5 = (byte) a((long) j_5, (long) index2, matched);
                        l_4 = (byte) a((long) (ad = (byte) a((long) ad, (long) index2, true)), (long) index2, true);
                        k_5[index2] = 0;
                        index2++;
                    } while (index2 < i_5);
                    m_4 = -2;
                    n_4 = 127;
                    o_4 = -1;
                    L_2 = false;
                    K();
                    if (i_5 == matches) {
                        L_2 = true;
                    }
                    q_4 = 0;
                    af = -1;
                    M_2 = false;
                    c_10 = d_8 = (byte) c_5(i_5);
                    return;
                }
            case 62:
                {
                    load(18, 1);
                    return;
                }
            case 63:
                if (!L_2) {
                    v_3 = (byte) (v_3 + 1);
                }
                J();
                if (!v_2) {
                    if (!c(j_6[0])) {
                        if (h_6 < 8 && (al & 0x100000) == 0) {
                            ao |= 0x100000;
                        }
                        if (o_2(0) - o_2(1) >= 25 && (al & 0x80000) == 0) {
                            ao |= 0x80000;
                        }
                    }
                    if (!L_2 && v_3 >= 10 && (al & 0x2000000) == 0) {
                        ao |= 0x2000000;
                    }
                    al |= ao;
                    if (!L_2) {
                        if (v_3 >= 5 && (ak & 2) == 0) {
                            z_3 = (byte) (z_3 | 2);
                        }
                        if (v_3 >= 12 && (ak & 4) == 0) {
                            z_3 = (byte) (z_3 | 4);
                        }
                        if (v_3 >= 20 && (ak & 8) == 0) {
                            z_3 = (byte) (z_3 | 8);
                        }
                        ak |= z_3;
                    }
                    if (!L_2) {
                        if (v_3 == 3 && (aj & 4) == 0) {
                            y_3 = (byte) (y_3 | 4);
                        } else if (v_3 == 10 && (aj & 2) == 0) {
                            y_3 = (byte) (y_3 | 2);
                        }
                        aj |= y_3;
                    }
                }
                ai = q_3[0];
                if (j_6[0] == 0) {
                    ai <<= 1;
                }
                return;
            case 64:
                a_26(4, 100, 1000);
                X = 4;
                return;
            case 65:
                e();
                y();
                return;
            case 66:
                if (ao != 0) {
                    int index = a(ao, 0, 26, 26, true);
                    ao = (int) a((long) ao, (long) index, false);
                } else if (z_3 != 0) {
                    int index = a(z_3, 0, 4, 4, true);
                    z_3 = (byte) a((long) z_3, (long) index, false);
                } else if (y_3 != 0) {
                    int index = a(y_3, 0, 3, 3, true);
                    y_3 = (byte) a((long) y_3, (long) index, false);
                }
                v();
                return;
            case 67:
                {
                    a((byte) 9, currentScreen);
                    return;
                }
            case 68:
                if (p_2()) {
                }
                return;
            case 69:
                x_3 = 0;
                w_3 = 0;
                am = 4;
                return;
            case 70:
                a_32(0, 22, true);
                return;
            case 71:
                Y = c();
                A_2 = y_2;
                return;
            case 72:
                if (load(l, 16)) {
                    w();
                }
                return;
            case 73:
                if (load(l, 1)) {
                    w();
                }
                return;
            case 74:
                y_2 = y_2 ? false : true;
                redraw(true);
                return;
            case 75:
                {
                    load(l, 2048);
                    return;
                }
            case 76:
                {
                    load(l, 0);
                    return;
                }
            case 77:
                e();
                j_2 = true;
                return;
            case 78:
                {
                    setListSelection(B);
                    return;
                }
            case 79:
                w();
                return;
            case 80:
                {
                    load(3, 1986);
                    return;
                }
            case 81:
                {
                    load(6, 32);
                    return;
                }
            case 82:
                b(true);
                return;
            case 83:
                b(false);
                return;
            case 84:
                v();
                return;
            case 85:
                {
                    h_5();
                    int mode = m(listSelections[currentScreen]);
                    boolean wasZ = z_2;
                    // z_2 is true for modes 32 through 35. redraw(true) runs only when that result
                    // changes.
                    z_2 = mode == 32 || mode == 33 || mode == 34 || mode == 35;
                    if (wasZ != z_2) {
                        redraw(true);
                    }
                    return;
                }
            case 86:
                // This toggles b(). w() follows only when b() has just become true while currentScreen is 68.
                b(!b());
                if (b() && currentScreen == 68) {
                    w();
                }
                redraw(true);
                break;
        }
    }


    // Dispatches a command code; 0 means there is nothing to do.
    private static final boolean runCode(int code) {
        if (code == 0) {
            return false;
        }
        if (code == -3) {
            return true;
        } else if (code == -2) {
            int i1 = listSelections[currentScreen];
            runEntry(listEntries[i1]);
        } else if (code == -1) {
            currentScreen = 0;
            clearCommands();
            // MIDP's notifyDestroyed does not call destroyApp, so cleanup runs explicitly first.
            // currentScreen is zeroed and clearCommands() called before either.
            a_4.destroyApp(true);
            (a_4).notifyDestroyed();
        } else if (code == -4) {
            goTo(backLinks[currentScreen], true);
        } else {
            if (code >= 86) {
                int slot = tableValue(2, code - 86, 0);
                // This scans from the slot tableValue(2, code - 86, 0) with no upper bound, so each
                // chain's table run must contain an entry whose guard passes. Follow-up codes recurse,
                // so a long chain means deep recursion.
                while (true) {
                    int entry;
                    if (holds((entry = tableValue(3, slot, 0)) & 0xff)) {
                        runAction(entry >> 8 & 0xff);
                        // The packed entry splits as: low byte is the guard passed to holds, bits
                        // 8–15 the action for runAction, and the bits from 16 up (read with >>> so
                        // they stay unsigned) the follow-up code fed back into runCode. For example,
                        // 0x5A3A05 gives guard 5, action 58 and next code 90.
                        runCode(entry >>> 16);
                        // The nested runCode result is dropped, so any code of 86 or more reports true
                        // once a guard matches.
                        return true;
                    }
                    slot++;
                }
            }
            goTo(code, false);
        }
        return true;
    }


    /**
     * Evaluates a condition id; ids above 127 return the negated condition.
     */
    private static final boolean holds(int condition) {
        boolean result = true;
        switch (condition & 0x7f) {
            case 1:
                result = x_2;
                break;
            case 2:
                result = true;
                break;
            case 3:
                result = false;
                break;
            case 4:
                result = y_2;
                break;
            case 5:
                result = !c(c_10) && !o_3();
                break;
            case 6:
                result = n_3();
                break;
            case 7:
                result = d((byte) 2);
                break;
            case 8:
                result = m_4 != -2;
                break;
            case 9:
                result = n_4 != 127 && c_10 == (o_4 + 1) % i_5;
                break;
            case 10:
                result = m_4() && !c(c_10) && !o_3();
                break;
            case 11:
                {
                    result = !m_4() && n_3();
                    break;
                }
            case 12:
                result = !m_4() && !c(c_10) && !o_3();
                break;
            case 13:
                result = l_4();
                break;
            case 14:
                result = D_2 ? E_2 : (ao & 0x200000) != 0;
                break;
            case 15:
                result = D_2 ? E_2 : (ao & 0x400000) != 0;
                break;
            case 16:
                {
                    boolean noneOpen;
                    search: {
                        if (!L_2) {
                            byte player = 0;
                            do {
                                if (!c(player) && a((long) ad, (long) player)) {
                                    noneOpen = false;
                                    break search;
                                }
                            } while (++player < i_5);
                            noneOpen = true;
                        } else {
                            noneOpen = false;
                        }
                    }
                    result = noneOpen;
                    break;
                }
            case 17:
                result = o_3();
                break;
            case 18:
                {
                    result = screenPane() != null && TextPane.moreBelow();
                    break;
                }
            case 19:
                result = v_2;
                break;
            case 20:
                result = aa_2;
                break;
            case 21:
                {
                    // Build the list of offered languages and decide whether a picker is needed
                    String property;
                    if ((property = AppTHQpigs.a_4.getAppProperty("Multi-Language-Options")) == null) {
                        d_7 = "en,de,es,fr,it";
                    } else {
                        String options;
                        int count = b_6(options = property.trim());
                        StringBuffer buffer = new StringBuffer();
                        for (int index = 0; index < count; index++) {
                            String code = a(options, index, ',');
                            if (a("en,de,es,fr,it", code) != -1) {
                                if (buffer.length() != 0) {
                                    buffer.append(",");
                                }
                                buffer.append(code);
                            }
                        }
                        d_7 = buffer.toString();
                    }
                    A = b_6(d_7);
                    // B starts at -1, so any value outside 0..A-1 after loadRecord("la") leads to the
                    // picker.
                    B = -1;
                    boolean showPicker;
                    if (A == 1) {
                        f_4(0);
                        showPicker = false;
                    } else {
                        loadRecord("la");
                        if (B >= 0 && B < A) {
                            f_4(B);
                            showPicker = false;
                        } else {
                            q();
                            if (B == -1) {
                                f_4(0);
                            }
                            showPicker = true;
                        }
                    }
                    result = showPicker;
                    break;
                }
            case 22:
                result = H == 0;
                break;
            case 23:
                result = D_2 ? E_2 : (ao & 0x180000) != 0 || (ao & 0x2000000) != 0 || y_3 != 0 || z_3 != 0;
                break;
            case 24:
                result = ao != 0;
                break;
            case 25:
                result = Y != c() || A_2 != y_2;
                break;
            case 26:
                result = A > 1;
                break;
            case 27:
                {
                    result = listSelection() != B;
                    break;
                }
            case 28:
                result = true;
                break;
            case 29:
                result = true;
                break;
            case 30:
                result = false;
                break;
            default:
                break;
        }
        if (condition > 127) {
            if (!result) {
                return true;
            }
            return false;
        }
        return result;
    }


    private static void offerPaneEntry() {
        if (activePane != null) {
            int current = activePane.offeredEntry();
            if (W != current) {
                removeEntry(j_4[0]);
                removeEntry(j_4[5]);
                if (current != -128) {
                    W = current;
                    addEntry(current);
                } else {
                    W = -128;
                    refreshCommands();
                }
                redraw(true);
            }
        }
    }


    /**
     * Rebuilds the command lists when any command's visibility condition changed.
     */
    static final void refreshCommands() {
        if (!u_2) {
            // screenEntries[currentScreen] is a 7-byte mask, which covers command entries 0..55; the
            // entry number is byteIndex*8 + bit.
            byte[] mask = screenEntries[currentScreen];
            int byteIndex = 0;
            int changed;
            scan: while (true) {
                if (byteIndex >= 7) {
                    changed = 0;
                    break;
                }
                byte bits = mask[byteIndex];
                int entry = byteIndex << 3;
                for (int bit = 0; bit < 8; bit++) {
                    if ((bits & 1 << bit) != 0) {
                        if (holds(binding(entry) & 0xff)) {
                            if (!hasEntry(entry)) {
                                changed = 1;
                                break scan;
                            }
                        } else if (hasEntry(entry)) {
                            changed = 1;
                            break scan;
                        }
                    }
                    entry++;
                }
                byteIndex++;
            }
            if (changed == 0) {
                return;
            }
            // The lists are cleared before buildCommands() runs, because it only ever appends to
            // listEntries and overwrites j_4 slots.
            clearCommands();
            buildCommands();
            redraw(true);
            return;
        }
    }


    private static final int binding(int entry) {
        // The lookup key packs currentScreen into the low 16 bits and the entry into the bits
        // above. For example, screen 3 with entry 5 gives 0x50003.
        int key = currentScreen | entry << 16;
        int count = rowCounts[4] & 0xffff;
        int row = 0;
        int found;
        while (true) {
            if (row >= count) {
                found = -1;
                break;
            }
            if (tableValue(4, row, 0) == key) {
                found = row;
                break;
            }
            row++;
        }
        int match = found;
        if (found == -1) {
            return 0;
        }
        return tableValue(4, match, 1);
    }


    private static final void buildCommands() {
        // First pass adds list entries, second pass adds the other commands
        int firstPass = 1;
        while (true) {
            byte[] mask = screenEntries[currentScreen];
            for (int byteIndex = 0; byteIndex < 7; byteIndex++) {
                byte bits = mask[byteIndex];
                int entry = byteIndex << 3;
                for (int bit = 0; bit < 8; bit++) {
                    if ((bits & 1 << bit) != 0) {
                        int isListEntry = tableValue(1, entry, 0) == 2 ? 1 : 0;
                        if ((firstPass != 0 && isListEntry != 0 || firstPass == 0 && isListEntry == 0) && holds(binding(entry) & 0xff)) {
                            addEntry(entry);
                        }
                    }
                    entry++;
                }
            }
            if (firstPass == 0) {
                // W is reset to -128 so that offerPaneEntry() sees any current handler value other than
                // -128 as a change and re-adds it.
                W = -128;
                offerPaneEntry();
                return;
            }
            int selected;
            if ((selected = listSelections[currentScreen]) > 0 && selected > listEntryCount - 1) {
                listSelections[currentScreen] = listEntryCount - 1;
            }
            firstPass = 0;
        }
    }


    private static void addEntry(int entry) {
        int slot;
        if ((slot = tableValue(1, entry, 0)) == 2) {
            // Type-2 entries are appended without a duplicate check, and listEntryCount grows by one
            // each time. The other types overwrite the j_4 slot numbered by their type.
            listEntries[listEntryCount++] = entry;
            return;
        }
        j_4[slot] = entry;
    }


    private static void removeEntry(int entry) {
        if (entry == -128) {
            return;
        }
        int slot;
        if ((slot = tableValue(1, entry, 0)) == 2) {
            for (int index = 0; index < listEntryCount; index++) {
                if (listEntries[index] == entry) {
                    // The tail shifts left by one, which leaves the last array element duplicated;
                    // only indices below listEntryCount are meaningful.
                    System.arraycopy(listEntries, index + 1, listEntries, index, listEntries.length - (index + 1));
                    listEntryCount--;
                    return;
                }
            }
            return;
        }
        j_4[slot] = -128;
    }


    private static final boolean hasEntry(int entry) {
        int slot;
        if ((slot = tableValue(1, entry, 0)) == 2) {
            int present = 0;
            for (int index = 0; index < listEntryCount; index++) {
                if (listEntries[index] == entry) {
                    present = 1;
                    break;
                }
            }
            if (present != 0) {
                return true;
            }
            return false;
        }
        if (j_4[slot] == entry) {
            return true;
        }
        return false;
    }


    private static final void clearCommands() {
        listEntryCount = 0;
        for (int index = 0; index < j_4.length; index++) {
            j_4[index] = -128;
        }
    }


    private static int c_8(String url) {
        try {
            if (a_4.platformRequest(url)) {
                return 1;
            }
            return 0;
        } catch (Exception ex) {
            return 3;
        }
    }


    private static StringBuffer a_22(String text) {
        a_25.setLength(0);
        if (text != null) {
            a_25.append(text);
        }
        return a_25;
    }


    private static StringBuffer a_23(int value) {
        a_25.setLength(0);
        a_25.append(value);
        return a_25;
    }


    private static StringBuffer a_24(int textId, int unused, int value) {
        a_22(a_6(textId));
        return a_25(0, value);
    }


    private static StringBuffer a(int textId, int unused, String value) {
        a_22(a_6(textId));
        fillPlaceholder(a_25, 0, value);
        return a_25;
    }


    private static StringBuffer a_25(int placeholder, int value) {
        fillPlaceholder(a_25, placeholder, Integer.toString(value));
        return a_25;
    }


    private static void a(String text, int x, int y, int width, int anchor) {
        a(a_7, 0, width, c_2, d, text, x, y, anchor);
    }


    private static void a(long param, String text, int first, int second) {
        a(param, 0, 0);
        a(first, text, second);
        a();
    }


    private static int h_5() {
        int keys;
        return (((keys = direction()) & 2) == 0 ? 0 : 1) + ((keys & 8) == 0 ? 0 : -1);
    }


    private static boolean isFire(int keyCode) {
        if (gameAction(keyCode) != Canvas.FIRE && keyCode != Canvas.KEY_NUM5) {
            return false;
        }
        return true;
    }


    private static void v() {
        if (X != -1) {
            e();
            a_26(X, 100, 1000);
        }
        X = -1;
    }


    private static void a_26(int sound, int volume, int duration) {
        if (a_3()) {
            d(sound);
        }
    }


    private static void w() {
        a_26(0, 100, 1000);
    }


    private static void x() {
        a_26(1, 100, 1000);
        X = 1;
    }


    private static void y() {
        a_26(6, 100, 1000);
    }


    private static void z() {
        N_2 = false;
        C_2 = false;
        y_2 = true;
    }


    /**
     * Adds delta to value, wrapping around within [min, max].
     */
    private static int wrap(int min, int max, int value, int delta) {
        int sum;
        if ((sum = value + delta) > max) {
            sum -= max - min + 1;
        } else if (sum < min) {
            sum += max - min + 1;
        }
        return sum;
    }


    private static boolean a(long bits, long index) {
        if ((bits & 1L << (int) index) != 0L) {
            return true;
        }
        return false;
    }


    private static long a(long bits, long index, boolean set) {
        long updated;
        if (set) {
            updated = bits | 1L << (int) index;
        } else {
            updated = bits & ~(1L << (int) index);
        }
        return updated;
    }


    private static int a(long bits, int from) {
        if (from > 63) {
            from = 63;
        }
        for (int index = from; index >= 0; index--) {
            if (a(bits, (long) index)) {
                return index;
            }
        }
        return -1;
    }


    private static int a(long bits, int start, int limit, int count, boolean flag) {
        if (0 >= limit) {
            return -1;
        }
        for (int index = 0; index < count; index++) {
            if (a(bits, (long) index)) {
                return index;
            }
        }
        return -1;
    }


    /**
     * Advances the dice animation of the given phase; returns true when the phase is finished.
     */
    private static boolean a(byte phase) {
        if (o_3()) {
            return false;
        }
        boolean done = false;
        int time = g_5();
        if (phase == 0) {
            n_3[0] = 18 + cos(time, 2);
            o_3[0] = 43 + sin(time, 2);
            n_3[1] = 66 + cos(time + 256, 2);
            o_3[1] = 53 + sin(time + 256, 2);
            if (time % 1000 < 500) {
                if (!H_2) {
                    h_5[0] = (byte) c_5(6);
                    H_2 = true;
                }
            } else if (H_2) {
                h_5[1] = (byte) c_5(6);
                H_2 = false;
            }
        } else if (phase == 1) {
            int progress = time + (b(1, 512 - ag) * time >> 9);
            h_5[0] = (byte) c_5(6);
            h_5[1] = (byte) c_5(6);
            int angle;
            int bounces = (angle = 64 + (progress * 3 >> 3)) >> 8;
            int height = 160 * b(200, ag) >> 9 >> bounces;
            if (bounces > 0) {
                height >>= bounces;
            }
            o_3[0] = 73 - b_4(sin(angle, height));
            o_3[1] = 73 - b_4(sin(angle + 10, height));
            if (b(b_14)) {
                int offset = c(angle, 256) * 11 >> 8;
                n_3[0] = offset + 18;
                n_3[1] = 66 - offset;
            } else {
                n_3[0] = 18 - (c(progress, 1024) * (b_4(ab) % (c_2 >> 3)) >> 10);
                n_3[1] = 66 + (c(progress, 1024) * (b_4(ab * ab) % (c_2 >> 3)) >> 10);
            }
            done = bounces > 1;
            if (bounces > 0 && !K_2) {
                a((byte) 0, n_3[0] + 22, o_3[0] + 32, 2);
                a((byte) 0, n_3[1] + 22, o_3[1] + 32, 2);
                K_2 = true;
            }
        } else if (phase == 2) {
            if (time <= 400) {
                int step;
                int shift = (step = (time << 7) / 400) + (step * step >> 9);
                n_3[0] = shift + 18;
                n_3[1] = shift + 66;
                if (o_3[0] == 73) {
                    a((byte) 0, n_3[0] + 22, o_3[0] + 32, 1);
                }
                if (o_3[1] == 73) {
                    a((byte) 0, n_3[1] + 22, o_3[1] + 32, 1);
                }
            } else {
                done = true;
            }
        }
        redraw(true);
        aE = clamp(55 - o_3[0] >> 1, 0, 999) << 10;
        return done;
    }


    private static void d(boolean reset) {
        if (reset) {
            n_3[0] = 18;
            o_3[0] = 43;
            n_3[1] = 66;
            o_3[1] = 53;
        }
        h_5[0] = (byte) c_5(6);
        h_5[1] = (byte) c_5(6);
    }


    private static void e(boolean landed) {
        if (landed) {
            o_3[0] = 73;
            o_3[1] = 73;
            h_5[0] = a_28(a(0, b_14));
            h_5[1] = a_28(a(1, b_14));
        }
    }


    private static final byte a_28(int outcome) {
        return (byte) (outcome + c_5(1) * 6);
    }


    private static boolean b(byte roll) {
        if ((roll & 0x40) != 0) {
            return true;
        }
        return false;
    }


    /**
     * Picks a weighted random outcome for one die from the probability table.
     */
    private static final byte pickOutcome(byte style, boolean fresh, byte group) {
        // outcomeOdds holds 6 thresholds per style and 3 styles per group, so group 2 with style 1
        // starts at 2*18 + 6 = 42.
        int base = group * 3 * 6 + style * 6;
        int floor;
        int chance = (floor = fresh ? 0 : outcomeOdds[base + 5]) + c_5(1000 - floor);
        byte outcome = 0;
        do {
            if (chance >= outcomeOdds[base + outcome]) {
                return outcome;
            }
        } while (++outcome < 6);
        return 6;
    }


    private static byte a(byte roll, byte outcome) {
        byte matches = 0;
        byte die = 0;
        do {
            if (a((int) die, roll) == outcome) {
                matches++;
            }
        } while (++die < 2);
        return matches;
    }


    private static byte a(int die, byte roll) {
        return (byte) (roll >> die * 3 & 7);
    }


    private static byte a(int die, byte outcome, byte roll) {
        return (byte) (roll | outcome << die * 3);
    }


    private static byte a(byte first, byte second, boolean touching) {
        byte roll = a(1, second, a(0, first, (byte) 0));
        if (touching) {
            roll |= 0x40;
        }
        return roll;
    }


    private static void throwDice() {
        byte style = AppTHQpigs.t_3;
        int group = ag <= 171 ? 1 : ag <= 341 ? 0 : 2;
        AppTHQpigs.b_14 = 0;
        byte die = 0;
        do {
            byte outcome;
            if ((outcome = pickOutcome(style, true, (byte) group)) == 6) {
                AppTHQpigs.b_14 |= 0x40;
                outcome = pickOutcome(style, false, (byte) group);
            }
            byte firstOutcome;
            if (style == 1 && die == 1 && ((firstOutcome = a(0, AppTHQpigs.b_14)) == 2 || firstOutcome == 1) && c_5(100) < 40) {
                outcome = firstOutcome == 2 ? (byte) 1 : (byte) 2;
            }
            AppTHQpigs.b_14 = a((int) die, outcome, AppTHQpigs.b_14);
        } while (++die < 2);
        ab = Clock.random();
        if (a_26 != -1) {
            AppTHQpigs.b_14 = a_26;
            a_26 = -1;
        }
    }


    /**
     * Scores the current roll and optionally shows the result text.
     */
    private static void scoreThrow(boolean show) {
        String prefix = null;
        int scoring = !d((byte) 1) ? 1 : 0;
        byte points = 0;
        a_30((byte) 11);
        String message;
        if (b(AppTHQpigs.b_14)) {
            points = -2;
            message = a_6(scoring != 0 ? 42 : 21);
            a_30((byte) 10);
        } else if ((a(AppTHQpigs.b_14, (byte) 2) == 1 && a(AppTHQpigs.b_14, (byte) 1) == 1 ? 1 : 0) != 0) {
            points = -1;
            message = a_6(scoring != 0 ? 43 : 21);
            a_30((byte) 9);
        } else if ((a(AppTHQpigs.b_14, (byte) 2) != 2 && a(AppTHQpigs.b_14, (byte) 1) != 2 ? 0 : 1) != 0) {
            if (scoring != 0) {
                points = 1;
            }
            message = a_6(scoring != 0 ? 44 : 22);
            a_30((byte) 0);
        } else {
            byte first = a(0, AppTHQpigs.b_14);
            byte second = a(1, AppTHQpigs.b_14);
            boolean same = first == second;
            byte roll = AppTHQpigs.b_14;
            byte firstStat = a(0, roll);
            byte secondStat = a(1, roll);
            if (firstStat == secondStat) {
                a_30(b(firstStat, true));
            } else {
                if (firstStat != 2 && firstStat != 1) {
                    a_30(b(firstStat, false));
                }
                if (secondStat != 2 && secondStat != 1) {
                    a_30(b(secondStat, false));
                }
            }
            if (scoring != 0) {
                points = a(first, same);
                if (!same) {
                    points += a(second, false);
                }
            }
            if (scoring != 0) {
                if (same) {
                    prefix = a_6(45);
                    message = a_29(second);
                } else {
                    a_22(a_29(first));
                    if (a(first, false) > 0 && a(second, false) > 0) {
                        a_25.append(' ');
                        a_25.append(a_6(34));
                    }
                    if (a(second, false) > 0) {
                        prefix = a_25.toString();
                        message = a_29(second);
                    } else {
                        message = a_25.toString();
                    }
                }
            } else {
                message = a_6(22);
            }
        }
        f_7 += points;
        if (show) {
            if (f_7 > 0) {
                if (f_7 == 1) {
                    a_22(a_6(17));
                } else {
                    a_24(18, 0, f_7);
                }
            } else {
                a_22(null);
            }
            a(prefix, message, a_25.toString());
            return;
        }
        if (scoring == 0) {
            a(null, message, null);
        }
    }


    private static String a_29(byte outcome) {
        if (outcome != 1 && outcome != 2) {
            return a_6(outcome + 47);
        }
        return "";
    }


    private static byte a(byte outcome, boolean doubled) {
        return (byte) (outcomeScores[outcome] * (doubled ? 4 : 1));
    }


    private static byte b(byte outcome, boolean doubled) {
        int statistic = doubled ? 5 : 1;
        switch (outcome) {
            case 3:
                statistic++;
                break;
            case 4:
                statistic += 2;
                break;
            case 5:
                statistic += 3;
                break;
            default:
                break;
        }
        return (byte) statistic;
    }


    private static void a_30(byte statistic) {
        p_3[statistic]++;
    }


    private static boolean c(byte player) {
        return a((long) j_5, (long) player);
    }


    private static int o_2(int player) {
        return q_3[j_6[player]];
    }


    // Bubble-sorts the players into j_6 (with r_3 and l_5 alongside); the active-player
    // bit mask is tracked per slot while sorting.
    private static final void g(boolean scoreOnly)
    {
        byte player = 0;
        do
        {
            j_6[player] = player;
            r_3[player] = q_3[player];
            l_5[player] = k_5[player];
        } while(++player < 4);
        int activeMask = ad;
        for(byte pass = 0; pass < i_5; pass++)
        {
            for(int slot = i_5 - 1; slot > pass; slot--)
            {
                boolean swap = r_3[slot - 1] < r_3[slot];
                if(!scoreOnly)
                {
                    if(d((byte)1))
                    {
                        swap = !a((long)activeMask, (long)(slot - 1)) && a((long)activeMask, (long)slot);
                    } else
                    if(d((byte)2))
                    {
                        swap = l_5[slot - 1] < l_5[slot];
                    } else
                    if(d((byte)3) && n_4 != 127 && r_3[slot - 1] == r_3[slot])
                    {
                        // equal scores: order by turn position counted from o_4
                        int prevPos = 0;
                        int curPos = 0;
                        int turnPlayer = o_4;
                        for(int pos = 0; pos < i_5; pos++)
                        {
                            if(turnPlayer == j_6[slot - 1])
                                prevPos = pos;
                            else
                            if(turnPlayer == j_6[slot])
                                curPos = pos;
                            turnPlayer = (turnPlayer + 1) % i_5;
                        }
                        swap = prevPos > curPos;
                    }
                }
                if(swap)
                {
                    byte tmpPlayer = j_6[slot - 1];
                    j_6[slot - 1] = j_6[slot];
                    j_6[slot] = tmpPlayer;
                    int tmpScore = r_3[slot - 1];
                    r_3[slot - 1] = r_3[slot];
                    r_3[slot] = tmpScore;
                    byte tmpWins = l_5[slot - 1];
                    l_5[slot - 1] = l_5[slot];
                    l_5[slot] = tmpWins;
                    boolean prevActive = a((long)activeMask, (long)(slot - 1));
                    byte moved = (byte)a((long)activeMask, (long)(slot - 1), a((long)activeMask, (long)slot));
                    activeMask = (byte)a((long)moved, (long)slot, prevActive);
                }
            }
        }
    }


    private static void a(String first, String second, String third)
    {
        f_8 = first;
        g_8 = second;
        h_7 = third;
    }


    private static boolean j_4()
    {
        return f_7 == -2;
    }


    private static boolean k_4()
    {
        return f_7 == -1;
    }


    private static boolean d(byte mode)
    {
        return u_3 == mode;
    }


    private static boolean l_4()
    {
        if(d((byte)0))
            return o_2(0) >= 100;
        if(d((byte)1))
            return l_4 == 0 && bitCount(ad) <= 1;
        if(d((byte)2))
            return k_5[j_6[0]] >= 6;
        if(d((byte)3))
            return h_6 > n_4;
        else
            return false;
    }


    private static void h(boolean flag)
    {
        l_4 = (byte)a((long)l_4, (long)c_10, false);
        g_7 = 0;
        ac = 0;
        f_7 = 0;
        p_4 = 0;
        k_4 = 0;
        J_2 = false;
        b_14 = -1;
        d(flag);
        J();
        m_4 = -2;
        i(false);
    }


    private static void i(boolean flag)
    {
        if(c(c_10))
            return;
        if(c_5(100) < 20)
        {
            af = 193 + c_5(13);
            return;
        }
        af = -1;
    }


    private static void j(boolean flag)
    {
        a(null, null, null);
        g_7++;
        f_7 = 0;
        k_4 = 0;
        J();
        d(flag);
        i(false);
    }


    private static void B()
    {
        if(j_4())
        {
            ac = 0;
            q_3[c_10] = 0;
            C();
            return;
        }
        if(k_4())
        {
            ac = 0;
            C();
            return;
        }
        ac += f_7;
    }


    private static void C()
    {
        if(d((byte)1))
            ad = (byte)a((long)ad, (long)c_10, false);
    }


    private static void D()
    {
        if(!c(c_10) && !v_2)
        {
            if(ac >= 50 && (al & 0x400000) == 0)
                ao |= 0x400000;
            al |= ao;
            x();
        }
        q_3[c_10] += ac;
        ac = 0;
        g(d((byte)2));
        if(d((byte)3) && q_3[c_10] >= 100 && n_4 == 127)
        {
            o_4 = c_10;
            n_4 = h_6;
        }
        e_8 = c_10;
        int tries = 0;
        do
        {
            if(++c_10 >= i_5)
                c_10 = 0;
            if(!d((byte)1) || a((long)ad, (long)c_10))
                break;
            tries++;
        } while(tries < i_5);
        boolean roundOver;
        if(d((byte)3))
            roundOver = c_10 == (o_4 == -1 ? d_8 : o_4);
        else
            roundOver = c_10 == d_8;
        if(roundOver)
        {
            if(d((byte)2))
            {
                if(o_2(0) > o_2(1))
                {
                    m_4 = j_6[0];
                    k_5[j_6[0]]++;
                } else
                {
                    m_4 = -1;
                }
                g(false);
                c_10 = d_8 = j_6[0];
                g(true);
                int player = 0;
                do
                {
                    q_3[player] = 0;
                    player++;
                } while(player < i_5);
            }
            h_6++;
        }
    }


    private static boolean m_4()
    {
        return j_4() || k_4() || d((byte)1) || d((byte)0) && q_3[c_10] + ac >= 100;
    }


    // Decides whether the computer player rolls again (k_4 = 1) or stops (k_4 = 2).
    private static void decideComputer()
    {
        k_4 = 0;
        int target = o_2(0);
        int turnScore = ac;
        byte total = (byte)(q_3[c_10] + turnScore);
        byte rolls = (byte)(g_7 + 1);
        int style;
        switch(i_6[c_10])
        {
        case 23:
            style = 0;
            break;
        case 25:
            style = 1;
            break;
        default:
            style = 2;
            break;
        }
        boolean canStop = !d((byte)2);
        if(!canStop)
        {
            int next = (c_10 + 1) % i_5;
            if(total > target && next == d_8 && style > 0)
                k_4 = 2;
        }
        boolean mode3 = d((byte)3);
        boolean overtakes = false;
        int rivalScore = 0;
        if(mode3)
        {
            // score of the best placed other player
            rivalScore = Integer.MIN_VALUE;
            for(int slot = 0; slot < i_5; slot++)
            {
                byte player = j_6[slot];
                if(player != c_10)
                {
                    rivalScore = q_3[player];
                    break;
                }
            }
        }
        if(k_4 == 0)
        {
            if(m_4())
            {
                k_4 = 2;
            } else
            {
                switch(style)
                {
                case 0:
                    if(!canStop)
                        canStop = total > target;
                    if(canStop && (turnScore >= 10 || rolls >= 3))
                        k_4 = 2;
                    else
                        k_4 = 1;
                    break;

                case 1:
                    if(!canStop)
                        canStop = total > 100 || total > target + 12;
                    if(mode3)
                        overtakes = total > 100 && total > rivalScore + 12;
                    if(overtakes)
                        k_4 = 2;
                    else
                    if(canStop && target <= 85 && total >= target && turnScore >= 10)
                        k_4 = 2;
                    else
                    if(canStop && turnScore >= 15 && total <= 90)
                        k_4 = 2;
                    else
                        k_4 = 1;
                    break;

                case 2:
                    if(!canStop)
                        canStop = total > 100 || total > target + 16;
                    if(mode3)
                        overtakes = total > 100 && total > rivalScore + 16;
                    if(overtakes)
                    {
                        k_4 = 2;
                    } else
                    if(target < 85 && total < 90)
                    {
                        if(canStop && turnScore >= 15 && rolls == 1)
                            k_4 = 2;
                        else
                        if(canStop && turnScore >= 20)
                            k_4 = 2;
                        else
                            k_4 = 1;
                    } else
                    {
                        k_4 = 1;
                    }
                    break;

                default:
                    break;
                }
            }
        }
        if(k_4 != 2 && k_4 != 1)
            k_4 = 2;
    }


    /**
     * Computer turn: rolls again through j and G until decideComputer decides on something other than 1.
     */
    private static void computerTurn()
    {
        while(true)
        {
            decideComputer();
            if(k_4 != 1)
                return;
            j(false);
            G();
        }
    }


    private static void G()
    {
        ag = c_5(513);
        throwDice();
        scoreThrow(false);
        B();
    }


    private static void H()
    {
        // Values outside 0..2 leave pendingEvent unchanged.
        switch(p_4)
        {
        case 0:
            pendingEvent = 52;
            return;

        case 1:
            pendingEvent = 53;
            return;

        case 2:
            pendingEvent = 54;
            break;

        default:
            break;
        }
    }


    private static int a_31(boolean turnOnly)
    {
        if(turnOnly)
            return b(ac, 0);
        return b(o_2(0), 0);
    }


    private static boolean n_3()
    {
        return c(c_10) && k_4 != 3;
    }


    private static void I()
    {
        r_4 = 0;
        s_3 = 1;
        O_2 = false;
        t_3 = 0;
        u_3 = 0;
        aj = 1;
        ak = 1;
        v_3 = 0;
        al = 25165839;
        w_3 = 0;
    }


    private static boolean a(boolean compareFirst, int kind, int index)
    {
        int value = g(index, 2);
        if(compareFirst)
            return value > g(index, 0);
        int limit;
        switch(kind)
        {
        case 1:
            limit = 4;
            break;

        case 2:
            limit = a((long)aj, 3);
            break;

        case 3:
            limit = a((long)ak, 4);
            break;

        default:
            limit = 0;
            break;
        }
        return value < limit;
    }


    private static void J()
    {
        ao = 0;
        y_3 = 0;
        z_3 = 0;
    }


    private static void a_32(int columns, int rows, boolean anyItem)
    {
        a(h_5(), columns, rows, anyItem);
    }


    private static void a(int direction, int columns, int rows, boolean anyItem)
    {
        if(am == 0)
        {
            a((byte)0, 51, 78, 2);
            a((byte)0, 75, 78, 2);
        }
        if(am >= 0)
            am--;
        if(am == 1)
            w_3 = x_3;
        if(direction != 0)
        {
            // move the selection until it lands on a selectable item
            do
            {
                x_3 = (byte)wrap(columns, rows, x_3, direction);
                am = 4;
                if(direction < 0 && x_3 == 18)
                    x_3 = 3;
                else
                if(direction > 0 && x_3 == 4)
                    x_3 = 19;
            } while(!anyItem && (!p(x_3) || a((long)an, (long)x_3) && !a_33(x_3, (byte)4)));
            b_10 = 0L;
            p();
            redraw(true);
            b_10 = 0L;
            p();
        }
    }


    private static boolean p(int item)
    {
        return a((long)al, (long)item);
    }


    private static boolean a_33(byte item, byte unused)
    {
        return 23 <= item && item <= 25;
    }


    private static void K()
    {
        A_3 = -1;
        ap = 0;
        aq = -1;
        h_8 = 0L;
    }


    private static void a(byte tip, int extra)
    {
        if(!y_2)
            return;
        if(A_3 != -1)
            return;
        boolean show = true;
        byte player = 0;
        if(tip == 0)
        {
            show = !O_2;
        } else
        if(tip == 11 || tip == 12)
        {
            player = c_10;
        } else
        if(tip == 13 || tip == 14)
        {
            player = c_10;
            show = f_7 > 0;
        } else
        if(tip == 15)
        {
            player = c_10;
            show = f_7 == -1;
        } else
        if(tip == 16)
        {
            show = f_7 == -2;
        } else
        if(tip == 17)
        {
            show = o_2(0) > 70;
        } else
        if(tip == 18)
        {
            show = h_6 > 0;
            player = c_10;
        } else
        if(tip == 20)
        {
            show = h_6 > 0 && !c(c_10);
            player = c_10;
        } else
        if(tip == 21)
        {
            show = false;
        }
        if(10 <= tip && tip <= 18)
            show = show && d((byte)0) && !c(c_10);
        if(!a(h_8, (long)(tip * 3 + player)) && show)
        {
            A_3 = tip;
            ap = player;
            aq = extra;
        }
    }


    private static boolean o_3()
    {
        return y_2 && A_3 != -1;
    }


    private static boolean p_2()
    {
        if(o_3())
        {
            pendingEvent = 59;
            return true;
        }
        return false;
    }


    private static String c_9()
    {
        return a_6(161 + A_3);
    }


    private static void a(Graphics graphics)
    {
        // The fixed seed on every call keeps the 20 items in the same layout each frame, so they
        // move only with frameCount.
        ar = 23666;
        for(int k = 0; k < 20; k++)
        {
            a(graphics, 41, p_3(c_2) + sin((k << 4) + frameCount << 3 & 0x1ff, 12), (p_3(d) + (frameCount * 12 >> 3)) % d,
                    (p_3(2) << 2) + (k + frameCount >> 1 & 3));
            redraw(true);
        }
    }


    // Deterministic pseudo-random number in [0, bound), driven by the seed in ar.
    private static int p_3(int bound)
    {
        ar++;
        return ((ar ^ 0xdeece66d) * -554899859 + 11 & 0x7fffffff) % bound;
    }


    private static int a(byte type, int x, int y, int spread)
    {
        int slot = -1;
        for(int k = 0; k < 10; k++)
        {
            if(m_5[k] == -1)
            {
                slot = k;
                break;
            }
        }
        if(slot == -1)
            return slot;
        m_5[slot] = 0;
        t_4[slot] = x << 10;
        u_4[slot] = y << 10;
        v_4[slot] = spread;
        s_4[slot] = clock.time();
        P_2 = true;
        return slot;
    }


    private static void L()
    {
        Graphics gfx = a_7;
        int now = clock.time();
        P_2 = false;
        for(int slot = 0; slot < 10; slot++)
        {
            if(m_5[slot] == -1)
                continue;
            int duration;
            switch(m_5[slot])
            {
            case 0:
                duration = 600;
                break;

            default:
                duration = 1000;
                break;
            }
            int progress = (now - s_4[slot] << 10) / duration;
            if(progress < 1024)
            {
                switch(m_5[slot])
                {
                case 0:
                    int originX = t_4[slot];
                    int originY = u_4[slot];
                    int spread = v_4[slot];
                    ar = s_4[slot] + slot;
                    int count = 2 + p_3(3);
                    int angleRange = 256;
                    if(spread == 999)
                    {
                        count = 12;
                        spread = 2;
                        angleRange = 512;
                    }
                    for(int k = 0; k < count; k++)
                    {
                        int angle = 128 + p_3(angleRange);
                        int speed = 6 + p_3(spread * 12);
                        int px = originX + (sin(angle, speed << 10) * progress >> 10);
                        int py = originY + (cos(angle, speed << 10) * progress >> 10);
                        int frame = progress * 6 >> 10;
                        if(frame > 3)
                            frame = 6 - frame;
                        a(gfx, 39, px >> 10, py >> 10, frame);
                    }
                    break;

                default:
                    break;
                }
                P_2 = true;
            } else
            {
                m_5[slot] = -1;
            }
        }
    }


    private static void b(int image, int frame, int unused1, int unused2)
    {
        a(image, frame, false, 0, 0);
    }


    // Tiles the image over the whole screen.
    private static void a(int image, int frame, boolean rotated, int startX, int startY)
    {
        Graphics gfx = a_7;
        int x = startX;
        int y = startY;
        int tileW = f(image);
        int tileH = g(image);
        if(rotated)
        {
            int tmp = tileW;
            tileW = tileH;
            tileH = tmp;
        }
        if(x > 0)
            x -= tileW;
        if(y > 0)
            y -= tileH;
        while(true)
        {
            a(gfx, image, x, y, frame);
            if((x += tileW) >= c_2)
            {
                x = 0;
                if((y += tileH) >= d)
                    return;
            }
        }
    }


    // Fills a vertical colour gradient over the given height.
    private static void e(Graphics graphics, int fromColor, int toColor, int unused, int height)
    {
        int step = height / b(1, c(height >> 3, 10)) + 1;
        int scale = 261120 / height;
        for(int y = 0; y <= height; y += step)
        {
            graphics.setColor(c(fromColor, toColor, scale * y >> 10));
            c(graphics, 0, y, c_2, step);
            if(step > 4)
                b(graphics, 0, y - 2, c_2 - 1);
        }
    }


    private static void a(Graphics graphics, int x, int y, int width, int height, int color)
    {
        graphics.setColor(color);
        c(graphics, x, y, width, height);
    }


	private static void M()
	{
		TextPane current;
		// kind is 0 when there is no view or its rect equals the first constant, else 1 to 4 by
		// which constant its rect matches.
		int kind = (current = screenPane()) != null && current.rect != 5348119052550259L
				? current.rect == 5629636978999388L ? 1
				: current.rect == 4222588513288228L ? 2
				: current.rect == 5348088987844700L ? 3 : current.rect == 4222300750479423L ? 4 : 0 : 0;
		TextPane view;
		if ((kind == 4 || kind == 1 || ad_2 || !o_3()) && (view = screenPane()) != null)
		{
			if (kind == 4 && o_3())
			{
				if (aq == 26)
				{
					N();
					l(false);
				}
				else if (aq == 29)
				{
					N();
					l(f_7 > 0);
				}
				P();
				O();
			}
			int titleId;
			// Bits 16..23 of the packed value pick the title. Zero falls back to a_4.paneText(); a
			// packed 0x00050000 gives id 5 and string 148.
			String title = view == null ? null : (titleId = tableValue(0, currentScreen, 2) >> 16 & 0xff) == 0 ? a_4.paneText() : a_6(titleId + 143);
			as = 0;
			Q_2 = true;
			R_2 = true;
			S_2 = true;
			i_7 = 1407452200632445L;
			j_7 = 5348119052550259L;
			k_6 = 30399404859392006L;
			l_6 = 30399855830958086L;
			at = 0;
			au = 20;
			av = 1;
			aw = 3;
			ax = 0;
			ay = 0;
			az = 0;
			if (kind != 1 && kind == 2)
			{
				S_2 = false;
				i_7 = 2815209335685159L;
				j_7 = 4222588513288228L;
				k_6 = 30962724179935238L;
				l_6 = 30962835849084934L;
			}
			if (kind == 4)
			{
				i_7 = 2814917277909060L;
				j_7 = 4222300750479423L;
				k_6 = 30962436417126406L;
				l_6 = 30962664050393094L;
			}
			aA = kind == 2 ? 2 : 5;
			aB = a(a(j_7), (int) j_7 & 0xffff, title, aA, currentScreen != 4 && currentScreen != 2 && currentScreen != 54 ? 5 : 1);
			T_2 = aB >= ((int) j_7 & 0xffff);
			if (!T_2 && S_2)
			{
				// text is shorter than its box: shrink the background around it
				int margin = ((((int) i_7 & 0xffff) - ((int) j_7 & 0xffff)) >> 1) + 2;
				int top = d(i_7) + (((int) i_7 & 0xffff) >> 1) - (aB >> 1) - margin;
				a(c(i_7), top, a(i_7), aB + (margin << 1));
				b_11((byte) kind);
				a();
			}
			else
			{
				a(i_7, 0, 0);
				b_11((byte) kind);
				a();
			}
			Graphics g = a_7;
			int extra = 0;
			if (view == null && T_2)
			{
				extra = 0 * a_10(5);
			}
			a(c(j_7), d(j_7) - extra, a(j_7), ((int) j_7 & 0xffff) + extra);
			if (view != null)
			{
				if (R_2)
				{
					as = b(0, d - aB >> 1);
				}
				view.paint(g, 0, as);
			}
			a();
			if (Q_2)
			{
				a(k_6, 0, 0);
				if (view != null && TextPane.moreAbove())
				{
					a(g, au, 0, 0, av);
				}
				a();
				a(l_6, 0, 0);
				if (view != null && TextPane.moreBelow())
				{
					a(g, au, 0, 0, aw);
				}
				a();
			}
		}
	}


	private static void b_11(byte style)
	{
		Graphics g = a_7;
		if (style != 0 && style != 2 && style != 4)
		{
			if (style == 1)
			{
				a(-1, 0, 1, 4, 5);
				c(0, -1, 2, 6);
				a(0, 0, c_2, d);
				a(1, 0, c_2 - 2, d);
				e(g, 3679523, 4928049, 0, d);
				a();
				g.setColor(3153180);
				int left = a(true, 0, d << 1 >> 4, 1);
				left = a(true, left, d * 3 >> 4, 0);
				left = a(true, left, d * 5 >> 4, 3);
				left = a(true, left, d * 7 >> 4, 1);
				left = a(true, left, d * 10 >> 4, 2);
				left = a(true, left, d * 14 >> 4, 0);
				left = a(true, left, d * 15 >> 4, 1);
				int height = d;
				c(g, 0, c(left, height - 1), height);
				int right = a(false, 0, d << 2 >> 4, 0);
				right = a(false, right, d * 5 >> 4, 1);
				right = a(false, right, d * 9 >> 4, 1);
				right = a(false, right, d * 10 >> 4, 0);
				right = a(false, right, d * 12 >> 4, 3);
				right = a(false, right, d * 15 >> 4, 2);
				int height2 = d;
				c(g, c_2 - 1, c(right, height2 - 1), height2);
				a();
			}
			return;
		}
		a(g, 3, 0, c_2 - 6, 3, 207251);
		a(1, 3, c_2 - 1 - 2, d - 6);
		e(g, 207251, 2384865, 0, d);
		a();
		a(g, 3, d - 3, c_2 - 6, 3, 2384865);
		c(3, 3, 16777215, -1, 0);
		a(30, 0, 1, 2, 3);
	}


	// draws one side edge segment ending at 'to' and returns 'to' as the next start
	private static int a(boolean left, int from, int to, int frame)
	{
		Graphics g = a_7;
		c(g, left ? 0 : c_2 - 1, c(from, to - 1), to);
		a(g, -1, left ? 0 : c_2, to, frame);
		return to;
	}


	private static String e_6(int index)
	{
		return a_6(index + 215);
	}


	private static String d_7()
	{
		return a_6(154 + G);
	}


	private static byte a_34()
	{
		if ((ao & 0x80000) != 0)
		{
			return 19;
		}
		if ((ao & 0x100000) != 0)
		{
			return 20;
		}
		if ((ao & 0x2000000) != 0)
		{
			return 25;
		}
		return -1;
	}


	private static String f_6(int index)
	{
		a_22(a_6(149));
		fillPlaceholder(a_25, 0, a_6(index + 220));
		fillPlaceholder(a_25, 1, a_6(190 + index % 3));
		return a_25.toString();
	}


	private static final void k(boolean first)
	{
		a(a_7, 14, 0, 0, first ? 0 : 1);
	}


	private static int g(int packed, int channel)
	{
		switch (channel)
		{
			case 0:
				return packed >> 8 & 0xff;
			case 1:
				return packed >> 16 & 0xff;
			case 2:
				return packed & 0xff;
			default:
				return 0;
		}
	}


	private static void N()
	{
		n_4(0);
		n_4(1);
		o_4(0);
		o_4(1);
	}


	private static void n_4(int index)
	{
		Graphics g = a_7;
		a(n_3[index] + 4, 97 + (aF >> 10), 35, 19);
		int width = o_3[index] * c_2 / 73;
		int height = o_3[index] * d / 73;
		g.setColor(1080381);
		g.fillArc(c_2 - width >> 1, 0, width, height, 0, 360);
		a();
	}


	private static void o_4(int index)
	{
		a(a_7, 36, n_3[index], o_3[index], h_5[index]);
	}


	private static void l(boolean showOptions)
	{
		int screen = currentScreen;
		if (screen != 27 && (screen != 28 || g_5() > 700))
		{
			if (d((byte) 1))
			{
				return;
			}
			Graphics g = a_7;
			a(21477195787L, 0, 0);
			a(g, 37, 0, 0, 0);
			a();
			a(25895719334576139L, 0, 0);
			a(g, 37, 0, 0, 1);
			a();
			a(562949957484553L, 0, 0);
			a_24(q(c_10), 0, c_10 + 1);
			a(5, a_25.toString(), 6);
			a();
			a(1125938565218319L, 0, 0);
			int textX = a(2, g, a_23(a_31(true)).toString(), 0, 0, 20);
			if (!d((byte) 2))
			{
				a_22(a_6(32)).append(q_3[c_10] + ac).append(a_6(33));
				a(4, g, a_25.toString(), textX, d >> 2, 20);
			}
			a();
			a(18014398513545225L, 0, 0);
			a(5, a_6(31), 10);
			a();
			a(19140337074700303L, 0, 0);
			a(2, a_23(a_31(false)).toString(), 10);
			a();
			if (!showOptions && (currentScreen != 29 || m_4() || c(c_10) && J_2))
			{
				return;
			}
			int x = 0;
			if (c(c_10))
			{
				x = 28;
			}
			for (byte option = 0; option < 3; option++)
			{
				if (!c(c_10) || option == p_4)
				{
					a(x + 23, 112, 25, 25);
					b(option + 10, 0, !c(c_10) && option == p_4 && !o_3());
					a();
					if (option == p_4)
					{
						a(x + 4, 137, 63, 9);
						a(5, a_6(option + 35), 33);
						a();
					}
				}
				if (!c(c_10))
				{
					x += 28;
				}
			}
		}
	}


	private static int q(int level)
	{
		if (c((byte) level))
		{
			return 14;
		}
		return 13;
	}


	private static void p_4(int textId)
	{
		Graphics g = a_7;
		a(0, 8, c_2, d - 16);
		e(g, 3679524, 4928049, 0, d);
		int glowHeight = d >> 2;
		g.setColor(14465554);
		c(g, 3, 0, 1, d >> 1);
		c(g, c_2 - 3 - 1 - 1, 0, 1, d >> 1);
		g.setColor(16776126);
		c(g, 3, (d >> 1) - (glowHeight >> 1), 1, glowHeight);
		c(g, c_2 - 3 - 1 - 1, (d >> 1) - (glowHeight >> 1), 1, glowHeight);
		g.setColor(16773120);
		c(g, 3, d >> 1, 1, (d >> 1) + 1);
		c(g, c_2 - 3 - 1 - 1, d >> 1, 1, (d >> 1) + 1);
		a();
		c(7, 8, 16777215, 3153180, 0);
		c(7, 27, 1, 4);
		a(27, 0, 2, 3, 5);
		a(4785117559914514L, a_6(textId), 2, 3);
	}


	private static void b_12(int x, int width, int color)
	{
		Graphics g = a_7;
		int half = width >> 1;
		g.setColor(color);
		int apexX = c_2 >> 1;
		int apexY = d * 10 >> 3;
		int argb;
		if (((argb = g.getColor() | 0xff000000) & 0xffffff) == (z & 0xffffff))
		{
			argb = z;
		}
		DirectUtils.getDirectGraphics(g).fillTriangle(apexX, apexY, x - half, 0, x + half, 0, argb);
	}


	private static void a(String text, boolean framed)
	{
		Graphics g = a_7;
		if (text != null)
		{
			if (framed)
			{
				a(8388616L, 0, 0);
				c(681008);
				a();
				a(34368126997L, 0, 0);
				b(24, 0, 0, 0);
				a();
			}
			a(1125908504576033L, 0, 0);
			if (framed)
			{
				a(g, 23, 0, 0, 0);
				a(3, 0, c_2 - 6, d);
				b(22, 0, 0, 0);
				a();
				a(g, 23, c_2 - 3, 0, 1);
			}
			a(2533291977474078L, 0, 0);
			boolean withHint = ae_2;
			boolean showPrompt = v_2 && currentScreen == 1;
			if (text.equals(""))
			{
				if (showPrompt)
				{
					a(g, 35, c_2 >> 1, d - a_10(5) - 8);
				}
				else
				{
					a(g, 35, c_2 >> 1, d >> 1);
				}
			}
			else if (withHint)
			{
				a(g, 0, 0, c_2, d - a_10(5), text, 2, 2, 33);
			}
			else
			{
				a(g, 0, 0, c_2, d, text, 2, 2, 3);
			}
			if (withHint)
			{
				a_22(a_6(12));
				a_25(0, b_13(false));
				a_25(1, b_13(true));
				a(g, 0, 0, c_2, d, a_25.toString(), 5, 5, 33);
			}
			else if (showPrompt)
			{
				a(5, a_6(246), 33);
			}
			a();
			a();
		}
	}


	private static int b_13(boolean total)
	{
		if (total)
		{
			return 8;
		}
		return bitCount(al) - (p(25) ? 3 : 2);
	}


	private static void O()
	{
		a(627073613838L, 0, 0);
		int offset = currentScreen == 78 ? 5 : 0;
		a(563577022709774L, 0, 0);
		int leftKey;
		if ((leftKey = j_4[0]) == -128)
		{
			leftKey = j_4[5];
		}
		String leftLabel = leftKey == -128 ? null : b_3(leftKey);
		if (z_2)
		{
			leftLabel = a_6(116);
		}
		a(offset, leftLabel, 6);
		a();
		a(18015025578770446L, 0, 0);
		int rightKey;
		if ((rightKey = j_4[1]) == -128)
		{
			rightKey = j_4[3];
		}
		a(offset, rightKey == -128 ? null : b_3(rightKey), 10);
		a();
		a();
	}


	private static void q_2(int unused)
	{
		if (!a_38(2, false))
		{
			return;
		}
		Graphics g = a_7;
		ar = 7332;
		int stepX = c_2 << 10 >> 8;
		int stepY = (d << 10) / 4;
		for (int row = 0; row < 4; row++)
		{
			a(g, 15, stepX * p_3(240) >> 10, stepY * row >> 10, row % 16);
		}
	}


	private static void a(boolean large, byte icon, int unused, int frameOffset, int iconOffset)
	{
		Graphics g = a_7;
		a(large ? 10977820447604775L : 10977816152637479L, 0, frameOffset);
		a(g, 21, 0, 0, 0);
		a();
		if (icon >= 0 && icon != 127)
		{
			a(large ? 9570381140394041L : 9570376845426745L, 0, iconOffset);
			a(a_7, 13, 0, 0, p(icon) ? (int) icon : 26);
			a();
		}
	}


	private static void b(int image, int frame, boolean highlighted)
	{
		Graphics g = a_7;
		a(highlighted, true);
		a(g, image, c_2 >> 1, d >> 1, frame);
	}


	private static void a(boolean highlighted, boolean light)
	{
		int frame = light ? 18 : 19;
		int fillColor = light ? 8772 : 1131554;
		int top = 4;
		if (highlighted)
		{
			frame = 17;
			fillColor = 12529193;
			top = 5;
		}
		a(0, top, c_2, d - (top << 1));
		int fillImage = -1;
		if (fillImage == -1)
		{
			c(fillColor);
		}
		else
		{
			b(fillImage, 0, 0, 0);
		}
		a();
		c(4, top, 16777215, -1, 0);
		c(4, frame, 1, 4);
		a(frame, 0, 2, 3, 5);
	}


	private static void c_10(int unused, int topColor, int bottomColor)
	{
		a(0, 4, c_2, d - 8);
		e(a_7, topColor, bottomColor, 0, d);
		a();
	}


	// tiles the frame image along the top and bottom edges
	private static void c(int inset, int frameSet, int topFrame, int bottomFrame)
	{
		Graphics g = a_7;
		int tileHeight = g(frameSet);
		int tileWidth = f(frameSet);
		a(inset, 0, c_2 - (inset << 1), d);
		int x = 0;
		do
		{
			a(g, frameSet, x, 0, topFrame);
			a(g, frameSet, x, d - tileHeight, bottomFrame);
		}
		while ((x += tileWidth) <= c_2);
		a();
	}


	// draws the frame image in the four corners
	private static void a(int frameSet, int topLeft, int topRight, int bottomLeft, int bottomRight)
	{
		Graphics g = a_7;
		int width = f(frameSet);
		int height = g(frameSet);
		a(g, frameSet, 0, 0, 0);
		a(g, frameSet, c_2 - width, 0, topRight);
		a(g, frameSet, 0, d - height, bottomLeft);
		a(g, frameSet, c_2 - width, d - height, bottomRight);
	}


	private static void b(int unused, int unused1, int outerColor, int innerColor, int deepColor)
	{
		Graphics g = a_7;
		if (innerColor != -1)
		{
			g.setColor(innerColor);
			b(g, 4, 1, c_2 - 4 - 1);
			b(g, 4, d - 2, c_2 - 4 - 1);
			c(g, 1, 4, d - 4);
			c(g, c_2 - 2, 4, d - 4);
		}
		if (deepColor != -1)
		{
			g.setColor(deepColor);
			b(g, 4, 2, c_2 - 4 - 1);
			b(g, 4, d - 3, c_2 - 4 - 1);
			c(g, 2, 4, d - 4);
			c(g, c_2 - 3, 4, d - 4);
		}
		g.setColor(outerColor);
		b(g, 4, 0, c_2 - 4 - 1);
		b(g, 4, d - 1, c_2 - 4 - 1);
		c(g, 0, 4, d - 4);
		c(g, c_2 - 1, 4, d - 4);
	}


	private static void c(int left, int top, int lineColor, int innerColor, int unused)
	{
		Graphics g = a_7;
		if (innerColor != -1)
		{
			g.setColor(innerColor);
			b(g, left, 1, c_2 - left - 1);
			b(g, left, d - 3, c_2 - left - 1);
			c(g, 1, top, d - top);
			c(g, c_2 - 3, top, d - top);
		}
		g.setColor(lineColor);
		b(g, left, 0, c_2 - left - 1);
		b(g, left, d - 2, c_2 - left - 1);
		c(g, 0, top, d - top);
		c(g, c_2 - 2, top, d - top);
		// black shadow on the right and bottom edges
		g.setColor(0);
		c(g, c_2 - 1, top, d - top);
		b(g, left, d - 1, c_2 - left - 1);
	}


	private static void P()
	{
		a(8388768L, 0, 0);
		b(32, 0, 0, 0);
		a();
		aD = 0;
	}


	private static long a(byte frame, int x, int y) {
		a(a_7, 20, x, y, frame);
		return a_2(x, y, 6, 6);
	}


	private static void b(int title, boolean z) {
		if (h_4() || P_2) {
			a((byte) 0, title, false);
			a(8388768L, 0, 0);
			a(true, am <= 0 ? w_3 : (byte) -1, 0, 0, 0);
			a(3096559752904729L, 0, 0);
			b(9, 0, true);
			a();
			a(25896032866467865L, 0, 0);
			b(9, 1, true);
			a();
			a();
			a(1407825862918178L, 0, 5);
			int textY = 0;
			final String heading = currentScreen == 52 ? a_6(11) : null;
			if (heading != null) {
				a(heading, 5, 5, 0, 17);
				textY = a_10(5);
			}
			final byte level = x_3;
			String name;
			if (p(level)) {
				name = a_6(level + 220);
			} else {
				// locked entries show their name masked with '?'
				final String full = a_6(level + 220);
				final int count = c(full.length(), 13);
				a_22(null);
				for (int index = 0; index < count; ++index) {
					a_25.append(full.charAt(index) == ' ' ? ' ' : '?');
				}
				name = a_25.toString();
			}
			if (name != null) {
				a(a_7, 0, textY, c_2, d, name, 2, 2, 17, true);
			}
			a();
			L();
		}
	}


	private static void a(int title, boolean large, byte background) {
		final boolean selectionChanged = aG != listSelection();
		final boolean scrollChanged = aC != aH;
		if (h_4() || !W_2 && Z_2 || !V_2 && Y_2 || scrollChanged) {
			a(background, title, false);
			Y_2 = V_2;
			Z_2 = W_2;
			aH = aC;
		}
		if (h_4() || selectionChanged || scrollChanged) {
			final boolean highlight = background != 0;
			final int rows = large ? 4 : 5;
			a(4222287865839723L, 0, 0);
			final int selected = listSelection();
			final int total = listSize();
			// keep the selected row inside the visible window
			if (selected < aC) {
				aC = selected;
			}
			if (selected >= aC + rows) {
				aC = selected - rows + 1;
			}
			if (aC + rows > total) {
				aC = b(0, total - rows);
			}
			final int visible = c(rows, listSize());
			for (int row = 0; row < visible; ++row) {
				final int item = row + aC;
				if (large) {
					a(4222287865839639L, 0, row * 23 + 7);
				} else {
					a(4222287865839634L, 0, row * 19 + 6);
				}
				final boolean current = item == listSelection();
				final int flags = rowFlags(item);
				String label;
				switch (currentScreen) {
				case 10: {
					label = e_6(item);
					break;
				}
				case 14: {
					label = e_6(item);
					break;
				}
				case 18: {
					label = e_6(item);
					break;
				}
				case 46: {
					switch (item) {
					case 0: {
						label = a_6(79);
						break;
					}
					case 1: {
						label = a_24(80, 0, s_3).toString();
						break;
					}
					case 2: {
						label = a(81, 0, a_6(83 + t_3)).toString();
						break;
					}
					case 3: {
						label = a(82, 0, a_6(86 + u_3)).toString();
						break;
					}
					default: {
						label = null;
						break;
					}
					}
					break;
				}
				case 74: {
					final String[] names = new String[A];
					for (int index = 0; index < A; ++index) {
						names[index] = d_5(index);
					}
					label = names[item];
					break;
				}
				case 83: {
					label = a_6(item + 142);
					break;
				}
				default: {
					label = b_3(listEntries[item]);
					break;
				}
				}
				a(current, highlight);
				if (large) {
					a(7318516903182356L, 0, 0);
					a(a_7, 0, 0, c_2, d, label, 5, 5, 3);
					a();
					if ((flags & 0xF0000000) == 0x30000000) {
						final boolean canLeft = a(true, item, flags);
						final boolean canRight = a(false, item, flags);
						if (!canLeft && !canRight) {
							if (item != 0) {
								a(5066747149746183L, 0, 0);
								a(a_7, 38, c_2 - 7, 0);
								a();
								a(28992120170151943L, 0, 0);
								a(a_7, 38, 0, 0);
								a();
							}
						} else {
							if (canLeft) {
								a(5066747149746183L, 0, 0);
								a((byte) 0, 0, 0);
								a();
							}
							if (canRight) {
								a(28992120170151943L, 0, 0);
								a((byte) 2, 0, 0);
								a();
							}
						}
					}
				} else {
					final int entry = item - ((v_2 && currentScreen == 1) ? 1 : 0);
					final int state = currentScreen;
					int icon;
					if (state == 1) {
						switch (entry) {
						case 0: {
							icon = 0;
							break;
						}
						case 1: {
							icon = 6;
							break;
						}
						case 2: {
							icon = 5;
							break;
						}
						case 3: {
							icon = 1;
							break;
						}
						case 4: {
							icon = 2;
							break;
						}
						case 5: {
							icon = 3;
							break;
						}
						case 7: {
							icon = 4;
							break;
						}
						default: {
							icon = 5;
							break;
						}
						}
					} else if (state == 68 || state == 80) {
						icon = ((entry == 0) ? 9 : ((entry == 1) ? 2 : ((entry == 3) ? 1 : ((entry == 4) ? 3 : 5))));
					} else if (state == 10 || state == 11 || state == 14 || state == 15) {
						icon = ((entry == 0) ? 8 : ((entry == -1) ? 7 : ((entry == 1) ? 10 : 5)));
					} else if (state == 13 || state == 81) {
						icon = ((entry == 0) ? 8 : ((entry == 2) ? 0 : ((entry == 3) ? 9 : ((entry == 4) ? 2 : ((entry == 5) ? 4 : 5)))));
					} else {
						icon = 5;
					}
					if (icon >= 0) {
						a(6192629876916234L, 0, 0);
						a(a_7, 16, 0, 0, icon);
						a();
					}
					if (label.equals(a_6(138))) {
						label = i_8;
					}
					a(9851800283250698L, 0, 0);
					int textX = 0 + b(5, label, 0, d >> 1, 6);
					if ((flags & 0xF0000000) != 0x20000000 && (flags & 0xF0000000) == 0x10000000) {
						textX += 4;
						a(a_7, 8, textX, (d >> 1) - 4, flags & 1);
					}
					a();
				}
				a();
			}
			a();
			if (aC > 0) {
				V_2 = true;
				a(32088310554427402L, 0, large ? 7 : 6);
				k(true);
				a();
			}
			if (aC < listSize() - rows) {
				W_2 = true;
				a(32088727166255114L, 0, large ? ((7 + rows * 23) - 107) : ((6 + rows * 19 - 1) - 107));
				k(false);
				a();
			}
		}
		aG = listSelection();
	}


	private static void a(final byte background, final int title, final boolean finish) {
		if (finish) {
			X_2 = true;
		}
		String text = null;
		switch (title) {
		case -4: {
			text = a_24(a_33(i_6[r_4], (byte) 4) ? 14 : 13, 0, c(r_4 + 1, (int) s_3)).toString();
			break;
		}
		case -2: {
			text = "";
			break;
		}
		case -1: {
			break;
		}
		default: {
			text = a_6(title);
			break;
		}
		}
		switch (background) {
		case 0: {
			c(11872);
			final int leftX = -(c_2 * 3 >> 4);
			final int leftY = c_2 * 13 >> 4;
			b_12(leftX, leftY, 21143);
			b_12(leftX, leftY - ((c_2 * 6 >> 4) - (leftY >> 3)), 1209290);
			final int rightX = c_2 * 19 >> 4;
			final int rightY = c_2 * 13 >> 4;
			b_12(rightX, rightY, 21143);
			b_12(rightX, rightY - ((c_2 * 6 >> 4) - (rightY >> 3)), 1209290);
			q_2(4);
			if (ac_2) {
				a(a_7);
				ac_2 = false;
			}
			a(text, true);
			if (!X_2) {
				O();
			}
			break;
		}
		case 1: {
			// ease the header offset towards its target
			final int offset = (aF += aE - aF >> 2) >> 10;
			a(0, 0, c_2, offset + 13);
			e(a_7, 205072, 273686, 0, d);
			a();
			a(55842963491L, 0, offset);
			b(33, 0, 0, 0);
			final int margin = c_2 * 6 >> 7;
			a(a_7, 33, margin, 0, 1);
			a(a_7, 33, c_2 - margin - 5, 0, 1);
			a();
			a(0, offset + 48, c_2, d - 48);
			c(681008);
			final int boxHeight = d * 15 >> 4;
			final int boxWidth = clamp(boxHeight * 5 / 3, (c_2 << 3) / 9, 99999);
			final int centerX = c_2 >> 1;
			final int centerY = d >> 1;
			a_7.setColor(1080381);
			d(a_7, centerX - (boxWidth >> 1), centerY - (boxHeight >> 1), boxWidth, boxHeight);
			final int innerWidth = boxWidth * 7 >> 3;
			final int innerHeight = boxHeight * 7 >> 3;
			a_7.setColor(1612622);
			d(a_7, centerX - (innerWidth >> 1), (centerY - (innerHeight >> 1)) - 3, innerWidth, innerHeight);
			a(a_7, 34, c_2 >> 1, d * 7 >> 4);
			a();
			if (ac_2) {
				a(a_7);
				ac_2 = false;
			}
			a(text, false);
			if (!X_2) {
				O();
			}
			break;
		}
		default: {
			break;
		}
		}
		if (finish) {
			P();
			O();
		}
		X_2 = false;
	}


	private static void a_35(final int title, final byte unused) {
		if (h_4()) {
			a((byte) 0, title, false);
		}
	}


	private static void b(final int title, final byte background) {
		final boolean finish = background != 2 && !o_3();
		if (h_4() || P_2) {
			a(background, title, finish);
			M();
		}
	}


	private static void a(final int title, final int message, final byte background) {
		a(title, a_6(message), background);
	}


	private static void a(final int title, final String message, final byte background) {
		if (h_4()) {
			a(background, title, true);
			if (!o_3()) {
				if (message == null) {
					M();
					return;
				}
				final int height = a(117, 125, message, 5, 5) + 16 + 12;
				a(5, 80 - (height >> 1), 117, height);
				b_11((byte) 0);
				a();
				a(5348119052550259L, 0, 0);
				a(a_7, 0, 0, c_2, d, message, 5, 5, 3);
				a();
			}
		}
	}


	private static void r(final int message) {
		if (h_4()) {
			c(21143);
			if (currentScreen != 6 && currentScreen != 79 && currentScreen != 77) {
				q_2(4);
			}
		}
		final boolean withBar = currentScreen != 77 && currentScreen != 6;
		if (withBar && message != -1) {
			a(0, 69, c_2, 9);
			a(5, a_6(message), 3);
			a();
		}
		a(4785409617625095L, 0, 0);
		int done = f_2[1];
		int total = f_2[0];
		if (total == 0) {
			done = 1;
			total = 1;
		}
		final boolean complete = done == total;
		final int width = complete ? c_2 : c(c_2, (c_2 >> 3) + c_2 * (done * 7 >> 3) / total);
		if (withBar) {
			final int barEnd = b(0, width - 6);
			final int right = c_2 - 6;
			a(a_7, 29, 0, 0, 0);
			a(3, 0, barEnd, d);
			b(28, 0, 0, 0);
			a();
			a(barEnd + 3, 0, right - barEnd, d);
			b(28, 1, 0, 0);
			a();
			a(a_7, 29, c_2 - 3, 0, complete ? 1 : 3);
		} else {
			a(a_7, 1, 1, c_2 - 1, d - 1, 0);
			a(a_7, 0, 0, width - 1, d - 1, 16777215);
			if (width == c_2) {
				redraw(true);
			}
		}
		a();
	}


	private static void Q() {
		if (h_4()) {
			a((byte) 1, -1, false);
			N();
			L();
			l(false);
			if ((currentScreen == 26 || (currentScreen == 27 && g_5() < 200)) && !o_3()) {
				a(563121752703059L, 0, 0);
				final int barHeight = d - 6;
				final int filled = ag * barHeight >> 9;
				final boolean full = filled == barHeight;
				final int ratio = (filled << 8) / barHeight;
				final int fillColor = c(12529193, 16746513, ratio);
				final int edgeColor = c(16746885, 16764057, ratio);
				a(a_7, 29, 0, 0, full ? 5 : 7);
				a(0, barHeight + 3 - filled, 7, filled);
				a(a_7, 0, 0, c_2, d, fillColor);
				a_7.setColor(16777215);
				c(a_7, 0, 0, d);
				c(a_7, c_2 - 2, 0, d);
				a_7.setColor(0);
				c(a_7, c_2 - 1, 0, d);
				a_7.setColor(edgeColor);
				c(a_7, 2, 0, d);
				a();
				a(0, 3, 7, barHeight - filled);
				a(28, 3, true, 0, 0);
				a();
				a(a_7, 29, 0, d - 3, 4);
				a_7.setColor(fillColor);
				b(a_7, 1, d - 3, 4);
				if (full) {
					b(a_7, 1, 1, 4);
					b(a_7, 1, 2, 4);
				}
				a();
			}
			if (currentScreen != 27) {
				if (f_8 != null) {
					a(1970423628693534L, 0, 0);
					a(f_8, 2, 2, 0, 17);
					a();
				}
				if (g_8 != null) {
					a(1970423628693534L, 0, a_10(2));
					a(g_8, 2, 2, 0, 17);
					a();
				}
				if (h_7 != null) {
					a(2533489545969680L, 0, 0);
					a(h_7, 0, 0, 0, 3);
					a();
				}
				if (af >= 0 && !o_3()) {
					a(3378232303353876L, 0, 0);
					a(a_6(af), 5, 5, 0, 33);
					a();
				}
			}
			if (q_4 == 2) {
				a(0, a_6(2), 3);
			}
			if (o_3()) {
				P();
			}
		}
	}


	private static void c(final int title, final byte unused) {
		if (h_4()) {
			a((byte) 1, title, true);
			a(1970333434314864L, 0, 25);
			p_4(40);
			a(4785194869325834L, a_6(53 + ae), 5, 33);
			a(5629662748737584L, 0, 0);
			c_10(4, 3679524, 4928049);
			c(4, 26, 1, 4);
			b(4, 4, 9068379, 3153180, -1);
			a(26, 0, 2, 3, 5);
			final byte entry = n_5[ae];
			final byte first = a(0, entry);
			final byte second = a(1, entry);
			final int shift = b(entry) ? 11 : 0;
			int x = c_2 >> 1;
			if (second == 7) {
				x -= 22;
			} else {
				x -= 45;
			}
			a(a_7, 36, x + shift, (first == 4) ? 5 : 0, first);
			if (second != 7) {
				x += 45;
				a(a_7, 36, x - shift, (second == 4) ? 5 : 0, second);
			}
			a();
			final String text = a_6(66 + ae);
			a(4785443977429012L, 0, 0);
			a(a_7, 0, 0, c_2, d, text, 5, 5, 3);
			a();
			a();
			a((byte) 0, 13, 87);
			a((byte) 2, 109, 87);
		}
	}


	private static void a_36(final int title, final int selected) {
		if (h_4()) {
			a((byte) 1, title, true);
			final boolean fixed = currentScreen == 39 || M_2 || currentScreen == 33 || currentScreen == 59;
			a(1970333434314864L, 0, 25);
			p_4(d((byte) 2) ? 38 : 39);
			int slot = 0;
			do {
				a(3659320729403428L, (slot & 0x1) * 50, (slot >> 1) * 36);
				int frame = 26;
				int lineColor = 9068379;
				int fillColor = 3153180;
				int glowColor = -1;
				int topColor = 3679524;
				int bottomColor = 4928049;
				if (slot == selected) {
					frame = 25;
					lineColor = 9068379;
					fillColor = 16777215;
					glowColor = 207251;
					topColor = 207251;
					bottomColor = 2384865;
				}
				c_10(4, topColor, bottomColor);
				c(4, frame, 1, 4);
				b(4, 4, lineColor, fillColor, glowColor);
				a(frame, 0, 2, 3, 5);
				if (d((byte) 1) && !a((long) ad, (long) slot) && slot < i_5) {
					P();
				}
				if (slot < i_5) {
					a(4503762838945801L, a_24(q(slot), 0, slot + 1).toString(), 5, 3);
					a(4785267880296466L, 0, 0);
					final int score = q_3[slot] + ((!fixed && slot == selected) ? ac : 0);
					if (d((byte) 2)) {
						a_23(k_5[slot]);
					} else if (d((byte) 1)) {
						a_22(a_6(a((long) ad, (long) slot) ? 23 : 24));
					} else {
						a_23(score);
					}
					if (slot == j_6[0] && !d((byte) 1) && score > 0) {
						final int textWidth = a(2, a_25.toString());
						a(a_7, 31, (c_2 >> 1) - (textWidth >> 1) - 6 - 2, (d >> 1) - 4, 0);
						a(a_7, 31, (c_2 >> 1) + (textWidth >> 1) + 2, (d >> 1) - 4, 0);
					}
					a(2, a_25.toString(), 3);
					a();
				}
				a();
			} while (++slot < 4);
			a();
		}
	}


    private static void d(int i, byte b1)
    {
        if (!h_4())
            return;
        a(b1, -1, i != 3 && i != 4 && i != 5 && i != 0);
        int showIcon = 0;
        int textY = 0;
        byte iconIndex = 0;
        if (i == 0 && bitCount(ad) != 0)
        {
            a(8388768L, 0, 0);
        }
        else
        {
            a(0, 15, c_2, 115);
        }
        switch (i)
        {
        case 0: // '\0'
            a(a_7);
            if (bitCount(ad) == 0)
            {
                a_22(a_6(30));
            }
            else
            {
                a(29, 0, a_24(q(iconIndex = j_6[0]), 0, iconIndex + 1).toString());
                showIcon = 1;
                textY = 19;
            }
            a(a_25.toString(), 2, 2, textY, 3);
            break;

        case 1: // '\001'
            String s = a_24(q(j_6[0]), 0, j_6[0] + 1).toString();
            if (m_4 == -2)
            {
                a(27, 0, s);
                a_25(1, o_2(0));
            }
            else
            if (m_4 == -1)
            {
                a_22(a_6(26));
            }
            else
            {
                a(25, 0, s);
            }
            a(a_25.toString(), 2, 0, 0, 3);
            break;

        case 2: // '\002'
            a(28, 0, a_24(q(j_6[0]), 0, j_6[0] + 1).toString());
            a_25(1, 100);
            a_25(2, o_2(0));
            a(a_25.toString(), 2, 0, 0, 3);
            break;
        }
        a();
        if (showIcon != 0)
        {
            int yOffset = (d >> 1) - 39 - 68;
            a(false, i_6[iconIndex], 0, yOffset, yOffset);
        }
    }


    private static void a_37(byte b1, byte b2)
    {
        if (!h_4() && !P_2)
        {
            return;
        } else
        {
            if (o_3())
            {
                return;
            } else
            {
                a(b1, -1, false);
                if (b2 >= 0)
                {
                    a(false, b2, 0, 0, 0);
                    L();
                }
                M();
                return;
            }
        }
    }


    private static void R()
    {
    	String linkEnabledProp = ((javax.microedition.midlet.MIDlet)a_4).getAppProperty("GameLinkEnabled");
    	if(linkEnabledProp != null && "TRUE".equals(linkEnabledProp)) {
        	aa_2 = true;
    	} else {
    		aa_2 = false;
    		return;
    	}
    	j_8  = ((javax.microedition.midlet.MIDlet)a_4).getAppProperty("GameUrl-" + c_9);
    	String rawname = ((javax.microedition.midlet.MIDlet)a_4).getAppProperty("GameLinkName-" + c_9);
        if(rawname != null) {
        	i_8 = unescape(rawname);
        }
    }



    private static void S()
    {
        b(-4, false);
        if (o_3())
        {
            P();
        }
    }


    // Handles the lowest pending load flag; returns true once none are left.
    private boolean runLoadFlag()
    {
        for (int bit = 0; bit < 32; bit++)
        {
            int flag = 1 << bit;
            if ((aI & flag) != 0)
            {
                aI &= ~flag;
                f_2[1] = f_2[1] + 1;
            }
            else
            {
                continue;
            }
            switch (flag)
            {
            case 1:
                saveRecord("gd");
                return aI == 0;

            case 2:
                loadRecord("gd");
                return aI == 0;

            case 4:
                saveRecord("pigsgf");
                return aI == 0;

            case 8:
                loadRecord("pigsgf");
                return aI == 0;

            case 16:
                I();
                z();
                K();
                for (int k = 0; k < 15; k++)
                {
                    p_3[k] = 0;
                }

                saveRecord("pigsgf");
                saveRecord("gd");
                return aI == 0;

            case 2048:
            	e_4(I);
    			R();
                return aI == 0;
            }
            return aI == 0;
        }

        return aI == 0;
    }



    private static boolean a_38(int mask, boolean useLoadLevel)
    {
        return ((useLoadLevel ? aK : l) & mask) != 0;
    }


    // Loads the resources for the given level mask in timed steps; returns true once all are ready.
    private static boolean load(int level, int mask)
    {
        aK = level;
        aJ = mask;
        boolean flag = false;
        long now = Clock.now();
        if (!i_2)
        {
            a_14 = now;
            int k = 0;
            int l1 = 16777215 & aJ;
            if (l1 != 0)
            {
                aI |= l1;
                k = 0 + bitCount(l1);
            }
            h_2 = k == 0;
            if (!h_2)
            {
                f_2[0] = k;
                f_2[1] = 0;
            }
            i_2 = true;
        } else
        if (j_2 || level != l || g_2 != null)
        {
            // The mask changed or a reload was forced: work out what is needed now.
            j_2 = false;
            l = level;
            if (h_2)
            {
                f_2[0] = 0;
                f_2[1] = 0;
            }
            int missingImages = 0;
            // Rebuilds the needed-image marks: every image used by a loaded entry whose level bits
            // overlap l, or that the extra-entry list g_2 names, is marked with 1.
            for (int l4 = 0; l4 < o; l4++)
            {
                d_4[l4] = 0;
            }

            for (int i2 = 0; i2 < 42; i2++)
            {
                boolean flag2 = false;
                boolean flag3 = false;
                if (a_15[i2] != null)
                {
                    flag2 = true;
                    if ((tableValue(6, i2, 0) & l) != 0)
                    {
                        flag3 = true;
                    }
                    else if (g_2 != null)
                    {
                        for (int l3 = g_2.length - 1; l3 >= 0; l3--)
                        {
                            if (g_2[l3] == i2)
                            {
                                flag3 = true;
                                break;
                            }
                        }
                    }
                }
                if (flag2 && flag3)
                {
                    int j5 = i(i2);
                    for (int k4 = 0; k4 < j5; k4++)
                    {
                        int l5 = f(i2, k4);
                        d_4[l5] = 1;
                    }

                }
            }
            g_2 = null;

            for (int j4 = 0; j4 < o; j4++)
            {
                if (d_4[j4] == 0)
                {
                    a_16[j4] = null;
                } else
                if (a_16[j4] == null)
                {
                    missingImages++;
                }
            }

            m = 0;
            k_2 = true;
            f_3 = missingImages == 0;
            // Starting at one means g_3 is always false after a rebuild, so the loadNextSound() pass
            // always runs at least once.
            int missingSlots = 1;
            for (int l2 = 0; l2 < 17; l2++)
            {
                if (c_4(l2))
                {
                    for (int i5 = l2 + 1; i5 < 17; i5++)
                    {
                        if (c_3[i5] == l2 && a_9[i5] != null)
                        {
                            a_9[l2] = a_9[i5];
                            break;
                        }
                    }

                    if (a_9[l2] == null)
                    {
                        missingSlots++;
                    }
                } else
                {
                    a_9[l2] = null;
                    for (int j5 = l2 + 1; j5 < 17; j5++)
                    {
                        if (c_3[j5] == l2)
                        {
                            a_9[j5] = null;
                        }
                    }

                }
            }

            g_3 = missingSlots == 0;
            int missingSounds = countMissingStrings();
            e_3 = missingSounds == 0;
            // f_2[0] collects the total step count. runLoadFlag() bumps f_2[1] once for each flag it
            // handles.
            f_2[0] = f_2[0] + (missingImages + missingSlots + missingSounds);
        } else
        if (e_3 && f_3 && g_3 && h_2)
        {
            // With everything ready, success still waits until 1000 ms of Clock.now() have passed
            // since the first call; clearing i_2 makes the next call start over.
            if (now - a_14 >= 1000L)
            {
                i_2 = false;
                flag = true;
            }
        } else
        {
            int k1 = a;
            int i2;
            do
            {
                if (!f_3)
                {
                    i2 = 1;
                    f_3 = loadImages();
                } else
                if (!g_3)
                {
                    if (a_13 == null)
                    {
                        a_13 = new DataInputStream(a_4.getClass().getResourceAsStream("/audio"));
                        n = 0;
                        m = 0;
                    }
                    g_3 = loadNextSound();
                    i2 = 1;
                } else
                if (!e_3)
                {
                    openStrings();
                    e_3 = loadNextString();
                    i2 = 1;
                } else
                if (!h_2)
                {
                    h_2 = a_4.runLoadFlag();
                    i2 = 1;
                } else
                {
                    i2 = 0;
                }
            } while (i2 != 0 && Clock.now() - now < k1);
        }
        if (flag)
        {
            aJ = 0;
            // pendingEvent becomes 60 only when F_2 is set and the mask has bit 1 or bit 4. Otherwise
            // it is 58.
            if (F_2 && ((mask & 4) != 0 || (mask & 1) != 0))
            {
                pendingEvent = 60;
            } else
            {
                pendingEvent = 58;
            }
            return true;
        } else
        {
            return false;
        }
    }


    public AppTHQpigs() {
        a_4 = this;
        builtInLabels[0] = "Paused,Pause,Pausa,Pause,Pausa";
        builtInLabels[1] = "OK,OK,Aceptar,OK,OK";
        builtInLabels[2] = "Exit,Ende,Salir,Quitter,Esci";
        builtInLabels[3] = "Resume,Weiter,Seguir,Reprendre,Riprendi";
        builtInLabels[4] = "Back,Zur\u00fcck,Atr\u00e1s,Retour,Indietro";
    }


    protected void startApp() {
        synchronized (lock) {
            if (runState == 0) {
                canvas = new GameScreen();
                display = Display.getDisplay(this);
                loadTables();
                loadFonts();
                readAudioIndex();
                readOutfits();
                splashImages = new Image[4];
                for (int k = 0; k < 4; k++) {
                    splashImages[k] = loadImage("/s" + k + ".png");
                }
                // The text boxes: the page, the box over the table and the strip at the bottom,
                // each offering entry 13 while more text follows.
                setUpPane(new TextPane(), 0, 5348119052550259L, 5, 5, 13);
                setUpPane(new TextPane(), 1, 4222300750479423L, 5, 5, 13);
                setUpPane(new TextPane(), 2, 4222588513288228L, 2, 5, 13);
                runState = 1;
                startThread(1);
                goTo(6, true);
            }
        }
        display.setCurrent(canvas);
    }


    protected void destroyApp(boolean unconditional) {
        runState = 0;
        for (int k = 0; k < threads.length; k++) {
            stopThread(k);
        }
        e();
    }


    // The frame thread: counts frames in frameCount and repaints, about 20 times a second while running.
    public void run() {
        Thread self = Thread.currentThread();
        while (runState == 1 && (self == threads[0] || self == threads[1] || self == threads[2] || self == threads[3])) {
            long start = Clock.now();
            frameCount++;
            canvas.repaint();
            canvas.serviceRepaints();
            try {
                Thread.sleep(b(10, 50 - (int) (Clock.now() - start)));
            } catch (InterruptedException ex) {
            }
        }
    }


    // Starts thread n of threads unless it runs
    private static void startThread(int n) {
        if (threads[n] == null) {
            (threads[n] = new Thread(a_4)).start();
        }
    }


    // Stops thread n of threads; it ends after its current frame
    private static void stopThread(int n) {
        threads[n] = null;
    }


    // CRC-32 of length bytes of data from offset, as PNG chunks need it
    private static long crc32(byte[] data, int offset, int length) {
        if (crcTable == null) {
            crcTable = new int[256];
            for (int n = 0; n < 256; n++) {
                int c = n;
                for (int k = 0; k < 8; k++) {
                    c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
                }
                crcTable[n] = c;
            }
        }
        int crc = -1;
        for (int k = offset; k < offset + length; k++) {
            crc = crcTable[(crc ^ data[k]) & 0xff] ^ (crc >>> 8);
        }
        return (crc ^ -1) & 0xffffffffL;
    }


    // Loads tables 0..7 (/t0../t7: column count, row count, column widths, then the columns) and
    // the entry masks screenEntries (/t8)
    private static void loadTables() {
        tables = new byte[8][];
        columnWidths = new byte[8][];
        rowCounts = new short[8];
        for (int table = 0; table < 8; table++) {
            int size = readResource("/t" + table);
            int columns = c_5[0];
            rowCounts[table] = (short) b(c_5, 1);
            columnWidths[table] = new byte[columns];
            System.arraycopy(c_5, 3, columnWidths[table], 0, columns);
            tables[table] = new byte[size - 3 - columns];
            System.arraycopy(c_5, 3 + columns, tables[table], 0, size - 3 - columns);
        }
        readResource("/t8");
        for (int screen = 0; screen < 86; screen++) {
            System.arraycopy(c_5, screen * 7, screenEntries[screen], 0, 7);
        }
    }


    // The text of a text box whose screen names no string: the tip, the help topic or the pig
    private String paneText() {
        switch (currentScreen) {
            case 12:
            case 16:
                return d_7();
            case 56:
                return f_6(x_3);
            case 85:
                return a_6(144 + J);
            default:
                return c_9();
        }
    }


    // Selection of the current list screen
    private static int listSelection() {
        switch (currentScreen) {
            case 10:
            case 14:
            case 18:
                return G;
            case 46:
                return H;
            case 74:
                return I;
            case 83:
                return J;
            default:
                return listSelections[currentScreen];
        }
    }


    // Item count of the current list screen
    private static int listSize() {
        switch (currentScreen) {
            case 10:
            case 14:
            case 18:
                return 5;
            case 46:
                return 4;
            case 74:
                return A;
            case 83:
                return 2;
            default:
                return listEntryCount;
        }
    }


    private static void setListSelection(int item) {
        switch (currentScreen) {
            case 10:
            case 14:
            case 18:
                G = item;
                break;
            case 46:
                H = item;
                break;
            case 74:
                I = item;
                break;
            case 83:
                J = item;
                break;
            default:
                listSelections[currentScreen] = item;
        }
    }


    // Row flags of a list item: 0x3 in the top nibble a stepper (high, low, value), 0x1 an on/off mark
    private static int rowFlags(int item) {
        if (currentScreen == 46) {
            switch (item) {
                case 1:
                    return 0x30000000 | 4 << 16 | 1 << 8 | s_3;
                case 2:
                    return 0x30000000 | 2 << 16 | t_3;
                case 3:
                    return 0x30000000 | 3 << 16 | u_3;
                default:
                    return 0;
            }
        }
        if (U > 0 || item >= listEntryCount) {
            return 0;
        }
        switch (listEntries[item]) {
            case 32:
            case 35:
                return 0x10000000 | (b() ? 1 : 0);
            case 33:
                return 0x10000000 | (y_2 ? 1 : 0);
            default:
                return 0;
        }
    }


    // Sets a_21 to the character of text at index, or 0 outside the text (the line fitter indents 12 px after an 'i')
    private static void a_20(String text, int index) {
        a_21 = index >= 0 && index < text.length() ? text.charAt(index) : 0;
    }


    // Draws one laid-out line within width: '|' and end blanks are dropped, tags take no room, {t} goes to the next 12 px stop, an 'i' line starts 12 px in, {r} right-aligns the rest, a soft hyphen shows as '-' only at the line end
    private static void a(Graphics g, int font, String text, int offset, int length, int unused, int x, int y, int anchor,
            boolean softHyphens, int width) {
        int end = offset + length;
        char ch;
        while (end > offset && ((ch = text.charAt(end - 1)) == '|' || ch == ' ' || ch == '\t')) {
            end--;
        }
        int split = a(text, 'r', offset, end);
        a_20(text, offset - 2);
        // Part 0 is the line up to {r}, placed by anchor; part 1 is the rest, right-aligned.
        for (int part = 0; part < (split < 0 ? 1 : 2); part++) {
            int to = part == 0 && split >= 0 ? split : end;
            int align = part == 0 ? anchor : 8;
            int size = 0;
            // Pass 0 measures the part and pass 1 draws it.
            for (int pass = 0; pass < 2; pass++) {
                int left = x + (pass == 0 ? 0 : (align & 8) != 0 ? width - size : (align & 1) != 0 ? width - size >> 1 : 0);
                int w = part == 0 && 'i' == a_21 ? 12 : 0;
                for (int p = part == 0 ? offset : split + 3, run = p; p <= to; p++) {
                    ch = p < to ? text.charAt(p) : '{';
                    if (ch != '{' && ch != '\u00ad') {
                        continue;
                    }
                    w += pass == 0 ? a(font, (Object) text, run, p - run) : a(font, g, text, run, p - run, left + w, y, anchor & ~9 | 4);
                    if (ch == '\u00ad' && softHyphens && p == end - 1) {
                        w += pass == 0 ? a(font, '-') : a(font, g, "-", left + w, y, anchor & ~9 | 4);
                    }
                    if (ch == '{') {
                        for (; p < to && (ch = text.charAt(p)) != '}'; p++) {
                            if (ch == 't') {
                                w = (w / 12 + 1) * 12;
                            }
                        }
                    }
                    run = p + 1;
                }
                size = w;
            }
        }
    }
}
