/*
 * Gives a map's key set and sets a Result's remarks, plus a decode pass-through.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.spider.merge.Result;
import java.util.Map;
import java.util.Set;

public class KeyHelper {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static Set keySet(Object map) {
        // The set is a live view, so removing from it removes the entry from the map.
        return ((Map) map).keySet();
    }

    public static void setVodRemarks(Object vod, Object value) {
        ((Result) vod).setVodRemarks((String) value);
    }
}
