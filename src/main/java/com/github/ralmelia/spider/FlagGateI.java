/*
 * Loads classes and finds declared fields by name, plus an XOR of ContentGate's seed with 7.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import java.lang.reflect.Field;

public class FlagGateI {

    public static int check() {
        return ContentGate.seed ^ 7;
    }

    public static Class<?> forName(Object name) throws ClassNotFoundException {
        // Loads and initialises the class, so its static initialisers run.
        return Class.forName((String) name);
    }

    public static Field getDeclaredField(Object type, Object name) throws NoSuchFieldException {
        // Sees private fields but not inherited ones.
        return ((Class) type).getDeclaredField((String) name);
    }
}
