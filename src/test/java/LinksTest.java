/*
 * Starts the menu with different JAD lines, and checks which rows the main menu lists and that
 * choosing a row asks the phone to open the right URL. rows() keeps only the first listEntryCount
 * entries of listEntries.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** Issue 11: the demo row and the more-games row, switched on by JAD lines, ask the phone to open their URLs. */
public class LinksTest {
    final Phone p = new Phone();

    public LinksTest() throws Exception {
    }

    @After
    public void stop() {
        p.stop();
    }

    int[] rows() {
        return Arrays.copyOf(p.<int[]>get("listEntries"), p.<Integer>get("listEntryCount"));
    }

    void opens(String url) {
        p.waitFor("a request for " + url, () -> Phone.requests.contains(url));
        // Equality with a one-element list shows the URL was requested once and nothing else was.
        assertEquals(Arrays.asList(url), Phone.requests);
    }

    @Test
    public void theDemoRowComesFirstAndYesOpensTheDemoUrl() throws Exception {
        String url = "http://127.0.0.1:8080/full-game";
        p.menu("Demo-Mode: TRUE", "Demo-URL: " + url);
        // With demo mode on, the demo row 27 heads the list.
        assertArrayEquals(new int[] {27, 28, 29, 30, 31, 36, 37, 42}, rows());
        p.key(Phone.FIRE);
        assertEquals(78, (int) p.get("currentScreen"));
        p.key(Phone.SOFT_R); // No
        assertEquals(1, (int) p.get("currentScreen"));
        p.key(Phone.FIRE, Phone.FIRE); // the row again, Yes
        opens(url);
        assertEquals(1, (int) p.get("currentScreen"));
    }

    @Test
    public void theGameLinkRowShowsItsNameAndOpensItsUrl() throws Exception {
        String url = "http://127.0.0.1:8080/more-games";
        p.menu("GameLinkEnabled: TRUE", "GameLinkName-en: Arcade", "GameUrl-en: " + url);
        assertArrayEquals(new int[] {28, 29, 30, 31, 36, 37, 41, 42}, rows());
        assertEquals("Arcade", p.get("i_8")); // drawn in place of the row's own label, string 138
        for (int i = 0; i < 6; i++) {
            p.key(Phone.DOWN);
        }
        p.key(Phone.FIRE);
        opens(url);
        assertEquals(1, (int) p.get("currentScreen"));
    }

    @Test
    public void withoutTheLinesNeitherRowShows() throws Exception {
        // A demo URL without Demo-Mode, and GameLinkEnabled written as true with no name line,
        // leave the rows as they are with no lines at all.
        p.menu("Demo-URL: http://127.0.0.1:8080/full-game", "GameLinkEnabled: true", "GameUrl-en: http://127.0.0.1:8080/x");
        assertArrayEquals(new int[] {28, 29, 30, 31, 36, 37, 42}, rows());
    }
}
