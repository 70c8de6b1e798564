/*
 * XORs ContentGate's seed with 5 and passes decode straight to CryptoHelper.
 */
package com.github.ralmelia.parser;

public class IntGate {

    public static int value() {
        return ContentGate.seed ^ 5;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }
}
