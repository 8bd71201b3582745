/*
 * Turns the text sources under the first argument into the binary resources under <second>/res,
 * calling one writer method per format in a fixed order. All writers share the static stream pair:
 * start() replaces buffer and stream together, the writer appends big-endian values to o, and
 * save() writes the whole buffer out, so every resource needs start() before it and save() after
 * it. Source lines reach the writers through each(). v(), rgb() and check() stop the build at the
 * first bad value with an IllegalArgumentException.
 */
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;

/** Makes every resource of the jar from the text sources: java src/build/Gen.java <sources> <out>. */
public class Gen {
    interface Line { void on(String line) throws Exception; }

    static File src, res;
    static ByteArrayOutputStream b;
    static DataOutputStream o;
    // Format 0, one track, 96 ticks per beat: a note-on with velocity 0, then 192 ticks (1 s at 120 bpm) to the end.
    static final byte[] MIDI = HexFormat.of().parseHex("4d546864000000060000000100604d54726b0000000900903c008140ff2f00");

    public static void main(String[] a) throws Exception {
        src = new File(a[0]);
        res = new File(a[1], "res");
        res.mkdirs();
        for (String lang : new String[] {"en", "de", "es", "fr", "it"})
            if (new File(src, "strings/" + lang + ".txt").exists()) strings(lang);
        fonts();
        sprites();
        audio();
        tables();
        check();
        // Four identical 128×160 images of one colour, s0.png to s3.png; the scan width 128 equals
        // the image width, so px is read row by row.
        int[] px = new int[128 * 160];
        Arrays.fill(px, 0x002E60);
        BufferedImage im = new BufferedImage(128, 160, BufferedImage.TYPE_INT_RGB);
        im.setRGB(0, 0, 128, 160, px, 0, 128);
        for (int k = 0; k < 4; k++) ImageIO.write(im, "png", new File(res, "s" + k + ".png"));
        // The JAD goes beside the output directory, not into it; getAbsoluteFile matters because a
        // bare name such as "out" has no parent, and getParentFile would then give null.
        Files.copy(new File(src, "AppTHQpigs.jad").toPath(),
                new File(new File(a[1]).getAbsoluteFile().getParentFile(), "AppTHQpigs.jad").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }

    // Calls f for each statement of a source; raw keeps the line as is (only '#' at its start is a comment).
    static void each(String name, boolean raw, Line f) throws Exception {
        List<String> lines = Files.readAllLines(new File(src, name).toPath());
        for (int n = 0; n < lines.size(); n++) {
            String l = lines.get(n);
            // Outside raw mode the text from the first '#' on is cut and the rest trimmed; raw
            // mode keeps '#' and edge spaces inside strings.
            if (!raw) l = l.replaceAll("#.*", "").trim();
            if (l.trim().isEmpty() || l.startsWith("#")) continue;
            try {
                f.on(l);
            } catch (Exception e) {
                // Failures, including NumberFormatException from v(), carry the 1-based line
                // number and the line as written in the file.
                throw new IllegalArgumentException(name + ":" + (n + 1) + ": bad line: " + lines.get(n), e);
            }
        }
    }

    static int v(String s, int lo, int hi) {
        // Inclusive on both ends; a non-number fails with NumberFormatException rather than the
        // range message.
        int x = Integer.parseInt(s);
        check(x >= lo && x <= hi, s + " not in " + lo + ".." + hi);
        return x;
    }

    static int rgb(String s) {
        check(s.matches("[0-9A-Fa-f]{6}"), "colour " + s);
        return Integer.parseInt(s, 16);
    }

    static void put3(int c) throws IOException {
        o.write(new byte[] {(byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    static void check(boolean ok, String what) {
        if (!ok) throw new IllegalArgumentException(what);
    }

    static void start() {
        o = new DataOutputStream(b = new ByteArrayOutputStream());
    }

    static void save(String name) throws IOException {
        Files.write(new File(res, name).toPath(), b.toByteArray());
    }

    // /pigs<lang>: 3 bytes, count, then per id: id, size, writeUTF record
    static void strings(String lang) throws Exception {
        TreeMap<Integer, String> m = new TreeMap<>();
        each("strings/" + lang + ".txt", true, l -> {
            int sp = l.indexOf(' ');
            // The id is the text before the first space and the string is all of the text after
            // it; a line with no space gives empty text. The TreeMap writes ids sorted whatever
            // the file order, and the put check rejects a repeated id.
            check(m.put(v(sp < 0 ? l : l.substring(0, sp), 0, 249), sp < 0 ? "" : l.substring(sp + 1)) == null, "duplicate id");
        });
        start();
        o.write(new byte[3]);
        o.writeShort(m.size());
        for (Map.Entry<Integer, String> e : m.entrySet()) {
            ByteArrayOutputStream u = new ByteArrayOutputStream();
            new DataOutputStream(u).writeUTF(e.getValue());
            o.writeShort(e.getKey());
            // The size counts writeUTF's own 2-byte length prefix, so "Hi" is stored as its id,
            // then 4, then 00 02 48 69.
            o.writeShort(u.size());
            u.writeTo(o);
        }
        save("pigs" + lang);
    }

    // /fnt: 3 bytes, no glyph maps, 6 subfonts: block size, size 7, type 0, face|style|size, RGB, spacing, dy
    static void fonts() throws Exception {
        start();
        o.write(new byte[] {0, 0, 0, 0, 6});
        int[] n = {0};
        each("fnt.txt", false, l -> {
            String[] t = l.split("\\s+");
            // The first token must equal the running count, so subfonts come once each in order
            // 0..5; the check after the loop catches a file with fewer than six.
            check(t.length == 7 && v(t[0], 0, 5) == n[0]++, "want: font face style size colour spacing dy");
            int face = v(t[1], 0, 64), size = v(t[3], 0, 16);
            // Face 0, 32 or 64, size 0, 8 or 16 and style 0..7 occupy separate bits, so OR-ing
            // them loses nothing: face 32, style 1 and size 8 give 41.
            check(face % 32 == 0 && size % 8 == 0, "face or size");
            // 9 is the block length after itself: the short 7 plus the seven bytes that follow it.
            o.writeShort(9);
            o.writeShort(7);
            o.writeByte(0);
            o.writeByte(face | v(t[2], 0, 7) | size);
            put3(rgb(t[4]));
            o.writeByte(v(t[5], -128, 127));
            o.writeByte(v(t[6], -128, 127));
        });
        check(n[0] == 6, "fnt.txt: want fonts 0..5");
        save("fnt");
    }

    // /outfits and /images: sprite n lists its own images, one per fill (frame k draws image k), each
    // image its own key; palette n is {transparent, fill 1, fill 2, ...}
    static void sprites() throws Exception {
        List<int[]> s = new ArrayList<>();
        List<String[]> fills = new ArrayList<>();
        each("sprites.txt", false, l -> {
            String[] t = l.split("\\s+");
            check(t.length == 7 && v(t[0], 0, 41) == s.size(), "want: id anchor frameW frameH imageW imageH fills, ids in order");
            int an = v(t[1], 0, 63), w = v(t[4], 1, 8640), h = v(t[5], 1, 8640);
            // The anchor is 0, or has exactly one of the bits 1, 4, 8 together with exactly one of
            // 2, 16, 32: 17 passes, 5 fails.
            check(an == 0 || Integer.bitCount(an & 13) == 1 && Integer.bitCount(an & 50) == 1, "anchor");
            // At 96×90 both bounds hold: 8640 pixels, and 99 + 8640 + 90 = 8829. A 1×8640 image
            // passes the first bound but not the second.
            check(w * h <= 8640 && 99 + w * h + h <= 8844, "image too big");
            s.add(new int[] {an, v(t[2], 0, 255), v(t[3], 0, 255), w, h});
            fills.add(t[6].split(","));
        });
        check(s.size() == 42, "sprites.txt: want ids 0..41");
        int images = 0;
        for (String[] f : fills) images += f.length;
        start();
        o.write(new byte[3]);
        o.writeShort(images);
        for (int n = 0; n < images; n++) {
            o.writeByte(0);
            o.writeShort(n);
        }
        o.writeShort(42);
        o.writeByte(0);
        // image runs on across sprites, so with fills of 2, 1 and 3 the sprites get images 0-1, 2
        // and 3-5.
        for (int n = 0, image = 0; n < 42; n++) {
            int[] x = s.get(n);
            o.writeShort(n);
            o.write(new byte[] {(byte) x[0], 1, 0, 0, (byte) x[1], (byte) x[2], 0});
            o.writeShort(fills.get(n).length);
            for (String f : fills.get(n)) o.writeShort(image++);
        }
        o.writeShort(42);
        for (String[] f : fills) {
            // Palette slot 0 is transparent, so fill k is index k + 1. A "-" fill keeps its slot
            // as 0, so later indexes do not shift. Colours are parsed here, after each(), so a bad
            // one reports no line number.
            o.writeShort(1 + f.length);
            put3(0);
            for (String c : f) put3(c.equals("-") ? 0 : rgb(c));
        }
        save("outfits");
        start();
        o.write(new byte[5]);
        for (int n = 0; n < 42; n++) {
            int[] x = s.get(n);
            for (int k = 0; k < fills.get(n).length; k++) {
                o.writeShort(x[3]);
                o.writeShort(x[4]);
                byte[] px = new byte[x[3] * x[4]];
                // Fills "FF0000,-,00FF00" give images filled with 1, 0 and 3.
                Arrays.fill(px, (byte) (fills.get(n)[k].equals("-") ? 0 : k + 1));
                o.write(px);
            }
        }
        save("images");
    }

    // /audio: 3 bytes, count, per entry present [looping, flags, source (-1: size + own MIDI)]
    static void audio() throws Exception {
        start();
        o.write(new byte[3]);
        o.writeByte(17);
        int[] n = {0};
        each("audio.txt", false, l -> {
            String[] t = l.split("\\s+");
            // After this check n[0] is one more than the entry's index, which sets the source
            // range below: for entry 5 it is -1..4, and entry 0 may only use -1.
            check(t.length == 5 && v(t[0], 0, 16) == n[0]++, "want: index present looping flags source, in order");
            // An absent entry is one false byte; its other fields must be there but are not read.
            boolean on = v(t[1], 0, 1) == 1;
            o.writeBoolean(on);
            if (on) {
                o.writeBoolean(v(t[2], 0, 1) == 1);
                o.writeByte(v(t[3], 0, 255));
                int from = v(t[4], -1, n[0] - 2);
                // -1 is stored as 0xFF, and only then is the length-prefixed MIDI data added.
                o.writeByte(from);
                if (from < 0) {
                    o.writeShort(MIDI.length);
                    o.write(MIDI);
                }
            }
        });
        check(n[0] == 17, "audio.txt: want entries 0..16");
        save("audio");
    }

    // Guard or condition: X, or !X for X|128
    static int g(String s) {
        return s.startsWith("!") ? v(s.substring(1), 0, 127) | 128 : v(s, 0, 255);
    }

    // Removes key k from the screen's keys and returns its value (or def)
    static int k(Map<String, String> m, String k, int def, int hi) {
        String s = m.remove(k);
        return s == null ? def : v(s, 0, hi);
    }

    static int[] ints(List<Integer> l) {
        return l.stream().mapToInt(Integer::intValue).toArray();
    }

    // /tN: column count, row count, column widths, then the columns one after another
    static void table(int n, int[] widths, int[]... cols) throws IOException {
        start();
        o.writeByte(widths.length);
        // The row count comes from the first column; all columns need that length, and widths
        // needs one entry per column.
        o.writeShort(cols[0].length);
        for (int w : widths) o.writeByte(w);
        for (int c = 0; c < cols.length; c++)
            for (int x : cols[c])
                for (int k = widths[c] - 1; k >= 0; k--) o.writeByte(x >> 8 * k);
        save("t" + n);
    }

    static void tables() throws Exception {
        int[][] t0 = new int[3][86];
        Arrays.fill(t0[1], 255 << 8);
        byte[] t8 = new byte[86 * 7];
        int[] t1 = new int[56], t5 = new int[250], t6 = new int[42], t7 = new int[17];
        List<Integer> t2 = new ArrayList<>(), t3 = new ArrayList<>(), t4 = new ArrayList<>(), t4b = new ArrayList<>();
        Map<String, Integer> keys = Map.of("up", -1, "down", -6, "left", -2, "right", -5, "fire", -8);
        each("tables.txt", false, l -> {
            // Limit -1 keeps an empty part after a trailing ':', so "on 3 up:" still splits into
            // two parts.
            String[] p = l.split(":", -1), t = p[0].trim().split("\\s+");
            check(p.length == (t[0].equals("screen") || t[0].equals("entry") ? 1 : 2), "':'");
            switch (t[0]) {
            case "screen": {
                int n = v(t[1], 0, 85);
                Map<String, String> m = new HashMap<>();
                for (int i = 2; i < t.length; i++) {
                    String[] kv = t[i].split("=", 2);
                    check(kv.length == 2 && m.put(kv[0], kv[1]) == null, t[i]);
                }
                String e = m.remove("entries");
                if (e != null) for (String x : e.split(",")) {
                    int en = v(x, 0, 55);
                    // Screen 2, entry 10 sets bit 2 of t8[15]. Entry bits are OR-ed over repeated
                    // screen lines, while the t0 words are replaced.
                    t8[n * 7 + (en >> 3)] |= 1 << (en & 7);
                }
                // first=1 enter=2 gives 0x01020000; a first of 128 or more makes the int negative,
                // which is still written as the same four bytes.
                t0[0][n] = k(m, "first", 0, 255) << 24 | k(m, "enter", 0, 255) << 16 | k(m, "leave", 0, 255) << 8 | k(m, "every", 0, 255);
                t0[1][n] = k(m, "limit", 0, 65535) << 16 | k(m, "thread", 255, 255) << 8 | k(m, "redraw", 0, 1);
                t0[2][n] = k(m, "text", 0, 255) << 16 | k(m, "box", 0, 255) << 8 | k(m, "kind", 0, 2);
                check(m.isEmpty(), "unknown keys " + m.keySet());
                break;
            }
            case "entry":
                check(t.length == 3 && t[2].startsWith("slot="), "want: entry N slot=S");
                t1[v(t[1], 0, 55)] = v(t[2].substring(5), 0, 255);
                break;
            case "chain": {
                check(t.length == 2, "want: chain C: G A N; ...");
                int c = v(t[1], 86, 65535) - 86;
                while (t2.size() <= c) t2.add(0);
                // Chain C is stored at C - 86 and holds the index in t3 of its first step; its
                // steps follow in order.
                t2.set(c, t3.size());
                for (String s : p[1].split(";")) {
                    String[] x = s.trim().split("\\s+");
                    check(x.length == 3, "want: G A N");
                    // "!3 2 500" packs as 500 << 16 | 2 << 8 | 131.
                    t3.add(v(x[2], 0, 65535) << 16 | v(x[1], 0, 255) << 8 | g(x[0]));
                }
                break;
            }
            case "on": {
                String[] x = p[1].trim().split("\\s+");
                check(t.length == 3 && x.length == 3, "want: on S E: C A K");
                // A negative key code fills the upper half with sign bits: "up" on screen 4 gives
                // 0xFFFF0004.
                t4.add(v(t[1], 0, 85) | (keys.containsKey(t[2]) ? keys.get(t[2]) : v(t[2], -8, 255)) << 16);
                t4b.add(g(x[0]) | v(x[1], 0, 255) << 8 | v(x[2], -4, 32767) << 16);
                break;
            }
            default: {
                int[] r = t[0].equals("strings") ? t5 : t[0].equals("sprites") ? t6 : t[0].equals("audio") ? t7 : null;
                check(r != null && t.length == 2, "unknown statement " + t[0]);
                int m = v(t[1], 0, 255);
                for (String s : p[1].trim().split("[\\s,]+")) {
                    // Splits only at a '-' that follows a digit: "3-5" covers rows 3 to 5, "7"
                    // covers row 7 alone, and a reversed range covers nothing. Flags from several
                    // statements combine by OR.
                    String[] ab = s.split("(?<=\\d)-", 2);
                    for (int i = v(ab[0], 0, r.length - 1); i <= v(ab[ab.length - 1], 0, r.length - 1); i++) r[i] |= m;
                }
            }
            }
        });
        table(0, new int[] {4, 4, 4}, t0);
        table(1, new int[] {1}, t1);
        table(2, new int[] {2}, ints(t2));
        table(3, new int[] {4}, ints(t3));
        table(4, new int[] {4, 4}, ints(t4), ints(t4b));
        table(5, new int[] {1}, t5);
        table(6, new int[] {1}, t6);
        table(7, new int[] {1}, t7);
        start();
        o.write(t8);
        save("t8");
    }

    // /$check (k()): per line of check.txt the id, its field count, then per field kind (L 0, W 1,
    // T 2), style case and font, and for W and T the font once more; -1 ends
    static void check() throws Exception {
        Set<Integer> ids = new HashSet<>();
        start();
        each("check.txt", false, l -> {
            String[] t = l.split("\\s+");
            int id = v(t[0], 0, 249);
            check(t.length > 1 && ids.add(id), "want: id fields, each id once");
            o.writeShort(id);
            o.writeByte(t.length - 1);
            for (int i = 1; i < t.length; i++) {
                String[] f = t[i].substring(1).split(":");
                int kind = "LWT".indexOf(t[i].charAt(0)), font = f.length == 2 ? v(f[1], 0, 5) : -1;
                check(kind >= 0 && font >= 0, "field " + t[i]);
                // "W5:2" writes kind 1, case 5 and font 2, then the font again; a field without
                // ':font' gets -1 and is rejected.
                o.write(new byte[] {(byte) kind, (byte) v(f[0], 0, 112), (byte) font});
                if (kind > 0) o.writeByte(font);
            }
        });
        o.writeShort(-1);
        save("$check");
    }
}
