/*
 * Casting wrappers: each takes Object arguments, casts them to StringBuilder, String or a jsoup
 * Element and makes one call, so a wrong type fails with ClassCastException at that call. value
 * reads ContentGate.seed XORed with 4 at each call.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import org.jsoup.nodes.Element;

public class CollectionHelper {

    public static int value() {
        return ContentGate.seed ^ 4;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static StringBuilder appendChar(Object builder, char c) {
        // Returns the same builder it appended to, so calls can be chained.
        return ((StringBuilder) builder).append(c);
    }

    public static StringBuilder appendObject(Object builder, Object value) {
        return ((StringBuilder) builder).append(value);
    }

    public static boolean contains(Object text, Object part) {
        return ((String) text).contains((CharSequence) part);
    }

    public static Element selectFirst(Object query, Object element) {
        // The query comes first and the element second, the reverse of StoreGate.lookup;
        // selectFirst returns null when nothing matches.
        return ((Element) element).selectFirst((String) query);
    }
}
