import javax.microedition.lcdui.Graphics;

// The scrolling text box: its text laid out in lines, showing the page of lines that fits its rect
final class c {

    // rect x<<48 | y<<32 | width<<16 | height
    long a_2;
    // the box on screen
    private static c m;
    private String n;
    // line lengths; a checked text has at most 128 lines
    private final short[] d = new short[128];
    // heading font, body font, command entry, line count
    private int e, f, g, h;
    // first line shown, its text offset, lines on the page, press time last acted on
    private int i, j, k, l;

    // Set-up: rect, heading and body font, and the command entry offered while more text follows
    final void a(long rect, int headingFont, int bodyFont, int entry) {
        a_2 = rect;
        e = headingFont;
        f = bodyFont;
        g = entry;
    }

    // New text: lay it out to the rect width and show its top
    final void a(String text) {
        n = text;
        h = i = j = l = 0;
        int length;
        for (int p = 0, font = -1; p < text.length() && h < d.length
                && (length = AppTHQpigs.a(font = AppTHQpigs.a(font, text, p, e, f), AppTHQpigs.a(a_2), text, p)) > 0; p += length) {
            d[h++] = (short) length;
        }
        m = this;
        d();
    }

    // Counts the lines from the first shown that fit the rect height, then asks for a full redraw
    // and for the commands to follow the more-text condition
    private void d() {
        int y = 0;
        int font = -1;
        k = 0;
        for (int p = j; i + k < h; p += d[i + k++]) {
            if ((y += AppTHQpigs.a_10(font = AppTHQpigs.a(font, n, p, e, f))) > AppTHQpigs.b(a_2)) {
                break;
            }
        }
        AppTHQpigs.a(true);
        AppTHQpigs.d_6();
    }

    final void a(Graphics gr, int x, int y) {
        AppTHQpigs.a(gr, x, y, n, j, d, -1, i, k, e, f, 17, AppTHQpigs.a_19(n));
    }

    // The entry offered now: the box's command while more text follows, else none
    final int a_3() {
        return i + k < h ? g : -128;
    }

    // The command: show the next page
    final void a() {
        while (k-- > 0) {
            j += d[i++];
        }
        d();
    }

    // Each frame: a new press of up or down, or one held 800 ms, scrolls one line
    final void c() {
        int key = AppTHQpigs.a_11();
        int time;
        if ((key == 1 && i > 0 || key == 4 && i + k < h) && (time = AppTHQpigs.a_12(l, 0)) > 0) {
            l = time;
            if (key == 1) {
                j -= d[--i];
            } else {
                j += d[i++];
            }
            d();
        }
    }

    // more text above the page on screen
    static boolean b() {
        return m != null && m.i > 0;
    }

    // more text below it
    static boolean a_2() {
        return m != null && m.i + m.k < m.h;
    }

    // its screen is left
    static void b_3() {
        m = null;
    }
}
