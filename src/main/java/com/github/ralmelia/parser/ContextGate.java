/*
 * XORs ContentGate's shared seed with 4 on every call.
 */
package com.github.ralmelia.parser;

public class ContextGate {

    public static int value() {
        return ContentGate.seed ^ 4;
    }
}
