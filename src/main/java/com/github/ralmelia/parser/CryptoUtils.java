/*
 * Cast-and-forward helpers over jsoup Elements, plus a CryptoHelper.decode pass-through and an XOR
 * of ContentGate's seed.
 */
package com.github.ralmelia.parser;

import org.jsoup.select.Elements;

public class CryptoUtils {

    public static int check() {
        return ContentGate.seed ^ 4;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static String getAttr(Object elements, Object name) {
        // Gives the value from the first element that has the attribute, or an empty string if
        // none does.
        return ((Elements) elements).attr((String) name);
    }

    public static String getText(Object elements) {
        // Joins each element's text with a single space.
        return ((Elements) elements).text();
    }

    public static Elements selectIn(Object elements, Object query) {
        return ((Elements) elements).select((String) query);
    }
}
