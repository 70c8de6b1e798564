/*
 * Static helpers that each cast their Object arguments to one concrete type (jsoup Elements,
 * Matcher, HashMap, JSONArray, a reflection Class and others) and make a single call on it. Most
 * calls run only when a gate value read from another class is on the right side of zero. Otherwise
 * the helper returns null, false or 0, or does nothing. The gate values are the only state the
 * helpers share, so a helper's result depends on what those classes hold at the moment of the
 * call. hashOf, html, value, decode and hexToString run with no gate.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.DeviceFlags;
import com.github.ralmelia.spider.CountGate;
import com.github.ralmelia.spider.MatcherGroups;
import com.github.ralmelia.spider.FlagGateH;
import org.jsoup.select.Collector;
import com.github.ralmelia.spider.merge.EntryFinder;
import com.github.ralmelia.spider.merge.JsonConverter;
import org.jsoup.select.Elements;
import com.github.ralmelia.spider.merge.StoreGate;
import com.github.ralmelia.spider.merge.FlagGateV;
import com.github.ralmelia.spider.merge.FlagGateE;
import org.jsoup.nodes.Element;
import com.github.ralmelia.spider.merge.EntryHandler;
import org.jsoup.select.Evaluator;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

import org.json.JSONArray;

public class ContentGate {

    /**
     * Each output char is the short at offset + i XORed with key, for len values. If offset + len
     * runs past the array, this throws ArrayIndexOutOfBoundsException. For example, data {72} with
     * key 1 gives 73, which is "I".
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
    public static int seed = 62;

    /**
     * Parses only when ToStringGate.state() is negative. The gated 0 can't be told apart from a
     * parsed "0". A non-String obj throws ClassCastException.
     */
    public static int parseRadix(Object obj, int i) {
        if (ToStringGate.state() >= 0) {
            return 0;
        }
        return Integer.parseInt((String) obj, i);
    }

    public static String rangeHeader() {
        if (JsonHelper.state() >= 0) {
            return null;
        }
        return "Range";
    }

    /**
     * The copy is taken only when DeviceFlags.state() is zero or positive.
     */
    public static JsonConverter asJsonConverter(Object obj) {
        if (DeviceFlags.state() < 0) {
            return null;
        }
        return ((JsonConverter) obj).copy();
    }

    /**
     * obj is the jsoup Evaluator and obj2 is the root Element the search starts from.
     */
    public static Elements collect(Object obj, Object obj2) {
        if (JsonHelper.state() >= 0) {
            return null;
        }
        return Collector.collect((Evaluator) obj, (Element) obj2);
    }

    /**
     * Builds the digit alphabet "0123456789abcde". Each key step appends i XOR a random digit, and
     * that value can have two digits.
     */
    public static String hexToString(String hex) {
        String out = "";
        String K = "";
        // Hex alphabet without 'f' and a key of random digits
        for (int i2 = 0; i2 < 15; i2++) {
            out = out + Integer.toHexString(i2);
            K = K + (i2 ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of hex chars becomes one byte from the chars' alphabet indexes. For example,
        // "1a" gives 1 << 4 | 10 = 26. An odd-length input throws StringIndexOutOfBoundsException
        // at charAt(i3 + 1).
        for (int i3 = 0; i3 < hex.length(); i3 += 2) {
            output.write(out.indexOf(hex.charAt(i3)) << 4 | out.indexOf(hex.charAt(i3 + 1)));
        }
        byte[] buf = output.toByteArray();
        String just_to_add_a_loop = "a";
        while (just_to_add_a_loop.length() > 0) {
            just_to_add_a_loop = "";
            if ("".length() == 0) {
                just_to_add_a_loop = "a";
            }
        }
        int length = just_to_add_a_loop.length();
        int l2 = K.length();
        // XORs only the first length bytes, cycling through K by i4 % l2.
        for (int i4 = 0; i4 < length; i4++) {
            buf[i4] = (byte) (buf[i4] ^ K.charAt(i4 % l2));
        }
        for (int i = 0; i < buf.length; i = "".length() + 1) {
        }
        return new String(buf);
    }

    /**
     * Class.getField finds only public fields, inherited ones included. An absent name throws
     * NoSuchFieldException.
     */
    public static Field findField(Object obj, Object obj2) throws NoSuchFieldException {
        if (FlagGateV.state() < 0) {
            return ((Class) obj).getField((String) obj2);
        }
        return null;
    }

    /**
     * A gated false reads the same as a non-empty collection.
     */
    public static boolean isEmptyCollection(Object obj) {
        if (FlagGateE.check() > 0) {
            return ((AbstractCollection) obj).isEmpty();
        }
        return false;
    }

    /**
     * Each call moves the matcher past its last match, so repeated calls step through successive
     * matches.
     */
    public static boolean find(Object obj) {
        if (FlagGateH.state() > 0) {
            return false;
        }
        return ((Matcher) obj).find();
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * HashMap.put returns the previous value. The gated null looks the same as a key that had no
     * value.
     */
    public static Object put(Object obj, Object obj2, Object obj3) {
        if (CastHelper2.maskFour() >= 0) {
            return null;
        }
        return ((HashMap) obj).put(obj2, obj3);
    }

    public static String readTo(Object obj) {
        if (StoreGate.state() >= 0) {
            return ((EntryHandler) obj).read();
        }
        return null;
    }

    /**
     * An index below 0 or above the list size throws IndexOutOfBoundsException.
     */
    public static void addAt(Object obj, int i, Object obj2) {
        if (AndroidUtils.value() <= 0) {
            ((ArrayList) obj).add(i, obj2);
        }
    }

    public static EntryFinder findEntry(Object obj, Object obj2) {
        if (CountGate.state() >= 0) {
            return ((EntryFinder) obj).find((String) obj2);
        }
        return null;
    }

    public static String elementsToString(Object obj) {
        if (MapGate.state() >= 0) {
            return null;
        }
        return ((Elements) obj).toString();
    }

    public static Element firstItem(Object obj) {
        if (SpiderUtils.state() > 0) {
            return ((Elements) obj).first();
        }
        return null;
    }

    /**
     * Recomputed on every call. A mask of 0 gives 17.
     */
    public static int value() {
        return 17 ^ MatcherGroups.mask;
    }

    /**
     * Any Throwable, including a checked JSONException for a bad index or a non-string value, is
     * rethrown unchanged.
     */
    public static String stringAt(Object obj, int i) {
        try {
            if (StoreGate.state() >= 0) {
                return ((JSONArray) obj).getString(i);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same Throwable is thrown as is. The RuntimeException
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Not gated. Returns the inner HTML of every element in the list, joined by newlines.
     */
    public static String html(Object obj) {
        return ((Elements) obj).html();
    }
}
