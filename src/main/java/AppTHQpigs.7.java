import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

/**
 * All state is static; a_4 holds the MIDlet instance that static code uses for calls such as
 * getAppProperty.
 */
public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {
    private static int a = 60;
    private static AppTHQpigs a_4;
    private static int d;
    private static int e;
    private static int f;
    private static int g;
    private static int h = -1;
    private static final byte[] b_4 = new byte[17];
    private static int j = 1;
    /**
     * The char literal gives the size as 250 entries.
     */
    private static String[] a_11 = new String['\372'];
    /**
     * The char literal gives the size as 129 entries.
     */
    private static int[] e_2 = (int[]) new int['\201'];
    private static byte[] c_5;
    private static int l;
    private static int m;
    private static boolean g_3;
    private static boolean i_2;
    private static boolean j_2;
    private static boolean k_2;
    private static byte[] e_4;
    private static int p;
    private static boolean l_2;
    private static byte[][] f_4;
    private static long b_10;
    private static long c_8;
    private static long d_6;
    private static long g_5;
    private static int u;
    private static int v;
    private static int w;
    private static int x;
    private static int y;
    private static int A;
    private static int B;
    private static int D;
    private static int E;
    private static int F;
    private static int G;
    private static int H;
    private static int I;
    private static int J;
    private static Image[] b_13;
    private static int K;
    private static boolean m_2;
    private static int[] i_4;
    private static int O;
    private static int P;
    private static int[] j_4;
    private static int[] k_3;
    private static int R;
    private static boolean o_2;
    private static boolean p_2;
    private static c a_24;
    private static int[] l_3;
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
    private static boolean D_2;
    private static byte a_26;
    private static boolean E_2;
    private static boolean F_2;
    private static byte b_14;
    private static byte[] h_5;
    private static boolean I_2;
    private static byte c_10;
    private static byte d_8;
    private static byte e_8;
    private static int ac;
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
    private static byte q_4;
    private static int ae;
    private static boolean K_2;
    private static int af;
    private static boolean L_2;
    private static int ag;
    private static int ah;
    private static boolean M_2;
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
    private static boolean P_2;
    private static boolean U_2;
    private static String j_8;
    private static boolean ab_2;

    // Performs the state action selected by the given id.
    private static final void k_3(int action) {
        // Cases that advance the flow do so by writing P (52, 55 or 58); this method never reads P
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
                    boolean flag = true;
                    m_2 = true;
                    return;
                }
            case 5:
                {
                    boolean flag = false;
                    m_2 = false;
                    return;
                }
            case 6:
                {
                    AppTHQpigs app = a_4;
                    String appProperty;
                    // This is true only when the property is present and equals "TRUE" after
                    // trimming, in that exact case. getAppProperty returns null when the attribute
                    // is absent.
                    B_2 = (appProperty = (a_4).getAppProperty("Enable-Cheats")) != null && "TRUE".equals(appProperty.trim());
                    D_2 = false;
                    a_26 = -1;
                    E_2 = false;
                    F_2 = false;
                    String appProperty1;
                    v_2 = (appProperty1 = (a_4).getAppProperty("Demo-Mode")) != null && "TRUE".equals(appProperty1.trim());
                    // This may be null. Case 1 passes it to c_8 and swallows any exception,
                    // leaving w_2 unchanged.
                    e_7 = (a_4).getAppProperty("Demo-URL");
                    R();
                    I();
                    X = -1;
                    K();
                    // This requires m_5 to hold at least ten entries.
                    for (int index1 = 0; index1 < 10; index1++) {
                        m_5[index1] = -1;
                    }
                    P_2 = false;
                    return;
                }
            case 7:
                if (b_14(64, 0)) {
                    System.gc();
                }
                return;
            case 8:
                {
                    b_14(6, 1);
                    return;
                }
            case 9:
                e();
                return;
            case 10:
                if (g_5() > 3000) {
                    int index1 = 58;
                    P = 58;
                }
                return;
            case 11:
                if (b_14(34, 0)) {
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
                        // ae changes only on a nonzero h_5() delta. Clearing b_10 before p() is
                        // the same pairing used after every visible change in this switch.
                        ae = a_27(0, 12, ae, delta);
                        b_10 = 0L;
                        p();
                        a(true);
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
                    int index1 = 52;
                    P = 52;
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
                // M_2 is true afterwards only when O is 39.
                if (O == 39) {
                    M_2 = true;
                }
                return;
            case 19:
                q_4 = 0;
                x();
                M_2 = false;
                return;
            case 20:
                // g_3(0) runs at most once per case 18, because U_2 is cleared right after.
                if (U_2) {
                    g_3(0);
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
                d_6();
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
                    int index1 = 11;
                    a((byte) 11, O);
                    int index2 = 12;
                    a((byte) 12, O);
                    int index3 = 17;
                    a((byte) 17, O);
                    int index4 = 18;
                    a((byte) 18, O);
                    int index5 = 20;
                    a((byte) 20, O);
                    ah = 500 + c_5(1000);
                    return;
                }
            case 26:
                if (!p_2()) {
                    a((byte) 0);
                    int index1 = g_5() + 1200;
                    int prevAg = ag;
                    // The phase is g_5() shifted by 1200 and divided by 8 before being folded
                    // through e(..., 512). Squaring and shifting by 9 keeps the range 0..512 but
                    // bends the curve: 512 stays 512 and 256 becomes 128.
                    ag = 512 - b_4(e(index1 >> 3, 512));
                    ag = c(ag * ag >> 9, 512);
                    // While ag is rising, anything above 448 jumps straight to 512, so the top is
                    // reached without a slow approach.
                    if (prevAg < ag && ag > 448) {
                        ag = 512;
                    }
                    if (c(c_10)) {
                        int limit = ah;
                        // This fires when k_4 is 3 or g_5() has passed ah. ah is set to 500 plus
                        // c_5(1000) in case 25.
                        if ((k_4 != 3 && g_5() <= limit ? 0 : 1) != 0) {
                            a(null, null, null);
                            int index2 = 52;
                            P = 52;
                        }
                    }
                }
                return;
            case 27:
                b_10 = 0L;
                p();
                a(null, null, null);
                A();
                if (!c(c_10) && !v_2) {
                    // A bit goes into ao only if al does not already hold it, so ao keeps just the
                    // newly earned bits. Case 66 drains them one per call.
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
                    f(k_4 != 3);
                    B();
                    af = -1;
                    int index1 = 58;
                    P = 58;
                }
                return;
            case 29:
                {
                    AppTHQpigs app = a_4;
                    int index1;
                    if (q_4 == 2) {
                        int index2 = 55;
                        P = 55;
                        index1 = 1;
                    } else {
                        index1 = 0;
                    }
                    // index1 records that 55 was already requested, so 58 cannot overwrite it in
                    // the same call.
                    if (index1 == 0 && (d((byte) 1) || c(c_10) && k_4 == 3 || g_5() > 900)) {
                        int index2 = 58;
                        P = 58;
                    }
                    return;
                }
            case 30:
                return;
            case 31:
                {
                    int index1 = 13;
                    a((byte) 13, O);
                    int index2 = 14;
                    a((byte) 14, O);
                    int index3 = 15;
                    a((byte) 15, O);
                    int index4 = 16;
                    a((byte) 16, O);
                    int index5 = 21;
                    a((byte) 21, O);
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
                            // p_4 is kept within 0..2. A step is applied only if it stays inside
                            // that range.
                            if ((delta = h_5()) != 0 && (delta < 0 && p_4 > 0 || delta > 0 && p_4 < 2)) {
                                p_4 += delta;
                                a(true);
                                b_10 = 0L;
                                p();
                            }
                        } else if (m_4()) {
                            if (elapsed > 500) {
                                int index1 = 58;
                                P = 58;
                            }
                        } else if (k_4 == 0) {
                            E();
                            // k_4 is read after E(), so the choice reflects whatever E() left in
                            // it.
                            p_4 = (byte) (k_4 == 1 ? 0 : 1);
                            a(true);
                            b_10 = 0L;
                            p();
                        } else if (k_4 != 3) {
                            if (elapsed > 400) {
                                H();
                            }
                        } else {
                            F();
                            int index1 = 58;
                            P = 58;
                        }
                    } else {
                        int index1 = 58;
                        P = 58;
                    }
                    if (d((byte) 1)) {
                        a(true);
                    }
                }
                return;
            case 33:
                H();
                return;
            case 34:
                {
                    a(null, null, null);
                    int index1 = 58;
                    P = 58;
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
                            int index1 = 58;
                            P = 58;
                        }
                    }
                    return;
                }
            case 37:
                if (O == 33 && g_5() > 500) {
                    int index1 = 58;
                    P = 58;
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
                // This repeats until l_4() reports true. Each pass must make progress, otherwise
                // this never returns.
                do {
                    h(false);
                    G();
                    if (!m_4()) {
                        F();
                    }
                    D();
                } while (!l_4());
                a(null, null, null);
                return;
            case 42:
                b_13 = null;
                return;
            case 43:
                i_2(0);
                return;
            case 44:
                w();
                return;
            case 45:
                z_2 = false;
                return;
            case 46:
                g_3(0);
                return;
            case 47:
                if (y_2 && A_3 != -1) {
                    // The index combines A_3 and ap as A_3 * 3 + ap; A_3 = 2 and ap = 1 give 7.
                    // The markers are then cleared so the same pick is not applied twice.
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
                    boolean flag = true;
                    m_2 = true;
                    return;
                }
            case 50:
                {
                    boolean flag = false;
                    m_2 = false;
                    w();
                    return;
                }
            case 51:
                {
                    AppTHQpigs app;
                    (app = a_4).e_4(B);
                    return;
                }
            case 52:
                {
                    AppTHQpigs app = a_4;
                    int offset;
                    if ((offset = e_2(a_11())) != 0) {
                        f_4(B + offset);
                        p();
                        b_10 = 0L;
                        a(true);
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
                            int hi = g(lv = l(H), 1);
                            int lo = g(lv, 0);
                            int pos = g(lv, 2);
                            if (hi > lo) {
                                boolean main;
                                do {
                                    // The loop walks pos one step at a time from the current value
                                    // and stops at the first candidate the kind accepts. It also
                                    // stops once pos leaves lo..hi in the walking direction. If
                                    // none is accepted, the stored value stays unchanged, but the
                                    // refresh below still runs.
                                    pos += step;
                                    int kind = H;
                                    byte candidate = (byte) pos;
                                    int hiBound = hi;
                                    int loBound = lo;
                                    int kindCopy = kind;
                                    switch (kind) {
                                        case 1:
                                            if (loBound <= candidate && candidate <= hiBound) {
                                                s_3 = candidate;
                                                main = true;
                                                // Inside a do-while, continue jumps to the loop
                                                // test, where main being true ends the walk.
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
                                        // A kind outside 1..3 never accepts a candidate, so the
                                        // walk runs to the range edge.
                                        default:
                                            break;
                                    }
                                    main = false;
                                } while (!(main || (dir == 0 || pos > hi) && (dir != 0 || pos < lo)));
                            }
                            b_10 = 0L;
                            p();
                            a(true);
                        }
                    }
                    return;
                }
            case 56:
                r_4 = 0;
                O_2 = false;
                // A single-entry setup is upgraded to two entries, with O_2 marking that mode.
                // Only the other branch calls a(0, O).
                if (s_3 == 1) {
                    O_2 = true;
                    s_3++;
                } else {
                    int index1 = 0;
                    a((byte) 0, O);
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
                            // In two-entry mode, the second entry (r_4 = 1) is limited to 23..25
                            // and the first to 0..22. Otherwise a single entry spans 0..25. Case
                            // 58 presets w_3 to 23 to match.
                            a_32(23, 25, false);
                        } else {
                            a_32(0, 22, false);
                        }
                    } else {
                        a_32(0, 25, false);
                    }
                    // This guard keeps the write inside the first s_3 entries of i_6.
                    if (r_4 < s_3) {
                        i_6[r_4] = w_3;
                    }
                }
                return;
            case 58:
                // r_4 may reach s_3 only for the moment of this test; it is pulled back to s_3 - 1
                // so it still indexes the last entry. With s_3 = 2, moving 0→1 continues, while
                // 1→2 is reset to 1 and requests 58.
                if (++r_4 >= s_3) {
                    r_4 = (byte) (r_4 - 1);
                    int index1 = 58;
                    P = 58;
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
                    byte stateS3 = s_3;
                    int index1 = 0;
                    I_2 = false;
                    c_10 = 0;
                    e_8 = 0;
                    h_6 = 0;
                    i_5 = (byte) stateS3;
                    byte matches = 0;
                    ad = 0;
                    for (int index2 = 0; index2 < 4; index2++) {
                        q_3[index2] = 0;
                    }
                    int index2 = 0;
                    // A do-while runs at least once, so index 0 is touched even if i_5 is 0.
                    do {
                        int index3 = 0;
                        boolean matched;
                        if (matched = a_33(i_6[index2], (byte) 4)) {
                            matches = (byte) (matches + 1);
                        }
                        // ad collects every index, while j_5 collects only the indices that passed
                        // a_33. l_4 is recomputed from the updated ad on each pass.
                        j_5 = (byte) (int) a((long) j_5, (long) index2, matched);
                        l_4 = (byte) (int) a((long) (ad = (byte) (int) a((long) ad, (long) index2, true)), (long) index2, true);
                        k_5[index2] = 0;
                        index2++;
                    } while (index2 < i_5);
                    m_4 = -2;
                    n_4 = 127;
                    o_4 = -1;
                    L_2 = false;
                    K();
                    // L_2 is set only when every one of the i_5 entries matched.
                    if (i_5 == matches) {
                        L_2 = true;
                    }
                    q_4 = 0;
                    af = -1;
                    M_2 = false;
                    // This must follow the loop that sets i_5. c_10 and d_8 receive the same
                    // value.
                    c_10 = d_8 = (byte) c_5(i_5);
                    return;
                }
            case 62:
                {
                    b_14(18, 1);
                    return;
                }
            case 63:
                // v_3 advances only on rounds where L_2 is false.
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
                        // These are exact-count checks. A v_3 that skips past 3 or 10 never sets
                        // those y_3 bits, unlike the >= thresholds above.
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
                    // ai doubles when j_6[0] is 0; for example, 150 becomes 300.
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
                // One pending bit is handled per call, with ao first, then z_3, then y_3. v() runs
                // even when all three are empty.
                if (ao != 0) {
                    int index = a(ao, 0, 26, 26, true);
                    ao = (int) a((long) ao, (long) index, false);
                } else if (z_3 != 0) {
                    int index = a(z_3, 0, 4, 4, true);
                    z_3 = (byte) (int) a((long) z_3, (long) index, false);
                } else if (y_3 != 0) {
                    int index = a(y_3, 0, 3, 3, true);
                    y_3 = (byte) (int) a((long) y_3, (long) index, false);
                }
                v();
                return;
            case 67:
                {
                    int index1 = 9;
                    a((byte) 9, O);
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
                if (b_14(l, 16)) {
                    w();
                }
                return;
            case 73:
                if (b_14(l, 1)) {
                    w();
                }
                return;
            case 74:
                y_2 = y_2 ? false : true;
                a(true);
                return;
            case 75:
                {
                    b_14(l, 2048);
                    return;
                }
            case 76:
                {
                    b_14(l, 0);
                    return;
                }
            case 77:
                e();
                j_2 = true;
                return;
            case 78:
                {
                    AppTHQpigs app = a_4;
                    g_3(B);
                    return;
                }
            case 79:
                w();
                return;
            case 80:
                {
                    b_14(3, 1986);
                    return;
                }
            case 81:
                {
                    b_14(6, 32);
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
                    int mode = m(i_4[O]);
                    boolean wasZ = z_2;
                    // z_2 is true for modes 32 through 35. a(true) runs only when that result
                    // changes.
                    z_2 = mode == 32 || mode == 33 || mode == 34 || mode == 35;
                    if (wasZ != z_2) {
                        a(true);
                    }
                    return;
                }
            case 86:
                // This toggles b(). w() follows only when b() has just become true while O is 68.
                b(!b());
                if (b() && O == 68) {
                    w();
                }
                a(false);
                break;
        }
    }

    // Dispatches a command code; 0 means there is nothing to do.
    private static final boolean l_2(int code) {
        // Only 0 yields false. Every other code, including the no-op -3, counts as handled.
        if (code == 0) {
            return false;
        }
        if (code == -3) {
            return true;
        } else if (code == -2) {
            int i1 = i_4[O];
            k_2(k_3[i1]);
        } else if (code == -1) {
            O = 0;
            u();
            // MIDP's notifyDestroyed does not call destroyApp, so cleanup runs explicitly first. O
            // is zeroed and u() called before either.
            a_4.destroyApp(true);
            (a_4).notifyDestroyed();
        } else if (code == -4) {
            a(l_3[O], true);
        } else {
            if (code >= 86) {
                int slot = b(2, code - 86, 0);
                // This scans from the slot b(2, code - 86, 0) with no upper bound, so each chain's
                // table run must contain an entry whose guard passes. Follow-up codes recurse, so
                // a long chain means deep recursion.
                while (true) {
                    int entry;
                    if (m_2((entry = b(3, slot, 0)) & 0xff)) {
                        k_3(entry >> 8 & 0xff);
                        // The packed entry splits as: low byte is the guard passed to m_2, bits
                        // 8–15 the k_3 action, and the bits from 16 up (read with >>> so they stay
                        // unsigned) the follow-up code fed back into l_2. For example, 0x5A3A05
                        // gives guard 5, action 58 and next code 90.
                        l_2(entry >>> 16);
                        // The nested l_2 result is dropped, so any code of 86 or more reports true
                        // once a guard matches.
                        return true;
                    }
                    slot++;
                }
            }
            a(code, false);
        }
        return true;
    }
}
