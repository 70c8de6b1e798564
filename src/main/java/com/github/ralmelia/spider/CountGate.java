/*
 * Iterator stepping, play address trimming and a private counter, plus a CryptoHelper.decode
 * pass-through and an XOR of ContentGate's seed.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import java.util.Iterator;

public class CountGate {

    public static int state() {
        return ContentGate.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    /**
     * Written only by reset.
     */
    private static int count;

    public static Object next(Object iterator) {
        // Throws NoSuchElementException once the iterator is used up; ParserUtils.hasNext checks
        // first.
        return ((Iterator) iterator).next();
    }

    // Sets the count back to zero.
    public static void reset() {
        count = 0;
    }

    // A play address without what stands before its scheme; one that starts with it stays as it is.
    public static String trimPrefix(String url) {
        return url.replaceFirst("^.*?(?=https?://)", "");
    }
}
