/*
 * Builds two-entry header maps on top of MapFactory.create.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CryptoHelper;
import java.util.HashMap;

public class HeaderMaps {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static HashMap<String, String> of(String name1, String value1, String name2, String value2) {
        HashMap<String, String> map = MapFactory.create(name1, value1);
        // When name2 equals name1, value2 replaces value1 and one entry is left.
        map.put(name2, value2);
        return map;
    }
}
