/*
 * XORs CastHelper2's seed with 7 and holds a shared mutable int that starts at -1.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;

public class FlagGateH {

    public static int state() {
        return CastHelper2.seed ^ 7;
    }

    public static int value = -1;
}
