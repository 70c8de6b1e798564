/*
 * Forwards a short table, offset, count and key to CryptoHelper.decode unchanged.
 */
package com.github.ralmelia.parser;

public class ObfuscationHelpers {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }
}
