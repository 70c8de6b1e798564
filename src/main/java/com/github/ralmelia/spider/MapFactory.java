/*
 * Makes one-entry HashMaps that callers may extend.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CryptoHelper;
import java.util.HashMap;

public class MapFactory {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static HashMap<String, String> create(String name, String value) {
        // A new mutable map on each call, so HeaderMaps.of can add a second entry.
        HashMap<String, String> map = new HashMap<>();
        map.put(name, value);
        return map;
    }
}
