/*
 * Gated one-call helpers like the other helper classes: each casts its Object arguments
 * (JSONObject, Map, File, ImageView, ArrayList, StringBuilder and others) and forwards one call,
 * or returns null, false or 0 when its gate value is on the wrong side of zero. keyMask derives a
 * gate from CryptoHelper.seed, so openEntry and valuesOf act only while that seed is negative.
 * cookieError returns a fixed user message for a bad cookie setting. decode and hexToString turn
 * stored data back into strings.
 */
package com.github.ralmelia.parser;

import android.widget.ImageView;

import com.github.ralmelia.spider.AppYsV2;
import com.github.ralmelia.spider.Jpys;
import com.github.ralmelia.spider.DeviceFlags;
import com.github.ralmelia.spider.CountGate;
import com.github.ralmelia.spider.FlagGateH;
import com.github.ralmelia.spider.merge.SharedState;
import com.github.ralmelia.spider.merge.JsonConverter;
import com.github.ralmelia.spider.merge.StoreGate;
import com.github.ralmelia.spider.merge.ResourceLookup;
import com.github.ralmelia.spider.merge.EntryHandler;
import com.github.ralmelia.spider.merge.Bits;
import com.github.ralmelia.spider.merge.TextSource;
import com.github.ralmelia.spider.merge.ArrayUtil;
import com.github.ralmelia.spider.FlagGateG;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonSizeHelper {

    /**
     * The char cast keeps only the low 16 bits, so key bits above 0xFFFF have no effect.
     */
    public static String decode(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Public, mutable and static, so any class can change it between calls.
     */
    public static int offset = -46;

    /**
     * Returns a fixed message saying the cookie setting is wrong and asking the user to copy the
     * whole cookie. It returns null when CryptoHelper.state() is negative.
     */
    public static String cookieError() {
        if (CryptoHelper.state() >= 0) {
            return "cookie配置错误，请复制整段夸克Cookie";
        }
        return null;
    }

    public static int sharedValue() {
        if (DeviceFlags.state() > 0) {
            return SharedState.value;
        }
        return 0;
    }

    public static int keyMask() {
        // The result is non-negative exactly when CryptoHelper.seed is negative. For example, seed
        // -1 gives 19, and seed 0 gives -20.
        return -20 ^ CryptoHelper.seed;
    }

    /**
     * Uses obj's equals, so a null obj throws NullPointerException when the gate passes.
     */
    public static boolean same(Object obj, Object obj2) {
        if (CountGate.state() >= 0) {
            return obj.equals(obj2);
        }
        return false;
    }

    public static String joinLists(Object obj, Object obj2) {
        if (CryptoHelper.state() < 0) {
            return null;
        }
        return JsonConverter.join((List) obj, (List) obj2);
    }

    public static String textOf(Object obj) {
        if (FlagGateG.check() > 0) {
            return null;
        }
        return ((TextSource) obj).text();
    }

    /**
     * File.delete also returns false when the file is not removed, so false does not show whether
     * the gate blocked the call.
     */
    public static boolean deleteFile(Object obj) {
        if (MapGate.state() < 0) {
            return ((File) obj).delete();
        }
        return false;
    }

    public static void applyEntry(Object obj, Object obj2) {
        if (ByteGate.check() > 0) {
            ((EntryHandler) obj).apply((String) obj2);
        }
    }

    /**
     * If obj2 is large enough, the list is copied into it. Otherwise a new array of obj2's runtime
     * type is returned.
     */
    public static Object[] listToArray(Object obj, Object obj2) {
        if (ArrayUtil.state() > 0) {
            return null;
        }
        return ((ArrayList) obj).toArray((Object[]) obj2);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String hexToString(String hex) {
        String out = "";
        String K = "";
        // Hex alphabet without 'f' and a key of random digits
        for (int i = 0; i < 15; i++) {
            out = out + Integer.toHexString(i);
            K = K + (i ^ ((int) (Math.random() * 10)));
        }
        while (out.length() > 0) {
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        // For example, "0c" gives 0 << 4 | 12 = 12. A digit outside the alphabet, such as 'f',
        // makes indexOf return -1.
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            output.write(out.indexOf(hex.charAt(i2)) << 4 | out.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] buf = output.toByteArray();
        int l1 = buf.length;
        int l2 = K.length();
        // Every byte is XORed with a key char chosen by i3 % l2. l2 varies between calls because
        // some key steps append two digits.
        for (int i3 = 0; i3 < l1; i3++) {
            buf[i3] = (byte) (buf[i3] ^ K.charAt(i3 % l2));
        }
        return new String(buf);
    }

    public static void setFlag(Object obj, boolean z) {
        if (ArrayUtil.state() < 0) {
            ((EntryHandler) obj).setFlag(z);
        }
    }

    /**
     * obj must be an ImageView and obj2 one of its ScaleType values.
     */
    public static void setScale(Object obj, Object obj2) {
        if (ResourceLookup.value() > 0) {
            ((ImageView) obj).setScaleType((ImageView.ScaleType) obj2);
        }
    }

    public static boolean verify(Object obj) {
        if (JsonHelper.state() >= 0) {
            return false;
        }
        return Bits.verify((String) obj);
    }

    /**
     * Reads the public value field directly, with no accessor call.
     */
    public static String entryValue(Object obj) {
        if (UiThreadDelegates.check() >= 0) {
            return ((EntryHandler) obj).value;
        }
        return null;
    }

    /**
     * Returns 0 both when the gate blocks and when the collection is empty.
     */
    public static int size(Object obj) {
        if (StoreGate.state() > 0) {
            return ((AbstractCollection) obj).size();
        }
        return 0;
    }

    /**
     * JSONObject.put returns the same object, so calls can be chained. A JSONException for a null
     * key escapes unchecked through sneakyThrow.
     */
    public static JSONObject putInt(Object obj, Object obj2, int i) {
        try {
            if (CountGate.state() > 0) {
                return ((JSONObject) obj).put((String) obj2, i);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The entry is opened only when CryptoHelper.seed is negative, per keyMask().
     */
    public static JSONObject openEntry(Object obj, Object obj2, Object obj3, boolean z) {
        // obj2 is the name and obj3 a String array, both passed through with z unchanged.
        if (keyMask() >= 0) {
            return ((EntryHandler) obj).open((String) obj2, (String[]) obj3, z);
        }
        return null;
    }

    public static String uuid() {
        if (FlagGateG.check() < 0) {
            return Jpys.getUUID();
        }
        return null;
    }

    public static Collection valuesOf(Object obj) {
        if (keyMask() >= 0) {
            // Map.values is a live view, so changes to the map show through it.
            return ((Map) obj).values();
        }
        return null;
    }

    public static boolean check(Object obj) {
        if (FlagGateH.state() < 0) {
            return Bits.check((String) obj);
        }
        return false;
    }

    /**
     * Returns 0 when gated, even if both arguments are larger.
     */
    public static int minOf(int i, int i2) {
        if (ReflectUtils.getFlag() > 0) {
            return Math.min(i, i2);
        }
        return 0;
    }

    public static StringBuilder reverseOf(Object obj) {
        if (OrderGate.state() > 0) {
            return null;
        }
        // Reverses the builder in place and returns that same builder.
        return ((StringBuilder) obj).reverse();
    }

    public static String appValue(Object obj) {
        if (FlagGateH.state() > 0) {
            return null;
        }
        return ((AppYsV2) obj).value;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
