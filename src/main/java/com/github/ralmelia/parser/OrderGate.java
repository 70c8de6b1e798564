/*
 * XORs CastHelper2's shared seed with 7 on every call.
 */
package com.github.ralmelia.parser;

public class OrderGate {

    public static int state() {
        return CastHelper2.seed ^ 7;
    }
}
