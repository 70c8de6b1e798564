/*
 * Passes a short table, offset, count and key to CryptoHelper.decode.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CryptoHelper;

public class ListingHelper {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }
}
