/*
 * Bundles more static adapters of the same shape: an Object argument is cast, one call is made,
 * and a gate on a static value from another class can return null or 0 or skip the call. state()
 * derives a gate value from the public seed field, and PrefsHelper.charAt reads it, so changing
 * seed changes that method's behaviour. hash, checkNotEmpty, toJson and both decoders run with no
 * gate.
 */
package com.github.ralmelia.parser;

import org.json.JSONObject;
import org.jsoup.helper.Validate;
import android.app.AlertDialog;
import android.view.View;

import com.github.ralmelia.spider.Zx4k;
import com.github.ralmelia.spider.CountGate;
import com.github.ralmelia.spider.FlagGateH;
import com.github.ralmelia.spider.BuilderAppender;
import org.jsoup.nodes.Document;
import com.github.ralmelia.spider.merge.CacheStore;
import com.github.ralmelia.spider.merge.JsonLoader;
import com.github.ralmelia.spider.merge.AbstractNodeVisitor;
import com.github.ralmelia.spider.merge.Base64Util;
import org.jsoup.Jsoup;
import com.github.ralmelia.spider.merge.ReturnFlags;
import com.github.ralmelia.spider.merge.EntryMap;
import com.github.ralmelia.spider.merge.Md5Util;
import com.github.ralmelia.spider.merge.FlagGateJ;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.Map;

public class CryptoHelper {
    public static int seed = -61;

    public static int state() {
        // With seed -61, which is 0xFFFFFFC3, XOR with 0xFFFFFFF0 leaves 0x33, that is 51.
        return 0xfffffff0 ^ seed;
    }

    public static String readCache(Object holder) {
        if (ContentGate.value() <= 0) return null;
        return ((CacheStore) holder).read();
    }

    public static PublicKey generatePublicKey(Object holder, Object arg) throws InvalidKeySpecException {
        if (FlagGateH.state() > 0) return null;
        // KeyFactory.generatePublic throws InvalidKeySpecException when the spec does not suit the
        // factory's algorithm.
        return ((KeyFactory) holder).generatePublic((KeySpec) arg);
    }

    public static void loadJson(Object holder) {
        if (CountGate.state() < 0) return;
        JsonLoader.load((String) holder);
    }

    public static Object[] buildParamsArray(Object holder, Object row, Object arg) {
        if (ParserUtils.value() > 0) return null;
        return ((AbstractNodeVisitor) holder).buildParams((Map) row, (HashMap) arg);
    }

    public static AlertDialog.Builder withView(Object holder, Object view) {
        if (AndroidUtils.value() >= 0) return null;
        // setView returns the same builder, so the result can be chained. Null comes back whenever
        // AndroidUtils.value() is zero or more.
        return ((AlertDialog.Builder) holder).setView((View) view);
    }

    public static String toStringOf(Object holder) {
        if (ContentGate.value() < 0) return null;
        return holder.toString();
    }

    public static int size(Object holder) {
        if (BuilderAppender.value() > 0) return 0;
        // A result of 0 can mean either an empty map or a positive gate.
        return ((Map) holder).size();
    }

    public static String encodeBase64(Object holder) {
        if (Base64Gate.value() > 0) return null;
        return Base64Util.encode((String) holder);
    }

    public static Object[] toArray(Object holder, Object row) {
        if (BuilderAppender.value() >= 0) return null;
        return ((EntryMap) holder).toArray((Map) row);
    }

    public static int hash(Object holder) {
        return holder.hashCode();
    }

    public static String replaceParam(Object zx4k, Object url) {
        if (UiThreadDelegates.check() <= 0) return null;
        return Zx4k.replaceUrlParameter((String) zx4k, (String) url);
    }

    public static void setHeader(Object holder, Object row, Object arg) {
        // URLConnection.setRequestProperty throws IllegalStateException once the connection is
        // open, so this has to run before connecting.
        if (ReturnFlags.value() >= 0) return;
        ((URLConnection) holder).setRequestProperty((String) row, (String) arg);
    }

    // Hex-decodes the input and XORs it with a key drawn at random on each call.
    public static String decodeHex(String hexStr) {
        String HEX_MAP = "";
        String HEX_KEY = "";
        int i = 0;
        for (; i < 15; i++) {
            // Gives the lowercase hex digit chars for 0 through 14, where a char's position is its
            // nibble value.
            HEX_MAP = HEX_MAP + Integer.toHexString(i);
            HEX_KEY = HEX_KEY + (((int) (Math.random() * 10)) ^ i);
        }
        while (HEX_MAP.length() > 0) {
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(hexStr.length() / 2);
        int i2 = 0;
        while (i2 < hexStr.length()) {
            // Two hex chars make one byte, high nibble first. Input of odd length throws
            // StringIndexOutOfBoundsException at charAt(i2 + 1).
            outputStream.write((HEX_MAP.indexOf(hexStr.charAt(i2)) << 4) | HEX_MAP.indexOf(hexStr.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] bytes = outputStream.toByteArray();
        int i3 = 0;
        int keyLength = HEX_KEY.length();
        for (int i4 = bytes.length; i3 < i4; i4 = i4) {
            // Byte i3 is XORed with the char code at key position i3 modulo the key length, so the
            // key repeats over longer input. For example, with a 15-char key, byte 16 uses key
            // position 1.
            bytes[i3] = (byte) (bytes[i3] ^ ((int) HEX_KEY.charAt(i3 % keyLength)));
            i3++;
        }
        return new String(bytes);
    }

    // XORs each char of the given slice with the key.
    public static String decode(short[] chars, int start, int end, int key) {
        // end is a count: chars[start] through chars[start + end - 1] are read, so start + end
        // must not pass chars.length.
        char[] charArray = new char[end];
        for (int i = 0; i < end; i++) {
            charArray[i] = (char) (key ^ chars[i + start]);
        }
        return new String(charArray);
    }

    public static Document parseDoc(Object holder) {
        if (FlagGateJ.check() <= 0) return null;
        // Jsoup.parse wraps a fragment in html, head and body elements, so the result is always a
        // full document.
        return Jsoup.parse((String) holder);
    }

    public static StringBuffer reverseBuffer(Object holder) {
        if (BufferGate.value() < 0) return null;
        // StringBuffer.reverse changes the buffer in place and returns that same buffer.
        return ((StringBuffer) holder).reverse();
    }

    public static String md5Of(Object holder) {
        if (ContextGate.value() < 0) return null;
        return Md5Util.md5((String) holder);
    }

    public static void checkNotEmpty(Object query) {
        // Validate.notEmpty throws IllegalArgumentException for a null or empty string. A
        // non-String argument throws ClassCastException first.
        Validate.notEmpty((String) query);
    }

    public static String toJson(Object map) {
        // The map's entries go into a new JSONObject, and toString gives compact JSON text.
        return new JSONObject((Map) map).toString();
    }
}
