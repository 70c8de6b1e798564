/*
 * XORs ContentGate's shared seed with 7 on every call.
 */
package com.github.ralmelia.parser;

public class GateThree {

    public static int check() {
        return ContentGate.seed ^ 7;
    }
}
