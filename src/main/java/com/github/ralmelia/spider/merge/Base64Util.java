/*
 * Encodes text as standard padded Base64, e.g. "abc" gives "YWJj", using platform-charset bytes.
 */
package com.github.ralmelia.spider.merge;

import java.util.Base64;

public class Base64Util {

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes());
    }
}
