/*
 * XORs CastHelper2's shared seed with 7 on every call.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;

public class Formatter {

    public static int value() {
        return CastHelper2.seed ^ 7;
    }
}
