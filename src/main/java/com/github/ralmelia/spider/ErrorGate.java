/*
 * Turns a single Result into a detail reply, with a CryptoHelper.decode pass-through and an XOR of
 * CastHelper2's seed.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.parser.StringGate;
import com.github.ralmelia.spider.merge.Result;
import java.util.Collections;

public class ErrorGate {

    public static int check() {
        return CastHelper2.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static String toDetailJson(Object vod) {
        // One Result in a one-element list gives the detail reply the same {"list":[...]} shape as
        // listing replies.
        return StringGate.toJsonList(Collections.singletonList((Result) vod));
    }
}
