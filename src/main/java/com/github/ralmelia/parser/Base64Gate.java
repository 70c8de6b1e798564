/*
 * XORs CastHelper2's shared seed with 3 on every call.
 */
package com.github.ralmelia.parser;

public class Base64Gate {

    public static int value() {
        return CastHelper2.seed ^ 3;
    }
}
