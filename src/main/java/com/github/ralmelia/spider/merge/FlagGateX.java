/*
 * Null-or-empty test for any CharSequence, plus a value read from CastHelper2.seed XORed with 7.
 */
package com.github.ralmelia.spider.merge;

import android.text.TextUtils;
import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

public class FlagGateX {

    public static int value() {
        return CastHelper2.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static boolean isEmpty(Object text) {
        // TextUtils.isEmpty is true for null and for length 0, but not for text made only of
        // whitespace.
        return TextUtils.isEmpty((CharSequence) text);
    }
}
