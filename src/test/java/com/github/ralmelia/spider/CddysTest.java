/*
 * Exercises the Cddys spider under Robolectric. Two static text helpers are checked as pure
 * functions, and the instance entry points are driven through requests that fail. setUp stores the
 * test application in Init before it creates and initializes a fresh spider, so the spider always
 * starts after Init holds the application. The tests fix which entry points absorb a failed
 * request and which pass it on: player answers an empty string and detail answers a one-item list,
 * while home, search and category throw.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CddysTest {

    private Cddys spider;

    @Before
    public void setUp() throws Exception {
        Init.init(RuntimeEnvironment.getApplication());
        spider = new Cddys();
        spider.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void convertToSuperscriptSwapsOnlyDigits() {
        assertEquals("abc-XYZ", Cddys.convertToSuperscript("abc-XYZ"));
        assertEquals("", Cddys.convertToSuperscript(""));
        // The input mixes letters, repeated digits and all ten digits. The digit 1 appears three
        // times and 2 twice, so the pairwise check below can see both equal and unequal digit
        // pairs.
        String in = "S1a21b0123456789";
        String out = Cddys.convertToSuperscript(in);
        assertEquals(in.length(), out.length());
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            if (Character.isDigit(c)) {
                // Every digit must change. The inner loop requires a one-to-one mapping over
                // digits: all three 1s give one character, and 1 and 2 never share a character.
                assertNotEquals(c, out.charAt(i));
                for (int j = 0; j < in.length(); j++) {
                    if (Character.isDigit(in.charAt(j))) {
                        assertEquals(c == in.charAt(j), out.charAt(i) == out.charAt(j));
                    }
                }
            } else {
                // Non-digits pass through unchanged. With the equal lengths checked above, each
                // digit becomes exactly one char.
                assertEquals(c, out.charAt(i));
            }
        }
    }

    @Test
    public void replaceWithSuperscriptReplacesEveryOccurrence() {
        String text = "a 1080 b 1080 c";
        String out = Cddys.replaceWithSuperscript(text, "1080");
        // The expected text is built with convertToSuperscript itself, so the test holds whatever
        // characters it picks. Both occurrences must be swapped, not only the first.
        assertEquals(text.replace("1080", Cddys.convertToSuperscript("1080")), out);
        assertFalse(out.contains("1080"));
    }

    @Test
    public void detailContentOfNoIdsIsAOneItemList() throws Exception {
        JSONObject json = new JSONObject(spider.detailContent(new ArrayList<>()));
        assertEquals(1, json.getJSONArray("list").length());
    }

    @Test
    public void categoryContentFillsMissingKeysBeforeFailing() {
        HashMap<String, String> map = new HashMap<>();
        // The map starts empty. After the call throws it holds three entries, all "", so the
        // defaults reach the caller's map before the failure.
        assertThrows(Throwable.class, () -> spider.categoryContent("1", "2", false, map));
        assertEquals(3, map.size());
        for (String value : map.values()) {
            assertEquals("", value);
        }
    }

    @Test
    public void playerContentIsEmptyWhenTheRequestFails() {
        // The request failure is caught here and turned into an empty string.
        assertEquals("", spider.playerContent("f", "x", new ArrayList<>()));
    }

    @Test
    public void homeAndSearchPassTheFailureOn() {
        // Neither call catches the failure; any Throwable satisfies the assertion.
        assertThrows(Throwable.class, () -> spider.homeContent(false));
        assertThrows(Throwable.class, () -> spider.searchContent("abc", false));
    }
}
