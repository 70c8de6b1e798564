/*
 * Turns any value into text, with null giving the string "null" rather than throwing.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

public class FlagGateJ {

    public static int check() {
        return ContentGate.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static String toText(Object value) {
        return String.valueOf(value);
    }
}
