/*
 * Sets a Result's actor and picture through Object arguments and supplies an empty default text.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.spider.merge.Result;

public class VodFields {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static String empty() {
        // Always the empty string.
        return "";
    }

    public static void setVodActor(Object vod, Object value) {
        ((Result) vod).setVodActor((String) value);
    }

    public static void setVodPic(Object vod, Object value) {
        ((Result) vod).setVodPic((String) value);
    }
}
