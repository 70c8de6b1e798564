/*
 * Returns the hex MD5 of the text's platform-charset bytes via AppSK.bytesToHexStr; any failure,
 * null text included, comes out as IllegalArgumentException.
 */
package com.github.ralmelia.spider.merge;

import java.security.MessageDigest;

public class Md5Util {

    public static String md5(String text) {
        try {
            return com.github.ralmelia.spider.AppSK.bytesToHexStr(MessageDigest.getInstance("MD5").digest(text.getBytes()));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
