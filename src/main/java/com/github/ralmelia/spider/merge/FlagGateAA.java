/*
 * Wrappers that cast Object arguments for android.util.Base64 and String.getBytes, forward table
 * decoding to CryptoHelper and build the empty player answer. check reads CastHelper2.seed XORed
 * with 3.
 */
package com.github.ralmelia.spider.merge;

import android.util.Base64;
import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.parser.JsonHelper;

public class FlagGateAA {

    public static int check() {
        return CastHelper2.seed ^ 3;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static byte[] base64Decode(Object text, int flags) {
        // flags are android.util.Base64 flags such as DEFAULT or URL_SAFE; malformed input throws
        // IllegalArgumentException.
        return Base64.decode((String) text, flags);
    }

    public static byte[] getBytes(Object text) {
        // Uses the platform default charset.
        return ((String) text).getBytes();
    }

    // The player answer when no play address was found: an empty address.
    public static String toText() throws Exception {
        // JsonHelper.toJson gets a new PlayerResult, whose url is the empty string and whose
        // headers are null.
        return JsonHelper.toJson(new PlayerResult());
    }
}
