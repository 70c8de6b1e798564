/*
 * Derives a value from ContentGate.seed XORed with 7, forwards table decoding to CryptoHelper, and
 * counts prepare calls in a private static counter.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

public class ResourceLookup {

    public static int value() {
        return ContentGate.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    private static int prepared;

    // Counts the calls made ready for requests; the shared client needs no other set-up.
    public static void prepare() {
        prepared++;
    }
}
