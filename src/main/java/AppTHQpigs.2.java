import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

/**
 * Main MIDlet class of the game.
 */
public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {

    //////////// PROPERTIES ////////////

    static private int a = 60;
    static private AppTHQpigs a_4;
    static private byte[] a_6;
    static private Graphics a_7;
    static private int d;
    static private int e;
    static private int[] a_8 = new int[72];
    static private final byte[] b_4 = new byte[17];
    static private boolean a_10 = true;
    static private int i = -1;
    static private int j = 1;
    static private int k = 1;
    static private final int[] d_3 = new int[250];
    // text-fit report; null when not shown
    static private String a_12;
    // quarter sine table in 16.16 fixed point
    static private int[] e_2 = new int[129];
    static private byte[] c_5;
    static private int l;
    static private int m;
    static private byte[] d_4;
    static private byte[][] f_4;
    static private int s;
    static private int z;

    //////////// SERIALIZATION STRING ////////////

    /**
     * Toggles the text-fit report. When a report exists it is cleared;
     * otherwise all resources are loaded and every string field listed in
     * /$check is measured against the limits of its style. Failing fields
     * are collected as "key=field:code" entries.
     */
    private static void k() {
        if (a_12 != null) {
            a_12 = null;
            a(true);
            return;
        }

        // All resources are loaded with the mask set to -1 (every bit set), so that every key
        // listed in /$check can be looked up. The saved mask is put back afterwards.
        int savedMask = AppTHQpigs.l;
        AppTHQpigs.l = -1;

        d();
        j();
        // This blocks the caller until d_3() returns true. The same sequence runs again after the
        // mask is restored.
        while (!d_3()) { }

        StringBuffer report = new StringBuffer();
        StringBuffer fieldReport = new StringBuffer();
        try {
            DataInputStream df = new DataInputStream(a_4.getClass().getResourceAsStream("/$check"));
            // Record layout: a short key id, where -1 ends the list; a byte field count; then, for
            // each field, a byte strIdx, an unsigned byte style case and a byte font. One extra
            // byte follows when strIdx is non-zero.
            for (short keyId_vl = df.readShort(); keyId_vl != -1; keyId_vl = df.readShort()) {
                byte strFieldsVl = df.readByte();
                fieldReport.setLength(0);
                // All bytes of a field are read even when the key is missing, so the stream stays
                // aligned with the next record.
                for (int q = 0; q < strFieldsVl; q++) {
                    // read the field parameters
                    byte strIdx = df.readByte();
                    int fontCase = df.readUnsignedByte();
                    byte font = df.readByte();
                    if (strIdx != 0) {
                        // The extra byte of wrapped fields is not used here, but it must be
                        // consumed.
                        df.readByte();
                    }

                    // check the calculated error code
                    String key = a_6(keyId_vl);
                    if (key != null) {
                        // strIdx 0 means a single line, 1 a wrapped text of up to 20 lines, and 2
                        // a wrapped text of up to 128 lines.
                        boolean longText = (strIdx == 2);
                        boolean wrapped = (strIdx != 0);
                        long styleData;
                        switch (fontCase) {
                            case 0:
                                // Only the low 32 bits of each constant are used, split into two
                                // 16-bit limits at line 429.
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
                                // An unknown case gives 65535 for both limits, because (int)-1L &
                                // 0xffff and (int)(-1L >> 16) & 0xffff are both 0xffff.
                                styleData = -1L;
                                break;
                        }
                        // The cast binds before the mask, which keeps the same low 16 bits. A
                        // limit of 0 disables the checks that test for "> 0".
                        int spaceWidth = (int) styleData & 0xffff;
                        int breakWord = (int) (styleData >> 16) & 0xffff;
                        int err;
                        // font indexes f_4 directly, so it must lie within f_4's range.
                        if (f_4[font][0] == 1 && a(key, font)) {
                            err = 2;
                        } else if (f_4[font][0] == 1 && a(key, font)) {
                            err = 2;
                        } else if (wrapped) {
                            // For wrapped text the order is: line width (short texts only), then
                            // the break check, whose code 3 or 6 is kept as err, then the height
                            // limit. The first failure wins.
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
                            // q is the field's position within the record. For example, fields 0
                            // and 2 failing with 4 and 5 give "0:4,2:5".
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
                    // The result looks like "12=0:4,2:5; 40=1:3". An empty report means every
                    // field passed.
                    report.append(keyId_vl);
                    report.append("=");
                    report.append(fieldReport);
                }
            }
            // Any exception, including an early end of stream, stops the scan silently. The
            // entries gathered so far are kept, and the reload below still runs.
            df.close();
            System.gc();
            try {
                Thread.sleep(50L);
            } catch (Exception ex) {
            }
        } catch (Exception ex) {
        }

        // restore the resource mask and reload
        AppTHQpigs.l = savedMask;
        d();
        j();
        while (!d_3()) {
        }
        // An empty string is stored when nothing failed, which b() draws as the green pass screen.
        a_12 = report.toString();
    }

    /**
     * Draws the text-fit report: the report wrapped at spaces on red, or a
     * green upper half when nothing failed.
     */
    private static void b(Graphics graphics, int width, int height) {
        if (a_12 != null) {
            if (a_12.length() > 0) {
                graphics.setColor(0xff0000);
                c(graphics, 0, 0, width, height);
                graphics.setColor(0xffffff);
                int length = a_12.length();
                Font font = graphics.getFont();
                int start = 0;
                int line = 0;
                int lineHeight = font.getHeight();
                // Each pass emits at least one character, because count is never 0 while start <
                // length. The loop therefore always ends.
                while (start < length) {
                    int count;
                    wrap: {
                        int rest = length - start;
                        int space;
                        // Text with no space left after start goes out as one line, even when it
                        // is wider than the screen.
                        if ((space = a_12.indexOf(32, start)) >= 0) {
                            // The line grows one word at a time while it stays narrower than
                            // width. rest keeps the trailing space, so the next line starts on a
                            // word.
                            while (font.substringWidth(a_12, start, space - start) < width && space < length) {
                                rest = space - start + 1;
                                if ((space = a_12.indexOf(32, space + 1)) < 0) {
                                    space = length;
                                    // When the final piece fits, the rest of the report goes on
                                    // this line.
                                    if (font.substringWidth(a_12, start, space - start) < width) {
                                        count = length - start;
                                        break wrap;
                                    }
                                }
                            }
                        }
                        count = rest;
                    }
                    graphics.drawSubstring(a_12, start, count, 0, line * lineHeight, 0);
                    start += count;
                    line++;
                }
                return;
            }
            graphics.setColor(0x00ff00);
            c(graphics, 0, 0, width, height >> 1);
        }
    }

    // Advances m to the next entry present in the current resource mask.
    private static void l() {
        m++;
        // m stops at 250, the size of d_3, when no further entry matches. Entries with a zero d_3
        // value are skipped.
        while (m < 250 && ((b(5, m, 0) & l) == 0 || d_3[m] == 0)) {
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
        // lineFont carries from one line to the next. A line consuming 0 characters ends the loop,
        // so bad input cannot spin forever.
        while (pos < length && (consumed = a(lineFont = a(lineFont, text, pos, font, altFont), maxWidth, text, pos)) != 0) {
            lines++;
            if ((pos += consumed) >= length) {
                break;
            }
            char last;
            // Only lines followed by more text are tested. The last line may end on any character.
            if ((last = text.charAt(pos - 1)) != ' ' && last != '-' && last != '\u00ad' && last != '|') {
                return 3;
            }
        }
        // Lines are counted even after a break fails, but a break failure returns 3 first.
        if (longText && lines > 128 || !longText && lines > 20) {
            return 6;
        }
        return 0;
    }

    // Replaces literal \\uXXXX escapes with their characters.
    private static String a_7(String src) {
        StringBuffer buffer = new StringBuffer();
        if (src != null) {
            // last == -2 means no escape was found, so src is copied unchanged. A null src yields
            // "".
            int index = src.indexOf("\\u");
            int last = -2;
            int length = src.length();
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
        // Integer.MIN_VALUE comes back unchanged, since its negation overflows.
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

    /**
     * The result lies in [min, max] only when min <= max. Otherwise max is returned whenever val
     * is at least min.
     */
    private static int a(int val, int min, int max) {
        if (val < min) {
            return min;
        }
        if (val > max) {
            return max;
        }
        return val;
    }

    // Cosine of a 512-step angle, scaled by scale.
    private static int d(int angle, int scale) {
        // A quarter turn is 128 steps, so cos(a) = sin(a + 128).
        return e(angle + 128, scale);
    }

    // Sine of a 512-step angle, scaled by scale.
    private static int e(int angle, int scale) {
        // The angle wraps to 0..511. index >> 7 picks the quadrant, and the table is mirrored or
        // negated across it.
        int index = angle & 0x1ff;
        long value = 0L;
        switch (index >> 7) {
            case 0:
                // The table needs 129 entries because 256 - 128 and 512 - 384 both index e_2[128].
                value = e_2[index];
                break;
            case 1:
                value = e_2[256 - index];
                break;
            case 2:
                value = -e_2[index - 256];
                break;
            case 3:
                value = -e_2[512 - index];
                break;
            default:
                break;
        }
        // The long product keeps value * scale from overflowing. If e_2[128] is 65536 (1.0), then
        // e(128, 100) is 100 and e(384, 100) is -100.
        return (int) (value * scale >> 16);
    }

    private static int c_5(int n) {
        // n must not be 0; the remainder operator throws ArithmeticException for it.
        return b_4(b.b()) % n;
    }

    //////////// PRIVATE UTILITY METHODS ////////////

    // Replaces every "{index}" placeholder in the buffer with value.
    private static void a(StringBuffer buffer, int index, String value) {
        for (int pos = 0; pos < buffer.length(); pos++) {
            if (buffer.charAt(pos) == '{') {
                int number = 0;
                int cur = pos + 1;
                // Up to three digits are read, so "{12}" matches index 12, but a four-digit number
                // never matches.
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
                        // This skips past the inserted text, so braces inside value are never
                        // expanded. An empty value rescans the same position.
                        pos += value.length() - 1;
                    }
                    break;
                }
            }
        }
    }

    // Returns the segment-th comma-separated field of src, or null.
    private static String a(String src, int segment, char sep) {
        int size = src.length();
        int end;
        // An empty src returns null. For "x,y,z", segment 0 gives "x" and segment 1 gives "y".
        for (int start = 0; start < size - 1; start = end + 1) {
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
    private static int d_4(int bits) {
        int count = 0;
        // The mask is shifted 32 times until it becomes 0. For example, 0b1011 gives 3 and -1
        // gives 32.
        for (int mask = 1; mask != 0; mask <<= 1) {
            if ((bits & mask) != 0) {
                count++;
            }
        }
        return count;
    }

    private static int e_2(int bits) {
        int result = 0;
        // Bit 0 gives -1 and bit 2 gives +1, so 5 gives 0 and 4 gives 1. Other bits are ignored.
        if ((bits & 1) != 0) {
            result -= 1;
        }
        if ((bits & 4) != 0) {
            result += 1;
        }
        return result;
    }

    // Reads a resource into c_5 and returns the number of bytes read.
    private static int a_8(String path) {
        int read = 0;
        try {
            DataInputStream stream = new DataInputStream(a_4.getClass().getResourceAsStream(path));
            // A single read() fills at most c_5.length bytes, and it may return fewer than the
            // resource holds. c_5 must be allocated first. An empty stream yields -1 and an
            // exception yields 0.
            read = stream.read(c_5);
            stream.close();
        } catch (Exception ex) {
        }
        return read;
    }

    private static int a(DataInputStream stream, byte[] dest, int offset, int length) throws IOException {
        // readFully throws EOFException when the stream ends early, so the returned length is only
        // reached after all bytes were read.
        stream.readFully(dest, offset, length);
        return length;
    }

    private static void a(Graphics graphics, int x, int y, int id) {
        a(graphics, x, y, id, 0);
    }
}
