/*
 * XORs CastHelper2's seed with 5, passes decode to CryptoHelper, and supplies an empty filter
 * object.
 */
package com.github.ralmelia.parser;

public class MapGate {

    public static int state() {
        return CastHelper2.seed ^ 5;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    // The filters of Xdys's home result: none.
    public static String getTemplate() {
        return "{}";
    }
}
