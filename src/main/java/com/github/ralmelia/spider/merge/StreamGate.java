/*
 * Derives a value from CastHelper2.seed XORed with 3 and forwards table decoding to CryptoHelper.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

public class StreamGate {

    public static int value() {
        return CastHelper2.seed ^ 3;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }
}
