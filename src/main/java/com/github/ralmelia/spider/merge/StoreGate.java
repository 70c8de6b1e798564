/*
 * Keeps a static Android Context set by attach, and casts Object arguments for JSONObject.getInt,
 * Iterable.iterator and jsoup selection. state reads ContentGate.seed XORed with 7.
 */
package com.github.ralmelia.spider.merge;

import android.content.Context;
import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import java.util.Iterator;
import org.json.JSONObject;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StoreGate {

    public static int state() {
        return ContentGate.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    /**
     * Null until attach is called, and shared by every caller afterwards.
     */
    public static Context context;

    public static void attach(Object context) {
        StoreGate.context = (Context) context;
    }

    public static int getInt(Object json, Object key) throws org.json.JSONException {
        // Throws JSONException when the key is missing or not numeric; numeric strings such as "3"
        // are accepted.
        return ((JSONObject) json).getInt((String) key);
    }

    public static Iterator iterator(Object iterable) {
        return ((Iterable) iterable).iterator();
    }

    public static Elements lookup(Object element, Object query) {
        // Returns an empty Elements, not null, when nothing matches.
        return ((Element) element).select((String) query);
    }
}
