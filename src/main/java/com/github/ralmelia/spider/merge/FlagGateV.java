/*
 * Casting wrappers for String.replace, Result.setVodName and Arrays.asList, plus a value read from
 * CastHelper2.seed XORed with 7.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import java.util.Arrays;
import java.util.List;

public class FlagGateV {

    public static int state() {
        return CastHelper2.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static String replace(Object text, Object target, Object replacement) {
        // Replaces every literal occurrence; target is not read as a regex.
        return ((String) text).replace((String) target, (String) replacement);
    }

    /**
     * vod must be a Result; the new name overwrites the old one, and null removes vod_name.
     */
    public static void setVodName(Object vod, Object value) {
        ((Result) vod).setVodName((String) value);
    }

    public static List toList(Object[] items) {
        // The list is a fixed-size view over the array: add and remove throw, and writes to the
        // array show through.
        return Arrays.asList(items);
    }
}
