/*
 * XORs ContentGate's shared seed with 3 on every call.
 */
package com.github.ralmelia.parser;

public class BufferGate {

    public static int value() {
        return ContentGate.seed ^ 3;
    }
}
