/*
 * Casting and formatting wrappers, plus a value read from CastHelper2.seed XORed with 3 at each
 * call and a public mutable mask.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

public class ConfigResources {

    public static int check() {
        return CastHelper2.seed ^ 3;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static int mask = -5;

    // The player API's answer, handed on as it is.
    public static String decodeResponse(Object response) {
        // Any non-String response throws ClassCastException; null passes through as null.
        return (String) response;
    }

    public static String format(Object pattern, Object[] args) {
        // args is passed as the varargs array itself, so its elements fill the format slots in
        // order; too few throws MissingFormatArgumentException.
        return String.format((String) pattern, args);
    }
}
