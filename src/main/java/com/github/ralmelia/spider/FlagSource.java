/*
 * XORs CastHelper2's seed with 3 and passes decode to CryptoHelper.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

/**
 * Both members only delegate or compute; the class holds no state.
 */
public class FlagSource {

    public static int getFlag() {
        return CastHelper2.seed ^ 3;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }
}
