package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.parser.ReflectUtils;
import com.github.ralmelia.spider.merge.FlagGateAA;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    // what the site answers to every request
    private volatile String page = PLAIN;
    private Xdys spider;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(page);
            }
        });
        server.start();
        Init.init(RuntimeEnvironment.getApplication());
        spider = new Xdys();
        spider.init(RuntimeEnvironment.getApplication(), server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest next() throws Exception {
        RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("expected a request to the site", r);
        return r;
    }

    // ---- lists and headers ----

    @Test
    public void homeContentHasSixClassesAndSendsAllHeaders() throws Exception {
        JSONObject home = new JSONObject(spider.homeContent(false));
        JSONArray classes = home.getJSONArray("class");
        assertEquals(6, classes.length());
        for (int i = 0; i < classes.length(); i++) {
            JSONObject c = classes.getJSONObject(i);
            assertTrue(c.has("type_id"));
            assertTrue(c.has("type_name"));
        }
        assertEquals(0, home.getJSONArray("list").length());
        assertNotNull(home.getJSONObject("filters"));

        RecordedRequest r = next();
        Map<?, ?> params = Xdys.getParams();
        assertFalse(params.isEmpty());
        for (Map.Entry<?, ?> e : params.entrySet()) {
            assertEquals(e.getValue(), r.getHeader((String) e.getKey()));
        }
    }

    @Test
    public void searchContentEncodesKeyIntoPath() throws Exception {
        JSONObject res = new JSONObject(spider.searchContent("a b", false));
        assertEquals(0, res.getJSONArray("list").length());
        RecordedRequest r = next();
        assertTrue(r.getPath().contains(URLEncoder.encode("a b", "UTF-8")));
    }

    @Test
    public void categoryContentThrowsWithoutFollowedLinks() {
        assertThrows(Throwable.class, () -> spider.categoryContent("1", "1", false, new HashMap<>()));
    }

    // ---- detail ----

    @Test
    public void detailContentFetchesFirstIdAndNeedsInfoBlock() throws Exception {
        // only the first id is fetched, as a full URL; a page without the info block throws
        String id = server.url("/d").toString();
        assertThrows(Throwable.class, () -> spider.detailContent(List.of(id, server.url("/x").toString())));
        assertEquals(1, server.getRequestCount());
        assertEquals("/d", next().getPath());
    }

    // Markup that a selector of tags, classes, ids and attributes joined by descendant or child
    // steps matches; the selector is read at run time through the spider's own decoder.
    private static String markupFor(String selector) {
        StringBuilder open = new StringBuilder();
        StringBuilder close = new StringBuilder();
        for (String step : selector.trim().split("\\s*[\\s>]\\s*")) {
            step = step.replaceAll(":[\\w-]+(\\([^)]*\\))?", "");
            Matcher tag = Pattern.compile("^[\\w-]+").matcher(step);
            String name = tag.find() ? tag.group() : "div";
            StringBuilder attrs = new StringBuilder(" class='");
            Matcher cls = Pattern.compile("\\.([\\w-]+)").matcher(step);
            while (cls.find()) {
                attrs.append(cls.group(1)).append(' ');
            }
            attrs.append("'");
            Matcher id = Pattern.compile("#([\\w-]+)").matcher(step);
            if (id.find()) {
                attrs.append(" id='").append(id.group(1)).append("'");
            }
            Matcher attr = Pattern.compile("\\[([\\w-]+)(?:[~|^$*]?=[\"']?([^\\]\"']*))?").matcher(step);
            while (attr.find()) {
                attrs.append(' ').append(attr.group(1)).append("='").append(attr.group(2) == null ? "" : attr.group(2)).append("'");
            }
            open.append('<').append(name).append(attrs).append('>');
            close.insert(0, "</" + name + ">");
        }
        return open.append("x").append(close).toString();
    }

    @Test
    public void detailContentAnswersOneVodWithTheGivenId() throws Exception {
        page = "<html><body>" + markupFor(ReflectUtils.decode(Xdys.getShortData(), 577, 20, 727))
                + markupFor(BuilderAppender.decode(Xdys.getShortData(), 599, 19, 2561)) + "</body></html>";
        String id = server.url("/v").toString();
        JSONArray list = new JSONObject(spider.detailContent(List.of(id))).getJSONArray("list");
        assertEquals(1, list.length());
        assertEquals(id, list.getJSONObject(0).getString("vod_id"));
    }

    @Test
    public void detailContentWithoutIdsFetchesNothing() throws Exception {
        JSONArray list = new JSONObject(spider.detailContent(Collections.emptyList())).getJSONArray("list");
        assertEquals(1, list.length());
        assertEquals(0, server.getRequestCount());
    }

    // ---- player and cipher ----

    @Test
    public void playerContentFallsBackWithoutPlayerScript() throws Exception {
        String out = spider.playerContent("f", server.url("/p").toString(), new ArrayList<>());
        new JSONObject(out);
        assertEquals(FlagGateAA.toText(), out);
        assertEquals(1, server.getRequestCount());
        assertEquals("/p", next().getPath());
    }

    @Test
    public void decryptRejectsForeignData() {
        assertThrows(Throwable.class, () -> Xdys.decrypt("AAAA", "k"));
    }
}
