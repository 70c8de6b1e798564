/*
 * Checks two comparators that order strings by numbers read from the JSON held by another spider
 * object, and a network callback that sets a static API host. Field names are produced by
 * CryptoHelper.decode with the same arguments the comparators pass, so the fixtures agree with the
 * comparators without spelling the names out. A comparator that fails a read answers 1 and writes
 * one log under the SpiderDebug tag. setUp clears ShadowLog so the counted logs belong only to the
 * current test. The callback tests make a real OkHttp call to a MockWebServer that is started for
 * each test and shut down after it, then wait for the asynchronous callback to run.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.parser.CryptoHelper;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComparatorsTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.clear();
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // --- JsonKeyComparator ---

    @Test
    public void jsonKeyComparatorSortsKeysByTheirIntAscending() throws Exception {
        // the field name is the one the comparator reads through its own decode call
        String field = CryptoHelper.decode(JsonKeyComparator.codes(), 0, 2, 1225);
        Auete auete = new Auete();
        // Each key maps to an object whose field holds an int. Sorting ascending by 7, 2 and 5
        // gives b (2), c (5), a (7).
        auete.json.put("a", new JSONObject().put(field, 7));
        auete.json.put("b", new JSONObject().put(field, 2));
        auete.json.put("c", new JSONObject().put(field, 5));
        List<String> keys = new ArrayList<>(List.of("a", "b", "c"));
        keys.sort(new JsonKeyComparator(auete));
        assertEquals(List.of("b", "c", "a"), keys);
    }

    @Test
    public void jsonKeyComparatorReadFailuresReturnOneAndLog() throws Exception {
        Auete auete = new Auete();
        auete.json.put("a", new JSONObject());
        auete.json.put("b", new JSONObject());
        // an entry without the field, then a key without an entry
        assertEquals(1, new JsonKeyComparator(auete).compare("a", "b"));
        assertEquals(1, new JsonKeyComparator(new Auete()).compare("x", "y"));
        // Each of the two failed compares wrote exactly one log. The failure reaches the caller
        // only as the fixed result 1, not as an exception.
        assertEquals(2, ShadowLog.getLogsForTag("SpiderDebug").size());
    }

    // --- Zxzj$1 ---

    // the title and score fields are the ones the comparator reads through its own decode calls
    private final String title = CryptoHelper.decode(Zxzj$1.getEncodedTable(), 0, 4, 2516);
    /**
     * The two slices adjoin: offset 0 with count 4, then offset 4 with count 2, each with its own
     * key.
     */
    private final String score = CryptoHelper.decode(Zxzj$1.getEncodedTable(), 4, 2, 3117);

    @Test
    public void zxzjComparatorSortsNamesByScoreHighestFirst() throws Exception {
        Zxzj z = new Zxzj();
        // The comparator matches a name against the title fields and orders by score, highest
        // first: high 90, mid 75, low 60.
        z.json.put("k1", new JSONObject().put(title, "low").put(score, 60));
        z.json.put("k2", new JSONObject().put(title, "high").put(score, 90));
        z.json.put("k3", new JSONObject().put(title, "mid").put(score, 75));
        List<String> names = new ArrayList<>(List.of("low", "high", "mid"));
        // The comparator is built around the Zxzj instance whose json it reads.
        names.sort(new Zxzj$1(z));
        assertEquals(List.of("high", "mid", "low"), names);
    }

    @Test
    public void zxzjComparatorReadFailuresReturnOneAndLog() throws Exception {
        Zxzj z = new Zxzj();
        z.json.put("k", new JSONObject());
        // A missing title reads as "", so only the name "" matches and the score read fails.
        assertEquals(1, new Zxzj$1(z).compare("", "b"));
        Zxzj text = new Zxzj();
        // A plain string in place of an entry object cannot be read as one, so comparing "a" with
        // "b" fails and answers 1.
        text.json.put("k", "text");
        assertEquals(1, new Zxzj$1(text).compare("a", "b"));
        assertEquals(2, ShadowLog.getLogsForTag("SpiderDebug").size());
    }

    @Test
    public void zxzjComparatorGivesZeroForEqualScoresWithoutLog() throws Exception {
        Zxzj z = new Zxzj();
        z.json.put("k1", new JSONObject().put(title, "a").put(score, 70));
        z.json.put("k2", new JSONObject().put(title, "b").put(score, 70));
        // Equal scores give 0 in both orders and for a name against itself, so ties stay
        // consistent for sorting.
        assertEquals(0, new Zxzj$1(z).compare("a", "b"));
        assertEquals(0, new Zxzj$1(z).compare("b", "a"));
        assertEquals(0, new Zxzj$1(z).compare("a", "a"));
        // names that match no entry both score 0
        assertEquals(0, new Zxzj$1(new Zxzj()).compare("a", "b"));
        // No log was written, which shows that these zeros come from real comparisons and not from
        // the failure path.
        assertTrue(ShadowLog.getLogsForTag("SpiderDebug").isEmpty());
    }

    // --- LiteAppleCallback ---

    private void call() {
        Request req = new Request.Builder().url(server.url("/")).build();
        // enqueue runs LiteAppleCallback on an OkHttp thread, not on the test thread, so the tests
        // must wait for its effect.
        new OkHttpClient().newCall(req).enqueue(new LiteAppleCallback());
    }

    @Test
    public void liteAppleCallbackSetsApiHost() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("XPINGGUOXPINGGUO".getBytes(), "AES"));
        String plain = "12345678" + "{\"apiurl\":\"http://example.org:81/x/y\"}";
        // The body's data field is the Base64 form of the AES/ECB/PKCS5Padding ciphertext. The
        // plaintext puts eight characters ahead of the JSON that holds apiurl.
        String data = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes()));
        // apiUrl is static and shared across tests. It is cleared first so the value seen
        // afterwards can only have come from this callback.
        LiteApple.apiUrl = null;
        server.enqueue(new MockResponse().setBody(new JSONObject().put("data", data).toString()));
        call();
        long end = System.currentTimeMillis() + 5000;
        while (!"http://example.org/api.php".equals(LiteApple.apiUrl)
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals("http://example.org/api.php", LiteApple.apiUrl);
    }

    @Test
    public void liteAppleCallbackIgnoresNonJsonBody() throws Exception {
        // A marker value shows whether the callback wrote to the static.
        LiteApple.apiUrl = "marker";
        server.enqueue(new MockResponse().setBody("not json"));
        call();
        // takeRequest blocks until the request has arrived. With no change to poll for, the fixed
        // one-second sleep gives the callback time to run before the check.
        server.takeRequest();
        Thread.sleep(1000);
        assertEquals("marker", LiteApple.apiUrl);
    }
}
