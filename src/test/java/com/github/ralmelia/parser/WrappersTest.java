/*
 * Checks under Robolectric that the one-call wrappers in the parser package forward to the
 * Android, JSON, collection, string, crypto, file and URL APIs: each assertion calls a wrapper and
 * compares the result with what the underlying call gives. The tests share no state except the
 * TemporaryFolder rule, which gives each test a fresh directory.
 */
package com.github.ralmelia.parser;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageView;
import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.X509EncodedKeySpec;
import java.util.*;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrappersTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void androidWrappers() {
        // setup drives the activity through create, start and resume, so it can serve as context
        // for the dialog and the views.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog.Builder b = new AlertDialog.Builder(a);
        // negativeButton must return the same builder, so calls can be chained.
        assertSame(b, AndroidUtils.negativeButton(b, "No", null));
        assertNotNull(SpiderUtils.getWindow(new Dialog(a)));
        ImageView iv = new ImageView(a);
        Bitmap bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A 2x2 bitmap is enough; the only check is that the view ends up with a drawable.
        SpiderUtils.setImage(iv, bmp);
        assertNotNull("setImage", iv.getDrawable());
        JsonSizeHelper.setScale(iv, ImageView.ScaleType.CENTER_CROP);
        assertEquals(ImageView.ScaleType.CENTER_CROP, iv.getScaleType());
        AndroidUtils.finish(a);
        // isFinishing turns true once finish has been called on the activity.
        assertTrue("finish", a.isFinishing());
    }

    @Test
    public void jsonAndCollections() throws Exception {
        JSONObject o = new JSONObject("{\"k\":7}");
        // The raw value comes back, so the int 7 is equal to the boxed 7.
        assertEquals(7, CastHelper2.jsonGet(o, "k"));
        assertTrue("has", AndroidUtils.has(o, "k"));
        assertEquals("y", ContentGate.stringAt(new JSONArray("[\"x\",\"y\"]"), 1));
        assertSame(o, JsonSizeHelper.putInt(o, "n", 3));
        assertEquals(3, o.getInt("n"));
        assertEquals(5, PrefsHelper.jsonObjectAt(new JSONArray("[{\"a\":5}]"), 0).getInt("a"));
        HashMap<Object, Object> m = new HashMap<>();
        m.put("a", "1");
        assertEquals("1", CastHelper2.get(m, "a"));
        // Like Map.put, it returns the previous value "1" and leaves "2" in the map.
        assertEquals("1", ContentGate.put(m, "a", "2"));
        assertEquals("2", m.get("a"));
        assertEquals(1, CryptoHelper.size(m));
        assertEquals(3, JsonSizeHelper.size(new ArrayList<>(List.of(1, 2, 3))));
        // The values view is copied into a list so it can be compared with List.of after the put
        // above.
        assertEquals(List.of("2"), new ArrayList<>(JsonSizeHelper.valuesOf(m)));
        // Both operands are compile-time constants and so the same interned string, so this does
        // not tell equality from identity.
        assertTrue("same", JsonSizeHelper.same("ab", "a" + "b"));
        ArrayList<Object> l = new ArrayList<>(List.of("a"));
        assertTrue("addAllList", CastHelper2.addAllList(l, List.of("b", "c")));
        // Inserting at index 0 shifts the rest, giving z, a, b, c.
        ContentGate.addAt(l, 0, "z");
        assertEquals(List.of("z", "a", "b", "c"), l);
    }

    @Test
    public void stringsAndRegex() {
        assertEquals(5, AndroidUtils.length("hello"));
        assertTrue("startsWith", AndroidUtils.startsWith("hello", "he"));
        // The last "abc" starts at index 3.
        assertEquals(3, AndroidUtils.lastIndexOf("abcabc", "abc"));
        assertTrue(AndroidUtils.compile("a+b").matcher("aab").matches());
        assertTrue("matches", CastHelper2.matches("abc", "a.c"));
        // Begin and end indexes, end exclusive: 1 to 3 of "abcdef" is "bc".
        assertEquals("bc", CastHelper2.substringOf("abcdef", 1, 3));
        // The result of CastHelper2.find goes to ContentGate.find, which must report a match for
        // the "bb" in "abbc".
        assertTrue("find", ContentGate.find(CastHelper2.find(Pattern.compile("b+"), "abbc")));
        // Trailing empty strings are dropped, as String.split does, so "a,b,," gives two parts.
        assertArrayEquals(new String[] {"a", "b"}, PrefsHelper.split("a,b,,", ","));
        assertEquals(2, PrefsHelper.indexOfChar("abc", 'c'));
        assertEquals('b', PrefsHelper.charAt("abc", 1));
        assertEquals("42", PrefsHelper.firstMatch(Pattern.compile("id=(\\d+)"), "x id=42 y"));
        assertEquals(255, ContentGate.parseRadix("ff", 16));
        // The 0x prefix is read as hex, so "0x10" is 16.
        assertEquals(Byte.valueOf((byte) 16), ParserBridge.decodeByte("0x10"));
        assertArrayEquals(new char[] {'h', 'i'}, SpiderUtils.toChars("hi"));
    }

    @Test
    public void codecsAndCiphers() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CryptoHelper.md5Of("abc"));
        assertEquals("YWJj", CryptoHelper.encodeBase64("abc"));
        // A fixed 16-byte key and IV keep the test repeatable; AES-128 needs both at 16 bytes.
        byte[] key = new byte[16], iv = new byte[16], in = "secret text".getBytes();
        Arrays.fill(key, (byte) 7);
        Arrays.fill(iv, (byte) 3);
        byte[] enc = AndroidUtils.cryptBytes(key, iv, in);
        assertFalse(Arrays.equals(in, enc));
        // Running cryptBytes on its own output restores the input, showing that one call both
        // encrypts and decrypts.
        assertArrayEquals(in, AndroidUtils.cryptBytes(key, iv, enc));
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        SecretKeySpec k = new SecretKeySpec(key, "AES");
        c.init(Cipher.ENCRYPT_MODE, k);
        // doFinal with offset 0 and the full length must give ciphertext that a plain ECB decrypt
        // turns back into the input.
        byte[] ct = SpiderUtils.doFinal(c, in, 0, in.length);
        c.init(Cipher.DECRYPT_MODE, k);
        assertArrayEquals(in, c.doFinal(ct));
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key keeps generation quick; only the round trip through the encoded form is
        // checked.
        g.initialize(1024);
        KeyPair kp = g.generateKeyPair();
        // Keys compare by content, so rebuilding from the X.509 encoding must give an equal key.
        assertEquals(kp.getPublic(), CryptoHelper.generatePublicKey(KeyFactory.getInstance("RSA"),
                new X509EncodedKeySpec(kp.getPublic().getEncoded())));
    }

    @Test
    public void filesAndStreams() throws Exception {
        File f = tmp.newFile("a.txt");
        Files.write(f.toPath(), "abc".getBytes());
        StringBuilder hex = new StringBuilder();
        // The expected hex is built locally in lower case and the result is lowercased, so the
        // check does not depend on the case digestOf uses.
        for (byte x : MessageDigest.getInstance("MD5").digest("abc".getBytes())) hex.append(String.format("%02x", x));
        assertEquals(hex.toString(), PrefsHelper.digestOf(f).toLowerCase());
        // The folder holds only a.txt, so exactly one file is listed.
        File[] files = ParserBridge.listFiles(tmp.getRoot());
        assertEquals(1, files.length);
        assertEquals("a.txt", files[0].getName());
        assertTrue("deleteFile", JsonSizeHelper.deleteFile(f));
        assertFalse(f.exists());
        // readLine stops at the newline and returns the first line without it.
        assertEquals("l1", SpiderUtils.readLine(new BufferedReader(new StringReader("l1\nl2"))));
    }

    @Test
    public void urlConnections() throws Exception {
        // openConnection does not connect, so no server is needed; only request settings are
        // checked.
        URLConnection c = new URL("http://127.0.0.1/").openConnection();
        ParserBridge.setConnectTimeout(c, 1234);
        assertEquals(1234, c.getConnectTimeout());
        ParserBridge.setReadTimeout(c, 4321);
        assertEquals(4321, c.getReadTimeout());
        CryptoHelper.setHeader(c, "X-T", "v");
        assertEquals("v", c.getRequestProperty("X-T"));
        // The path excludes the query, giving "/a/b".
        assertEquals("/a/b", PrefsHelper.pathOf(new URL("http://h/a/b?q")));
    }
}
