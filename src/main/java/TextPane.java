/*
 * Lays a text out once into line lengths, then shows a window of them. firstLine and firstOffset
 * mark the top line and its character offset, and pageLines counts the lines that fit the height.
 * Scrolling and paging move both markers together, so firstOffset always equals the sum of the
 * lengths before firstLine. Every move ends in fitPage(), which recounts the page and refreshes
 * the screen and commands. The static shown field tracks the one pane on screen for the more-above
 * and more-below queries.
 */
import javax.microedition.lcdui.Graphics;

// The scrolling text box: its text laid out in lines, showing the page of lines that fits its rect
final class TextPane {

    // rect x<<48 | y<<32 | width<<16 | height
    long rect;
    // the box on screen
    private static TextPane shown;
    private String text;
    // line lengths; a checked text has at most 128 lines
    private final short[] lineLengths = new short[128];
    // heading font, body font, command entry, line count
    private int headingFont, bodyFont, command, lineCount;
    // first line shown, its text offset, lines on the page, press time last acted on
    private int firstLine, firstOffset, pageLines, pressTime;

    // Set-up: rect, heading and body font, and the command entry offered while more text follows
    final void setUp(long rect, int headingFont, int bodyFont, int entry) {
        this.rect = rect;
        this.headingFont = headingFont;
        this.bodyFont = bodyFont;
        command = entry;
    }

    // New text: lay it out to the rect width and show its top
    final void setText(String text) {
        this.text = text;
        lineCount = firstLine = firstOffset = pressTime = 0;
        int length;
        // Layout stops at 128 lines or at a zero length, so text past either point is never shown.
        for (int p = 0, font = -1; p < text.length() && lineCount < lineLengths.length
                && (length = AppTHQpigs.a(font = AppTHQpigs.a(font, text, p, headingFont, bodyFont), AppTHQpigs.a(rect), text, p)) > 0; p += length) {
            lineLengths[lineCount++] = (short) length;
        }
        shown = this;
        fitPage();
    }

    // Counts the lines from the first shown that fit the rect height, then asks for a full redraw
    // and for the commands to follow the more-text condition
    private void fitPage() {
        int y = 0;
        int font = -1;
        pageLines = 0;
        for (int p = firstOffset; firstLine + pageLines < lineCount; p += lineLengths[firstLine + pageLines++]) {
            // On break the loop update does not run, so the line that pushes y past the height is
            // not counted.
            if ((y += AppTHQpigs.a_10(font = AppTHQpigs.a(font, text, p, headingFont, bodyFont))) > AppTHQpigs.b(rect)) {
                break;
            }
        }
        AppTHQpigs.redraw(true);
        AppTHQpigs.refreshCommands();
    }

    final void paint(Graphics gr, int x, int y) {
        AppTHQpigs.a(gr, x, y, text, firstOffset, lineLengths, -1, firstLine, pageLines, headingFont, bodyFont, 17, AppTHQpigs.a_19(text));
    }

    // The entry offered now: the box's command while more text follows, else none
    final int offeredEntry() {
        // -128 stands for no entry.
        return firstLine + pageLines < lineCount ? command : -128;
    }

    // The command: show the next page
    final void nextPage() {
        // The loop leaves pageLines at -1; fitPage() must follow to recount it.
        while (pageLines-- > 0) {
            firstOffset += lineLengths[firstLine++];
        }
        fitPage();
    }

    // Each frame: a new press of up or down, or one held 800 ms, scrolls one line
    final void scroll() {
        int key = AppTHQpigs.direction();
        int time;
        // Up is 1 and down is 4. Scrolling stops at the first and last lines, and the position
        // moves only when a_12 returns a time above 0, which is then kept as pressTime.
        if ((key == 1 && firstLine > 0 || key == 4 && firstLine + pageLines < lineCount) && (time = AppTHQpigs.a_12(pressTime, 0)) > 0) {
            pressTime = time;
            if (key == 1) {
                firstOffset -= lineLengths[--firstLine];
            } else {
                firstOffset += lineLengths[firstLine++];
            }
            fitPage();
        }
    }

    // more text above the page on screen
    static boolean moreAbove() {
        return shown != null && shown.firstLine > 0;
    }

    // more text below it
    static boolean moreBelow() {
        return shown != null && shown.firstLine + shown.pageLines < shown.lineCount;
    }

    // its screen is left
    static void left() {
        shown = null;
    }
}
