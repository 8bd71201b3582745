import com.nokia.mid.ui.DirectUtils;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {
    private static int a = 60;
    private static a a_2;
    private static int d;
    private static int[] a_8 = new int[72];
    private static int g;
    private static boolean a_10 = true;
    private static int i = -1;
    private static Object b_6;
    private static String[] a_11 = new String[250];
    private static byte[] c_5;
    private static int n;
    private static long a_14;
    private static byte[][] a_15;
    private static byte[][] c_6;
    private static Image[] a_16;
    private static byte[] e_4;
    private static int q;
    private static byte[][] d_5;
    private static short[][] a_17;
    private static byte[][] f_4;
    private static Font[] a_18;
    private static byte[][] h_3;
    private static byte[][] i_3;
    private static short[] a_19;
    private static int A;
    private static String c_9;
    private static int B;
    private static String d_7;
    private static final c[] a_20;
    private static short[] b_11;
    private static char a_21;
    private static int C;
    private static int D;
    private static int E;
    private static int F;
    private static String[] b_12;
    private static int O;
    private static boolean y_2;
    private static boolean C_2;
    private static byte b_14;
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
    private static byte[] j_6;
    private static int ad;
    private static byte l_4;
    private static byte[] k_5;
    private static byte m_4;
    private static byte n_4;
    private static byte o_4;
    private static boolean N_2;
    private static int aj;
    private static int ak;
    private static byte v_3;
    private static int al;

    // Serializes the state named by s into c_5 and stores it in the record store "pigs" + s
    private static void c(String s) {
        String key = new StringBuffer().append("pigs").append(s).toString();
        try {
            int pos;
            if (s.equals("la")) {
                pos = 0;
                // A B of -1 is stored as the byte 0xFF.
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
                // Each of the 4 entries takes 7 bytes, so the whole record is 52 bytes.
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

            RecordStore store = RecordStore.openRecordStore(key, true);
            // The first record added gets id 1. Later saves overwrite it, so the store only ever
            // holds one record. Any failure is silently dropped.
            if (store.getNumRecords() == 0) {
                store.addRecord(c_5, 0, len);
            } else {
                store.setRecord(1, c_5, 0, len);
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }

    private static boolean a(byte[] data, int offset) {
        return data[offset] != 0;
    }

    private static int a_14(byte[] data, int offset) {
        // The top byte keeps its sign, so the full int range round-trips with a(byte[], int, int).
        return (data[offset] << 24)
                | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8)
                | (data[offset + 3] & 0xFF);
    }

    private static short a_15(byte[] data, int offset) {
        return (short) (data[offset] << 8 | (data[offset + 1] & 0xFF));
    }

    private static int b(byte[] data, int offset) {
        // Unsigned result, in the range 0 to 65535.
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

    // Reads a big-endian value from table h_3[table]; columns have per-column byte widths in i_3
    private static int b(int table, int row, int column) {
        // Columns are stored one after another, each holding rowCount values of that column's
        // width. Example: widths {1,2,4}, rowCount 10, column 2, row 3 gives offset 10 + 20 + 12 =
        // 42.
        byte[] src = h_3[table];
        int rowCount = a_19[table] & 0xffff;
        byte width = i_3[table][column];
        int offset = 0;
        for (int k = 0; k < column; k++) {
            offset += rowCount * i_3[table][k];
        }
        offset += row * width;
        int result = 0;
        for (int k = 0; k < width; k++) {
            // Only the first byte keeps its sign, so multi-byte values read as signed. A width of
            // 0 yields 0.
            int part = src[offset + k];
            if (k > 0) {
                part &= 0xff;
            }
            result = (result << 8) | part;
        }
        return result;
    }

    private static Image a_16(String s) {
        try {
            return Image.createImage(s);
        } catch (Exception e) {
            return null;
        }
    }

    private static void a(Graphics g, Image img, int x, int y, int anchor, int manipulation) {
        DirectUtils.getDirectGraphics(g).drawImage(img, x, y, anchor, manipulation);
    }

    // Builds an 8-bit palette PNG with an uncompressed (stored) zlib stream and returns its length
    private static final int a(byte[] out, byte[] pixels, int width, int height, byte[] palette, int transform) {
        // Transforms whose low two bits are 1 or 3 swap width and height in the header.
        boolean swap = (transform & 3) == 1 || (transform & 3) == 3;
        int pw = swap ? height : width;
        int ph = swap ? width : height;

        int pos = 0;
        pos = a(out, pos, -1991225785); // PNG signature
        pos = a(out, pos, 218765834);
        // IHDR data is always 13 bytes.
        pos = a(out, pos, 13);
        int ihdrStart = pos;
        pos = a(out, pos, 1229472850); // "IHDR"
        pos = a(out, pos, pw);
        pos = a(out, pos, ph);
        pos = a(out, pos, 134414336); // bit depth 8, palette colour, default compression and filter
        // Interlace method 0 is the thirteenth IHDR byte.
        out[pos++] = 0;
        // The checksum covers the chunk type and data but not the length field, which is why each
        // range starts after the length.
        pos = a(out, pos, (int) a_21(out, ihdrStart, pos - ihdrStart));
        // The palette must hold 3 bytes per entry, and out must be large enough for every chunk
        // plus dataLen.
        pos = a(out, pos, palette.length);
        int plteStart = pos;
        pos = a(out, pos, 1347179589); // "PLTE"
        for (int k = 0; k < palette.length; k++) {
            out[pos++] = palette[k];
        }
        pos = a(out, pos, (int) a_21(out, plteStart, pos - plteStart));
        // tRNS carries a single alpha byte, for palette entry 0 only.
        pos = a(out, pos, 1);
        int trnsStart = pos;
        pos = a(out, pos, 1951551059); // "tRNS"
        out[pos++] = 0; // first palette entry is transparent
        pos = a(out, pos, (int) a_21(out, trnsStart, pos - trnsStart));

        // each row is preceded by a filter byte
        int dataLen = pw * ph + ph;
        // zlib header, stored block header and Adler-32 add 11 bytes
        pos = a(out, pos, dataLen + 11);
        int idatStart = pos;
        pos = a(out, pos, 1229209940); // "IDAT"
        // 0x78 0xDA is a zlib header for deflate with a 32K window. As a 16-bit value it is
        // divisible by 31, as zlib requires.
        out[pos++] = 120;
        out[pos++] = -38;
        out[pos++] = 1; // final block, stored
        // Stored-block LEN then NLEN, both little-endian, with NLEN the ones' complement of LEN.
        // One stored block holds at most 65535 bytes, so pw * ph + ph must not exceed that.
        out[pos++] = (byte) dataLen;
        out[pos++] = (byte) (dataLen >>> 8);
        out[pos++] = (byte) (dataLen ^ 0xff);
        out[pos++] = (byte) (dataLen >>> 8 ^ 0xff);

        int dataStart = pos;
        for (int row = 0; row < ph; row++) {
            out[pos++] = 0;
            // Pixels are not rotated here. They must already be laid out with pw bytes per row.
            System.arraycopy(pixels, row * pw, out, pos, pw);
            pos += pw;
        }

        // Adler-32 of the image data
        int remaining = pos - dataStart;
        int index = dataStart;
        // Adler-32 starts at 1: E is the low sum (1) and F the high sum (0).
        D = 1;
        E = 1 & 0xffff;
        F = D >>> 16;
        while (remaining > 0) {
            // 5552 is the largest run for which F cannot overflow a 32-bit int before the modulo.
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
        pos = a(out, pos, (int) a_21(out, idatStart, pos - idatStart));

        // IEND has no data, so its length is 0.
        pos = a(out, pos, 0);
        int iendStart = pos;
        pos = a(out, pos, 1229278788); // "IEND"
        return a(out, pos, (int) a_21(out, iendStart, pos - iendStart));
    }

    private void e_4(int lang) {
        boolean firstChoice = c_9 == null;
        f_4(lang);
        c("la");

        if (!firstChoice) {
            n();
            i();
            // All 250 cached strings are dropped so they are fetched again in the new language.
            for (int k = 0; k < 250; k++) {
                a_11[k] = null;
            }
            System.gc();
        }
    }

    private static String c_6(int j) {
        int selected;
        // Before any choice, the first entry of each comma list is used.
        if (c_9 == null) {
            selected = 0;
        } else {
            selected = a("en,de,es,fr,it", c_9);
        }
        return a(b_12[j], selected, ',');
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
        // Example: "a,b" gives 2 and "" gives 1. A comma at position 0 does not count as a
        // separator.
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
        // -1 means no language was chosen.
        B = -1;
    }

    private static String a_17() {
        String locale = null;
        try {
            locale = System.getProperty("microedition.locale");
        } catch (Exception e) {
        }
        if (locale != null && !locale.equals("")) {
            // 45 is '-' and 95 is '_'. Example: "de-DE" becomes "de".
            int pos = locale.indexOf(45);
            if (pos == -1) {
                pos = locale.indexOf(95);
            }
            if (pos != -1) {
                locale = locale.substring(0, pos);
            }
            // This is a substring test, so q() still requires an exact match in d_7.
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
        // Indexes wrap, so -1 selects the last language and A selects the first.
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
        // Red and blue are blended together under one mask and green separately, and the alpha
        // byte is dropped. alpha 0 gives src and 256 gives dst. Example: src 0, dst 0xFF, alpha
        // 128 gives 0x7F.
        return (src & 0xFF00FF) + (((dst & 0xFF00FF) - (src & 0xFF00FF)) * alpha >> 8) & 0xFF00FF
                | (src & 0xFF00) + (((dst & 0xFF00) - (src & 0xFF00)) * alpha >> 8) & 0xFF00;
    }

    private static c a_18() {
        // A low byte of 1 marks an entry with an effect. The next byte indexes a_20.
        int packed = b(0, O, 2);
        if ((packed & 0xFF) != 1) {
            return null;
        }
        return a_20[packed >> 8 & 0xFF];
    }

    private static void a(c effect, int idx, long frameCount, int speed, int intensity, int step) {
        effect.a(frameCount, speed, intensity, 13);
        a_20[idx] = effect;
    }

    private static void a(Graphics g, int x, int y, int width, int height, String text, int headingFont, int bodyFont, int anchor) {
        a(g, 0, y, width, height, text, headingFont, bodyFont, anchor, true);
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
                    // Example: height 100 and textHeight 40 move y down by 30. The anchor is then
                    // switched to TOP so each line is drawn from its top.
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
        // b_11 holds at most 20 line lengths. The last line may push heightSum past maxHeight.
        while (line < 20 && idx < textLen && heightSum < maxHeight) {
            font = a(font, text, idx, headingFont, bodyFont);
            int lineHeight = a_10(font);
            b_11[line] = (short) a(font, maxWidth, text, idx);
            heightSum += lineHeight;
            idx += b_11[line];
            line++;
        }
        // When all 20 slots are used, the result maxHeight + 1 reports an overflow, and b_11 gets
        // no -1 terminator.
        if (line >= 20) {
            return maxHeight + 1;
        }
        // -1 marks the end of the lines for the drawing loop.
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
            // Brace tags take no width.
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
            // The previous character's adjust is added to the start of this one, and only fonts
            // whose first f_4 byte is 1 have any.
            int previous = lineWidth + adjust;
            byte kind = f_4[font][0];
            adjust = kind != 0 && kind == 1 ? d(font, c) : 0;
            lineWidth = previous + a(font, c);
            if (c != ' ' && c != '\t') {
                if (p > 0 && c == '-' && lineWidth < maxWidth) {
                    char before = text.charAt(p - 1);
                    if (before != ' ' && before != '}') {
                        // Breaking at the hyphen keeps it on this line, because the cut is made at
                        // breakIdx + 1.
                        breakIdx = p;
                        // C keeps the widest line width measured so far.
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
                // '|' forces a line end and is consumed with the line.
                if (c == '|') {
                    done = true;
                    p++;
                    continue;
                }
                // A character that overflows is not taken; the line ends before it.
                if (0 < lineWidth && lineWidth < maxWidth) {
                    p++;
                }
                continue;
            }
            if (p < textLen - 1) {
                char next = text.charAt(p + 1);
                // A space followed by a digit is only a break point if the character before it is
                // not a digit. This keeps digit groups together.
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
        // Spaces after the last fitting character stay on this line. Otherwise the cut goes back
        // to the last break point, and without one the word is split.
        if (!done && p < textLen) {
            char c = text.charAt(p);
            if (c == ' ' || c == '\t') {
                while ((c == ' ' || c == '\t') && p < textLen) {
                    c = text.charAt(p);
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
            a(g, font, text, txtIdx, slen, -1, 0, y, anchor, softHyphens,
                    a(region < 6 ? a_2(0, 0, 128, 160)
                            : a_2(a_8[region - 6], a_8[region - 5], a_8[region - 2], a_8[region - 1])));
            y += a_10(font);
            txtIdx += slen;
        }
    }

    // Picks the font of the line at offset: headingFont for lines starting with "{h}", bodyFont otherwise
    static final int a(int font, String text, int offset, int headingFont, int bodyFont) {
        int textLen = text.length();
        // With no current font, scan back to the previous '|' to see whether that paragraph opened
        // with "{h}".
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
        // The font only changes on lines that start right after a '|'.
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
        // 123 is '{'. pos < to - 2 requires the whole three-character tag to lie before to.
        for (int pos = text.indexOf(123, from); pos >= from && pos < to - 2; pos = text.indexOf(123, pos + 3)) {
            if (text.charAt(pos + 1) == 'r' && text.charAt(pos + 2) == '}') {
                return pos;
            }
        }
        return -1;
    }

    static final boolean a_19(String text) {
        // 173 is the soft hyphen U+00AD.
        return text.indexOf(173) >= 0;
    }
}
