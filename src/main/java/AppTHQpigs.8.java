import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

/**
 * Main MIDlet of the dice game.
 */
public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {
    private static int a = 60;
    private static a a_2;
    private static Display a_3;
    private static AppTHQpigs a_4;
    private static byte[] a_6;
    private static Graphics a_7;
    private static int c_2;
    private static int d;
    private static int e;
    private static int f;
    private static final byte[] b_4 = new byte[17];
    private static int i = -1;
    private static Object b_6;
    private static int k = 1;
    private static byte[] c_5;
    private static int n;
    private static int o;
    private static int q;
    private static byte[][] e_5;
    private static byte[][] f_4;
    private static Font[] a_18;
    private static int s;
    private static int t;
    private static long c_8;
    private static long d_6;
    private static int u;
    private static int v;
    private static int w;
    private static int x;
    private static int y;
    private static short[] a_19;
    private static int z;
    private static int A;
    private static int B;
    private static String d_7;
    private static int H;
    private static Thread[] a_22;
    private static boolean m_2;
    private static volatile boolean n_2;
    private static byte[][] j_3;
    private static int[] i_4;
    private static final b a_23;
    private static int O;
    private static int[] j_4;
    private static int[] k_3;
    private static int Q;
    private static boolean o_2;
    private static c a_24;
    private static boolean u_2;
    private static int W;
    private static int[] l_3;
    private static StringBuffer a_25;
    private static int X;
    private static boolean v_2;
    private static boolean x_2;
    private static boolean y_2;
    private static int Y;
    private static boolean A_2;
    private static boolean C_2;
    private static boolean D_2;
    private static byte a_26;
    private static boolean E_2;
    private static byte[] g_6;
    private static int[] m_3;
    private static byte b_14;
    private static int[] n_3;
    private static int[] o_3;
    private static byte[] h_5;
    private static boolean H_2;
    private static int ab;
    private static int[] p_3;
    private static byte c_10;
    private static byte f_7;
    private static byte i_5;
    private static byte j_5;
    private static int[] q_3;
    private static byte[] j_6;
    private static int ad;
    private static byte l_4;
    private static byte m_4;
    private static byte n_4;
    private static byte o_4;
    private static boolean K_2;
    private static boolean L_2;
    private static int ag;
    private static boolean N_2;
    private static byte t_3;
    private static int ao;
    private static byte y_3;
    private static byte z_3;
    private static int aE;
    private static boolean aa_2;

    /**
     * Evaluates a condition id; ids above 127 return the negated condition.
     */
    private static final boolean m_2(int condition) {
        boolean result = true;
        // Bit 7 of the id is only a negation flag, so 129 tests the same state as 1 with the
        // result inverted. Unknown ids, including 0, fall to the default branch and count as true.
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
                    AppTHQpigs midlet = AppTHQpigs.a_4;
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
                                // The condition is true only when L_2 is clear and no player is
                                // both free in j_5 and set in ad.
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
                    c handler;
                    result = (handler = a_18()) != null && c.a_2();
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
                    // Only codes that appear in the built-in list are kept, in the property's
                    // order. Without the property, all five built-in codes are offered.
                    if ((property = ((MIDlet) AppTHQpigs.a_4).getAppProperty("Multi-Language-Options")) == null) {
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
                    // B starts at -1, so any value outside 0..A-1 after b("la") leads to the
                    // picker.
                    B = -1;
                    boolean showPicker;
                    if (A == 1) {
                        f_4(0);
                        showPicker = false;
                    } else {
                        b("la");
                        if (B >= 0 && B < A) {
                            f_4(B);
                            showPicker = false;
                        } else {
                            q();
                            // When q() leaves B unset, language 0 is applied before the picker is
                            // shown.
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
                    AppTHQpigs midlet = AppTHQpigs.a_4;
                    result = e_5() != B;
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
        // Negation is applied after the switch, so every case, including the default, can be
        // inverted.
        if (condition > 127) {
            if (!result) {
                return true;
            }
            return false;
        }
        return result;
    }

    private static void s() {
        if (a_24 != null) {
            int current = a_24.a_3();
            if (W != current) {
                // Slots 0 and 5 are cleared before the new current entry is placed, so that a
                // previous entry does not remain in either slot.
                m_3(j_4[0]);
                m_3(j_4[5]);
                if (current != -128) {
                    W = current;
                    l_3(current);
                } else {
                    W = -128;
                    d_6();
                }
                a(true);
            }
        }
    }

    /**
     * Rebuilds the command lists when any command's visibility condition changed.
     */
    static final void d_6() {
        if (!u_2) {
            // j_3[O] is a 7-byte mask, which covers command entries 0..55; the entry number is
            // byteIndex*8 + bit.
            byte[] mask = j_3[O];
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
                        // The scan stops at the first entry whose condition result disagrees with
                        // n_2, and only then are the lists rebuilt.
                        if (m_2(n(entry) & 0xff)) {
                            if (!n_2(entry)) {
                                changed = 1;
                                break scan;
                            }
                        } else if (n_2(entry)) {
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
            // The lists are cleared before t() runs, because t() only ever appends to k_3 and
            // overwrites j_4 slots.
            u();
            t();
            a(true);
            return;
        }
    }

    private static final int n(int entry) {
        // The lookup key packs the screen index O into the low 16 bits and the entry into the bits
        // above. For example, O=3 with entry 5 gives 0x50003.
        int key = O | entry << 16;
        int table = 4;
        int count = a_19[4] & 0xffff;
        int row = 0;
        int found;
        while (true) {
            if (row >= count) {
                found = -1;
                break;
            }
            if (b(4, row, 0) == key) {
                found = row;
                break;
            }
            row++;
        }
        int match = found;
        // When an entry has no row in table 4, it gets condition 0, which the switch treats as
        // always true.
        if (found == -1) {
            return 0;
        }
        return b(4, match, 1);
    }

    private static final void t() {
        // First pass adds list entries, second pass adds the other commands
        int firstPass = 1;
        while (true) {
            byte[] mask = j_3[O];
            for (int byteIndex = 0; byteIndex < 7; byteIndex++) {
                byte bits = mask[byteIndex];
                int entry = byteIndex << 3;
                for (int bit = 0; bit < 8; bit++) {
                    if ((bits & 1 << bit) != 0) {
                        int isListEntry = b(1, entry, 0) == 2 ? 1 : 0;
                        if ((firstPass != 0 && isListEntry != 0 || firstPass == 0 && isListEntry == 0) && m_2(n(entry) & 0xff)) {
                            l_3(entry);
                        }
                    }
                    entry++;
                }
            }
            if (firstPass == 0) {
                // W is reset to -128 so that s() sees any current handler value other than -128 as
                // a change and re-adds it.
                W = -128;
                s();
                return;
            }
            int selected;
            // A selection beyond the rebuilt list is clamped to its last item. A selection of 0 or
            // less is left as it is.
            if ((selected = i_4[O]) > 0 && selected > Q - 1) {
                i_4[O] = Q - 1;
            }
            firstPass = 0;
        }
    }

    private static void l_3(int entry) {
        int slot;
        if ((slot = b(1, entry, 0)) == 2) {
            // Type-2 entries are appended without a duplicate check, and Q grows by one each time.
            // The other types overwrite the j_4 slot numbered by their type.
            k_3[Q++] = entry;
            return;
        }
        j_4[slot] = entry;
    }

    private static void m_3(int entry) {
        // -128 marks an empty slot, so removing it does nothing.
        if (entry == -128) {
            return;
        }
        int slot;
        if ((slot = b(1, entry, 0)) == 2) {
            for (int index = 0; index < Q; index++) {
                if (k_3[index] == entry) {
                    // The tail shifts left by one, which leaves the last array element duplicated;
                    // only indices below Q are meaningful.
                    System.arraycopy(k_3, index + 1, k_3, index, k_3.length - (index + 1));
                    Q--;
                    return;
                }
            }
            return;
        }
        j_4[slot] = -128;
    }

    private static final boolean n_2(int entry) {
        int slot;
        if ((slot = b(1, entry, 0)) == 2) {
            int present = 0;
            for (int index = 0; index < Q; index++) {
                if (k_3[index] == entry) {
                    present = 1;
                    break;
                }
            }
            if (present == 0) {
                return true;
            }
            return false;
        }
        if (j_4[slot] == entry) {
            return true;
        }
        return false;
    }

    private static final void u() {
        Q = 0;
        for (int index = 0; index < j_4.length; index++) {
            j_4[index] = -128;
        }
    }

    private static int c_8(String url) {
        try {
            // The result is 1 when the platform says the MIDlet must exit before the request is
            // handled, 0 when it need not, and 3 when the request throws.
            if (((MIDlet) a_4).platformRequest(url)) {
                return 1;
            }
            return 0;
        } catch (Exception ex) {
            return 3;
        }
    }

    private static StringBuffer a_22(String text) {
        // a_25 is one shared buffer. Each of these helpers overwrites it, so a caller has to take
        // toString() before the next call.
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
        a(a_25, 0, value);
        return a_25;
    }

    private static StringBuffer a_25(int placeholder, int value) {
        a(a_25, placeholder, Integer.toString(value));
        return a_25;
    }

    private static void a(String text, int x, int y, int width, int anchor) {
        a(a_7, 0, width, c_2, d, text, x, y, anchor);
    }

    private static void a(long param, String text, int first, int second) {
        long copy = param;
        a(param, 0, 0);
        a(first, text, second);
        a();
    }

    private static int h_5() {
        int keys;
        // The result is +1 for bit 2, -1 for bit 8, and 0 when both or neither are set.
        return (((keys = a_11()) & 2) == 0 ? 0 : 1) + ((keys & 8) == 0 ? 0 : -1);
    }

    private static boolean o(int keyCode) {
        if (k(keyCode) != 8 && keyCode != 53) {
            return false;
        }
        return true;
    }

    private static void v() {
        // X holds a sound id to replay once. It is reset to -1 whether or not anything was played.
        if (X != -1) {
            e();
            a_26(X, 100, 1000);
        }
        X = -1;
    }

    private static void a_26(int sound, int volume, int duration) {
        if (a_3()) {
            int id = sound;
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
    private static int a_27(int min, int max, int value, int delta) {
        int sum;
        // This wraps only once, so |delta| must not exceed the range width. For example, min 0,
        // max 4, value 4 and delta 1 give 5 - 5 = 0.
        if ((sum = value + delta) > max) {
            sum -= max - min + 1;
        } else if (sum < min) {
            sum += max - min + 1;
        }
        return sum;
    }

    private static boolean a(long bits, long index) {
        // The index is cast to int, and a long shift uses only its low 6 bits, so an index of 64
        // behaves like 0.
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
        // This finds the highest set bit at or below from, and returns -1 when none is set or from
        // is negative.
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
        // Only count and limit affect the result, which is the lowest set bit below count.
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
        // While o_3() holds, the animation does not advance and the phase never reports
        // completion.
        if (o_3()) {
            return false;
        }
        boolean done = false;
        int time = g_5();
        if (phase == 0) {
            n_3[0] = 18 + d(time, 2);
            o_3[0] = 43 + e(time, 2);
            n_3[1] = 66 + d(time + 256, 2);
            o_3[1] = 53 + e(time + 256, 2);
            // Die 0 gets a new face once in the first half of each second and die 1 once in the
            // second half, and H_2 ensures each happens only once.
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
            // Every 256 steps of angle is one bounce. At the first bounce, the height shift is
            // applied twice, so it is divided by 4.
            int bounces = (angle = 64 + (progress * 3 >> 3)) >> 8;
            int height = 160 * b(200, ag) >> 9 >> bounces;
            if (bounces > 0) {
                height >>= bounces;
            }
            o_3[0] = 73 - b_4(e(angle, height));
            o_3[1] = 73 - b_4(e(angle + 10, height));
            if (b(b_14)) {
                int offset = c(angle, 256) * 11 >> 8;
                n_3[0] = offset + 18;
                n_3[1] = 66 - offset;
            } else {
                n_3[0] = 18 - (c(progress, 1024) * (b_4(ab) % (c_2 >> 3)) >> 10);
                n_3[1] = 66 + (c(progress, 1024) * (b_4(ab * ab) % (c_2 >> 3)) >> 10);
            }
            // The throw finishes once angle reaches 512, which is a progress of about 1195.
            done = bounces > 1;
            // K_2 ensures that the landing effect at the first bounce is started only once per
            // throw.
            if (bounces > 0 && !K_2) {
                a((byte) 0, n_3[0] + 22, o_3[0] + 32, 2);
                a((byte) 0, n_3[1] + 22, o_3[1] + 32, 2);
                K_2 = true;
            }
        } else if (phase == 2) {
            if (time <= 400) {
                int step;
                // step runs from 0 to 128 over 400 ms, and the squared term adds an ease. At 400
                // ms, shift = 128 + 32 = 160.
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
        a(true);
        // Because of operator precedence, this computes (55 - o_3[0]) >> 1.
        aE = a(55 - o_3[0] >> 1, 0, 999) << 10;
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
        // The stored face is the outcome plus 6 times c_5(1).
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
    private static final byte a(byte style, boolean fresh, byte group) {
        // m_3 holds 6 thresholds per style and 3 styles per group, so group 2 with style 1 starts
        // at 2*18 + 6 = 42.
        int base = group * 3 * 6 + style * 6;
        int floor;
        // A redraw starts at the row's last threshold. As long as c_5 is non-negative, the loop
        // then returns at index 5 at the latest and never yields 6.
        int chance = (floor = fresh ? 0 : m_3[base + 5]) + c_5(1000 - floor);
        byte outcome = 0;
        do {
            if (chance >= m_3[base + outcome]) {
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
        // Each die outcome uses 3 bits: die 0 in bits 0-2 and die 1 in bits 3-5. Bit 0x40 is a
        // separate flag that these helpers never touch.
        return (byte) (roll >> die * 3 & 7);
    }

    private static byte a(int die, byte outcome, byte roll) {
        return (byte) (roll | outcome << die * 3);
    }

    private static byte a(byte first, byte second, boolean touching) {
        int unused = 0;
        // For example, first=3 and second=5 give 3 | 5<<3 = 43. If touching is set, 0x40 is added,
        // giving 107.
        byte roll = a(1, second, a(0, first, (byte) 0));
        if (touching) {
            byte previous = roll;
            roll |= 0x40;
        }
        return roll;
    }

    private static void A() {
        byte style = AppTHQpigs.t_3;
        // ag selects the probability group: 0..171 picks group 1, 172..341 picks group 0, and
        // anything larger picks group 2.
        int group = ag <= 171 ? 1 : ag <= 341 ? 0 : 2;
        AppTHQpigs.b_14 = 0;
        byte die = 0;
        do {
            byte outcome;
            // Outcome 6 is never stored as a face. Instead it sets the 0x40 flag on the whole
            // roll, and that die is drawn again.
            if ((outcome = a(style, true, (byte) group)) == 6) {
                byte previous;
                AppTHQpigs.b_14 = (byte) ((previous = AppTHQpigs.b_14) | 0x40);
                outcome = a(style, false, (byte) group);
            }
            byte firstOutcome;
            // With style 1, when the first die showed 1 or 2, the second die is switched to the
            // other of those two when c_5(100) is below 40.
            if (style == 1 && die == 1 && ((firstOutcome = a(0, AppTHQpigs.b_14)) == 2 || firstOutcome == 1) && c_5(100) < 40) {
                outcome = firstOutcome == 2 ? (byte) 1 : (byte) 2;
            }
            AppTHQpigs.b_14 = a((int) die, outcome, AppTHQpigs.b_14);
        } while (++die < 2);
        ab = b.b();
        // A pending a_26 replaces the generated roll once and is then cleared to -1, so it applies
        // to a single throw only.
        if (a_26 != -1) {
            AppTHQpigs.b_14 = a_26;
            a_26 = -1;
        }
    }

    /**
     * Scores the current roll and optionally shows the result text.
     */
    private static void f(boolean show) {
        String prefix = null;
        Object unused = null;
        int scoring = !d((byte) 1) ? 1 : 0;
        byte points = 0;
        a_30((byte) 11);
        String message;
        // These checks run in order: the 0x40 flag first, then one 1 with one 2, then any 1 or 2.
        // Only rolls with neither face reach the table lookup.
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
                // When the faces differ, faces 1 and 2 add no per-face statistic; the one-with-two
                // and single-face cases above count those.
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
        // f_7 accumulates every result, including the negative values -2 and -1 given to the first
        // two branches.
        f_7 += points;
        if (show) {
            if (f_7 > 0) {
                if (f_7 == 1) {
                    int textId = 17;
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
            // Text ids follow the face, so face 3 uses text 50. Faces 1 and 2 have no name of
            // their own.
            return a_6(outcome + 47);
        }
        return "";
    }

    private static byte a(byte outcome, boolean doubled) {
        // Doubles score four times the table value. The result is cast to byte, so a table value
        // above 31 wraps when doubled.
        return (byte) (g_6[outcome] * (doubled ? 4 : 1));
    }

    private static byte b(byte outcome, boolean doubled) {
        // Single faces map to statistics 1..4 and doubles to 5..8. For example, b(4,false) gives 3
        // and b(5,true) gives 8.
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
}
