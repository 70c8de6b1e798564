package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Base64;
import java.util.Comparator;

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

    private static boolean logged() {
        return !ShadowLog.getLogsForTag("SpiderDebug").isEmpty();
    }

    // --- JsonKeyComparator ---

    @Test
    public void jsonKeyComparatorReadFailureReturnsOneAndLogs() throws Exception {
        Auete auete = new Auete();
        auete.json.put("a", new JSONObject());
        auete.json.put("b", new JSONObject());
        Comparator c = new JsonKeyComparator(auete);
        assertEquals(1, c.compare("a", "b"));
        assertFalse(ShadowLog.getLogsForTag("SpiderDebug").isEmpty());
    }

    @Test
    public void jsonKeyComparatorMissingKeyReturnsOne() {
        Comparator c = new JsonKeyComparator(new Auete());
        assertEquals(1, c.compare("x", "y"));
        assertFalse(ShadowLog.getLogsForTag("SpiderDebug").isEmpty());
    }

    // --- Zxzj$1 ---

    @Test
    public void zxzjComparatorReadFailureReturnsOneAndLogs() throws Exception {
        Zxzj z = new Zxzj();
        z.json.put("k", new JSONObject());
        Comparator c = new Zxzj$1(z);
        // A missing title reads as "", so only the name "" matches and the score read fails.
        assertEquals(1, c.compare("", "b"));
        assertFalse(ShadowLog.getLogsForTag("SpiderDebug").isEmpty());
    }

    @Test
    public void zxzjComparatorUnmatchedEntryReturnsOneWithoutLog() throws Exception {
        Zxzj z = new Zxzj();
        z.json.put("k", new JSONObject());
        assertEquals(1, new Zxzj$1(z).compare("a", "b"));
        assertFalse(logged());
    }

    @Test
    public void zxzjComparatorNonObjectEntryReturnsOneAndLogs() throws Exception {
        Zxzj z = new Zxzj();
        z.json.put("k", "text");
        assertEquals(1, new Zxzj$1(z).compare("a", "b"));
        assertFalse(ShadowLog.getLogsForTag("SpiderDebug").isEmpty());
    }

    @Test
    public void zxzjComparatorEmptyJsonReturnsOne() {
        Comparator c = new Zxzj$1(new Zxzj());
        assertEquals(1, c.compare("a", "b"));
        assertFalse(logged());
    }

    // --- LiteAppleCallback ---

    private void call() {
        Request req = new Request.Builder().url(server.url("/")).build();
        new OkHttpClient().newCall(req).enqueue(new LiteAppleCallback());
    }

    @Test
    public void liteAppleCallbackSetsApiHost() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("XPINGGUOXPINGGUO".getBytes(), "AES"));
        String plain = "12345678" + "{\"apiurl\":\"http://example.org:81/x/y\"}";
        String data = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes()));
        LiteApple.yq = null;
        server.enqueue(new MockResponse().setBody(new JSONObject().put("data", data).toString()));
        call();
        long end = System.currentTimeMillis() + 5000;
        while (!"http://example.org/api.php".equals(LiteApple.yq)
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals("http://example.org/api.php", LiteApple.yq);
    }

    @Test
    public void liteAppleCallbackIgnoresNonJsonBody() throws Exception {
        LiteApple.yq = "marker";
        server.enqueue(new MockResponse().setBody("not json"));
        call();
        server.takeRequest();
        Thread.sleep(1000);
        assertEquals("marker", LiteApple.yq);
    }
}
