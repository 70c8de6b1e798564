/*
 * Passes decode to CryptoHelper and turns a missing remarks value into an empty string.
 */
package com.github.ralmelia.parser;

public class TextGate {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    // The remarks text, never null.
    public static String wrap(Object text) {
        // A non-null value that is not a String throws ClassCastException.
        return text == null ? "" : (String) text;
    }
}
