/*
 * Derives a value from CastHelper2.seed XORed with 4, forwards table decoding to CryptoHelper, and
 * sets the play address on a Result passed as Object.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

public class ReturnFlags {

    public static int value() {
        return CastHelper2.seed ^ 4;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    /**
     * vod must be a Result and value a String or null; null removes vod_play_url.
     */
    public static void setVodPlayUrl(Object vod, Object value) {
        ((Result) vod).setVodPlayUrl((String) value);
    }
}
