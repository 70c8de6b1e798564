/*
 * Untyped wrappers that cast their Object arguments to jsoup Element, List or Result and forward
 * one call each, plus a pass-through to CryptoHelper.decode and an XOR of ContentGate's seed. A
 * wrong argument type throws ClassCastException at the cast.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Result;
import java.util.List;
import org.jsoup.nodes.Element;

public class ByteGate {

    public static int check() {
        return ContentGate.seed ^ 6;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    // The filters of Cddys's home result: none.
    public static String filterJson() {
        return "{}";
    }

    public static String text(Object element) {
        // Element.text gives the combined text of the element and all its descendants, with
        // whitespace normalised.
        return ((Element) element).text();
    }

    public static boolean isEmpty(Object list) {
        // A raw List cast, so any list type is accepted.
        return ((List) list).isEmpty();
    }

    public static void setVodArea(Object vod, Object value) {
        ((Result) vod).setVodArea((String) value);
    }

    public static void setVodPlayFrom(Object vod, Object value) {
        ((Result) vod).setVodPlayFrom((String) value);
    }

    public static void setVodYear(Object vod, Object value) {
        ((Result) vod).setVodYear((String) value);
    }
}
