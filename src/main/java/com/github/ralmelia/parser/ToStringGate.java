/*
 * Untyped helpers that cast Object arguments and forward to jsoup, org.json, the JCA Cipher and
 * collection APIs. initCipher rethrows checked key and parameter errors through
 * ContentGate.sneakyThrow so its callers declare nothing.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.PlayerResult;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import javax.crypto.Cipher;
import org.json.JSONObject;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;

public class ToStringGate {

    public static int state() {
        return CastHelper2.seed ^ 5;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static void checkNotNull(Object value) {
        // Throws an IllegalArgumentException when value is null.
        Validate.notNull(value);
    }

    public static String compose(Object first, Object second, Object third) {
        // Plain concatenation: compose("a", 1, "b") gives "a1b", and a null argument appears as
        // "null".
        return (String) first + second + third;
    }

    // The list turned round, so the newest entry comes first.
    public static void finishList(Object list) {
        // Reverses in place, so the caller's list is changed.
        Collections.reverse((List) list);
    }

    public static Class<?> getClass(Object value) {
        // Throws NullPointerException on null.
        return value.getClass();
    }

    /**
     * mode is a Cipher constant such as DECRYPT_MODE; the cipher must come from Cipher.getInstance
     * first.
     */
    public static void initCipher(Object cipher, int mode, Object key, Object parameters) {
        try {
            ((Cipher) cipher).init(mode, (Key) key, (AlgorithmParameterSpec) parameters);
        } catch (Exception e) {
            // Any checked exception from init leaves here without being declared.
            throw ContentGate.sneakyThrow(e);
        }
    }

    public static String join(Object separator, Object items) {
        // A null item is joined as the text "null".
        return String.join((String) separator, (Iterable<? extends CharSequence>) items);
    }

    public static Iterator keys(Object json) {
        // The iterator walks only the object's top-level key names.
        return ((JSONObject) json).keys();
    }

    public static void setUrl(Object result, Object url) {
        ((PlayerResult) result).setUrl((String) url);
    }

    // Marks the element as visited by dropping its scripts, which no field reads.
    public static void visit(Object element) {
        ((Element) element).select("script").remove();
    }
}
