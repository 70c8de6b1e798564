/*
 * XORs ContentGate's shared seed with 6 on every call.
 */
package com.github.ralmelia.parser;

public class AttributeGate {

    public static int check() {
        return ContentGate.seed ^ 6;
    }
}
