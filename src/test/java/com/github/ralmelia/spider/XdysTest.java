/*
 * Drives the Xdys spider against a MockWebServer whose dispatcher answers staged per-path pages
 * from pages and falls back to the shared page field. This lets each test set up the site's HTML
 * before calling an entry point. Selectors, attribute names and cipher parameters come from
 * Xdys.getShortData through CryptoHelper.decode. markupFor turns a selector into nested HTML it
 * matches, so the fixtures follow the spider's own table. Tests check the JSON each entry point
 * answers and, through takeRequest, the order, paths and headers of the requests the spider sent.
 * setUp stores the application in Init before it initializes the spider with the server's root URL
 * as its site.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.spider.merge.FlagGateAA;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XdysTest {

    private static final String PLAIN = "<html><body><p>plain page</p></body></html>";

    private MockWebServer server;
    // what the site answers to a path, and to every other one
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    /**
     * The dispatcher reads page and pages on a server thread while tests write them on the test
     * thread. That is why the field is volatile and the map is concurrent.
     */
    private volatile String page = PLAIN;
    private Xdys spider;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The lookup uses the full request path, query included, so only exact staged
                // paths get their own page.
                return new MockResponse().setBody(pages.getOrDefault(request.getPath(), page));
            }
        });
        server.start();
        Init.init(RuntimeEnvironment.getApplication());
        spider = new Xdys();
        // Links the spider resolves against this root point back at the mock server. This is why
        // vod ids are expected as the root plus the link value.
        spider.init(RuntimeEnvironment.getApplication(), server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest next() throws Exception {
        // Waits up to five seconds, then fails with a message instead of handing null to the
        // caller.
        RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("expected a request to the site", r);
        return r;
    }

    // A text of the spider's table, read at run time through its own decoder.
    private static String decoded(int offset, int count, int key) {
        return CryptoHelper.decode(Xdys.getShortData(), offset, count, key);
    }

    // Two items as home and category read them: link and name attributes on the item, a picture
    // attribute on one inner element and remarks as the text of another.
    private static String twoItems(String item, String link, String name, String pic, String picAttr, String remarks) {
        StringBuilder sb = new StringBuilder("<html><body>");
        // For i = 1 and 2, the item element carries link 'vi' and name 'Ni', its picture element
        // carries 'Pi', and its remarks element holds the text 'Ri'. These are exactly the values
        // assertVod checks.
        for (int i = 1; i <= 2; i++) {
            sb.append(markupFor(item, " " + link + "='v" + i + "' " + name + "='N" + i + "'",
                    markupFor(pic, " " + picAttr + "='P" + i + "'", "") + markupFor(remarks, "", "R" + i)));
        }
        return sb.append("</body></html>").toString();
    }

    private void assertVod(JSONObject vod, String link, int i) throws Exception {
        // The id is the server root joined with the link value, e.g. the root followed by v2.
        assertEquals(server.url("/") + link + i, vod.getString("vod_id"));
        assertEquals("N" + i, vod.getString("vod_name"));
        assertEquals("P" + i, vod.getString("vod_pic"));
        assertEquals("R" + i, vod.getString("vod_remarks"));
    }

    // ---- lists and headers ----

    @Test
    public void homeContentListsItemsWithSixClassesAndSendsAllHeaders() throws Exception {
        // The six decoded texts are, in twoItems' parameter order: the item selector, link
        // attribute, name attribute, picture selector, picture attribute and remarks selector.
        page = twoItems(decoded(767, 26, 2596), decoded(793, 4, 1077), decoded(797, 5, 781),
                decoded(802, 3, 3116), decoded(805, 13, 1875), decoded(818, 24, 3087));
        JSONObject home = new JSONObject(spider.homeContent(false));
        JSONArray classes = home.getJSONArray("class");
        // The classes are a fixed set of six, each with an id and a name, not read from the page.
        assertEquals(6, classes.length());
        for (int i = 0; i < classes.length(); i++) {
            JSONObject c = classes.getJSONObject(i);
            assertTrue(c.has("type_id"));
            assertTrue(c.has("type_name"));
        }
        // the home list comes newest first, the page's order turned round
        JSONArray list = home.getJSONArray("list");
        assertEquals(2, list.length());
        assertVod(list.getJSONObject(0), "v", 2);
        assertVod(list.getJSONObject(1), "v", 1);
        assertNotNull(home.getJSONObject("filters"));

        // The first recorded request must carry every header from Xdys.getParams with the exact
        // same value.
        RecordedRequest r = next();
        Map<?, ?> params = Xdys.getParams();
        assertFalse(params.isEmpty());
        for (Map.Entry<?, ?> e : params.entrySet()) {
            assertEquals(e.getValue(), r.getHeader((String) e.getKey()));
        }
    }

    @Test
    public void searchContentListsItemsAndEncodesKeyIntoPath() throws Exception {
        StringBuilder sb = new StringBuilder("<html><body>");
        for (int i = 1; i <= 2; i++) {
            // Search items are laid out differently from home ones. Inner elements separately
            // carry the link attribute 's1' or 's2', the name text, the picture attribute and the
            // remarks text.
            sb.append(markupFor(decoded(1060, 26, 912), "",
                    markupFor(decoded(1086, 1, 2485), " " + decoded(1087, 4, 1144) + "='s" + i + "'", "")
                    + markupFor(decoded(1091, 23, 1174), "", "N" + i)
                    + markupFor(decoded(1114, 22, 3206), " " + decoded(1136, 13, 1718) + "='P" + i + "'", "")
                    + markupFor(decoded(1149, 17, 961), "", "R" + i)));
        }
        page = sb.append("</body></html>").toString();
        // The key contains a space, so any URL encoding shows up in the request path.
        JSONArray list = new JSONObject(spider.searchContent("a b", false)).getJSONArray("list");
        assertEquals(2, list.length());
        assertVod(list.getJSONObject(0), "s", 1);
        assertVod(list.getJSONObject(1), "s", 2);
        RecordedRequest r = next();
        // URLEncoder turns the space into '+', so the path must contain "a+b".
        assertTrue(r.getPath().contains(URLEncoder.encode("a b", "UTF-8")));
    }

    @Test
    public void categoryContentFollowsTwoLinksToTheListOfTidAndPg() throws Exception {
        // The link attribute name and the splitter character both come from the spider's table.
        String link = decoded(275, 4, 1911);
        String splitter = decoded(304, 1, 2822);
        // the home page's second link leads to a page whose link holds the splitter
        pages.put("/", markupFor(decoded(268, 7, 1154), " " + link + "='a'", "x")
                + markupFor(decoded(268, 7, 1154), " " + link + "='b'", "x"));
        // The page behind the second link holds a link value with the splitter between x and y.
        pages.put("/b", markupFor(decoded(279, 25, 2007), " " + link + "='x" + splitter + "y'", "x"));
        page = twoItems(decoded(330, 20, 370), link, decoded(350, 5, 1751),
                decoded(355, 3, 2079), decoded(358, 13, 1674), decoded(371, 24, 2016));
        // a page of two digits is never the one-entry first page, so the page order stays
        JSONArray list = new JSONObject(spider.categoryContent("t7", "12", false, new HashMap<>())).getJSONArray("list");
        assertEquals(2, list.length());
        assertVod(list.getJSONObject(0), "v", 1);
        assertVod(list.getJSONObject(1), "v", 2);
        // Requests arrive in this order: the home page, the page of its second link, then the list
        // page built from tid and pg.
        assertEquals("/", next().getPath());
        assertEquals("/b", next().getPath());
        String path = next().getPath();
        assertTrue(path.contains("t7"));
        assertTrue(path.contains("12"));
    }

    // ---- detail ----

    @Test
    public void detailContentFetchesFirstIdAndNeedsInfoBlock() throws Exception {
        // only the first id is fetched, as a full URL; a page without the info block throws
        String id = server.url("/d").toString();
        assertThrows(Throwable.class, () -> spider.detailContent(List.of(id, server.url("/x").toString())));
        // Only one request is made even though two ids were given, and none follows the failure.
        assertEquals(1, server.getRequestCount());
        assertEquals("/d", next().getPath());
    }

    // Markup that a selector of tags, classes, ids and attributes joined by descendant or child
    // steps matches; the selector is read at run time through the spider's own decoder. The
    // innermost element also gets the given attributes and holds the given content.
    private static String markupFor(String selector, String extra, String content) {
        // open gathers opening tags from outer to inner. close gathers closing tags from inner to
        // outer by inserting each at the front.
        StringBuilder open = new StringBuilder();
        StringBuilder close = new StringBuilder();
        // Splits on whitespace or '>' with any spaces around it, so "a > b c" gives the steps a, b
        // and c. Both combinators become plain nesting, which satisfies either one.
        for (String step : selector.trim().split("\\s*[\\s>]\\s*")) {
            // Pseudo-classes such as :first-child or :nth-child(2) are removed before the tag,
            // classes, id and attributes are read.
            step = step.replaceAll(":[\\w-]+(\\([^)]*\\))?", "");
            Matcher tag = Pattern.compile("^[\\w-]+").matcher(step);
            // A step without a tag, such as ".c", becomes a div.
            String name = tag.find() ? tag.group() : "div";
            // no class attribute without classes, so that an attribute step may name class itself
            StringBuilder classes = new StringBuilder();
            Matcher cls = Pattern.compile("\\.([\\w-]+)").matcher(step);
            while (cls.find()) {
                classes.append(cls.group(1)).append(' ');
            }
            // classes keeps a trailing space, e.g. class='a b '. HTML class matching splits on
            // whitespace and ignores it.
            StringBuilder attrs = new StringBuilder(classes.length() == 0 ? "" : " class='" + classes + "'");
            Matcher id = Pattern.compile("#([\\w-]+)").matcher(step);
            if (id.find()) {
                attrs.append(" id='").append(id.group(1)).append("'");
            }
            // Attribute steps such as [href], [x="y"] or [x^=y] write the attribute with its given
            // value, or with an empty value when none is given. The whole value satisfies
            // equality, prefix, suffix and contains tests alike.
            Matcher attr = Pattern.compile("\\[([\\w-]+)(?:[~|^$*]?=[\"']?([^\\]\"']*))?").matcher(step);
            while (attr.find()) {
                attrs.append(' ').append(attr.group(1)).append("='").append(attr.group(2) == null ? "" : attr.group(2)).append("'");
            }
            open.append('<').append(name).append(attrs).append('>');
            close.insert(0, "</" + name + ">");
        }
        // extra goes just before the last '>' of open, so it lands in the innermost tag:
        // "<div><a>" with " href='v1'" becomes "<div><a href='v1'>".
        open.insert(open.length() - 1, extra);
        return open.append(content).append(close).toString();
    }

    @Test
    public void detailContentAnswersOneVodWithTheGivenId() throws Exception {
        // Both decoded selectors get an element in the page. The vod id answered is the id passed
        // in, not one read from the page.
        page = "<html><body>" + markupFor(decoded(577, 20, 727), "", "x")
                + markupFor(decoded(599, 19, 2561), "", "x") + "</body></html>";
        String id = server.url("/v").toString();
        JSONArray list = new JSONObject(spider.detailContent(List.of(id))).getJSONArray("list");
        assertEquals(1, list.length());
        assertEquals(id, list.getJSONObject(0).getString("vod_id"));
    }

    @Test
    public void detailContentWithoutIdsFetchesNothing() throws Exception {
        JSONArray list = new JSONObject(spider.detailContent(Collections.emptyList())).getJSONArray("list");
        assertEquals(1, list.length());
        // With no ids, the one-item list is built without any request to the site.
        assertEquals(0, server.getRequestCount());
    }

    // ---- player and cipher ----

    @Test
    public void playerContentFallsBackWithoutPlayerScript() throws Exception {
        // The default page has no player script, so the answer is the fixed FlagGateAA.toText
        // text. The next line checks that this text parses as JSON.
        String out = spider.playerContent("f", server.url("/p").toString(), new ArrayList<>());
        new JSONObject(out);
        assertEquals(FlagGateAA.toText(), out);
        assertEquals(1, server.getRequestCount());
        assertEquals("/p", next().getPath());
    }

    @Test
    public void decryptGivesBackWhatTheTableKeyEncrypted() throws Exception {
        // the key parts, IV, algorithm and transformation that decrypt reads from the table
        String prefix = decoded(22, 4, 1005);
        String suffix = decoded(26, 6, 1732);
        // The key takes what is left of 16 characters after the prefix and suffix lengths, so the
        // joined key is exactly 16 characters long.
        String key = "0123456789abcdef".substring(prefix.length() + suffix.length());
        Cipher cipher = Cipher.getInstance(decoded(51, 20, 1408));
        // Encrypts with the full prefix + key + suffix and the IV from the table. decrypt is given
        // only the middle part, so it must add the prefix and suffix itself to get the text back.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec((prefix + key + suffix).getBytes(), decoded(48, 3, 635)),
                new IvParameterSpec(decoded(32, 16, 690).getBytes()));
        String data = Base64.getEncoder().encodeToString(cipher.doFinal("round trip".getBytes()));
        assertEquals("round trip", Xdys.decrypt(data, key));
    }

    @Test
    public void decryptRejectsForeignData() {
        // Data not produced with this cipher and key makes decrypt throw instead of answering
        // text.
        assertThrows(Throwable.class, () -> Xdys.decrypt("AAAA", "k"));
    }
}
