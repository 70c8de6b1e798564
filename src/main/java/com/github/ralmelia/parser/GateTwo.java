/*
 * XORs CastHelper2's seed with 5 and holds a shared mutable int.
 */
package com.github.ralmelia.parser;

public class GateTwo {

    public static int check() {
        return CastHelper2.seed ^ 5;
    }

    public static int value = 3;
}
