/*
 * Reflection and initialisation helpers, plus a CryptoHelper.decode pass-through and an XOR of
 * CastHelper2's seed.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import java.lang.reflect.Method;

public class FlagGateC {

    public static int check() {
        return CastHelper2.seed ^ 7;
    }

    public static String decodeShorts(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static Method getMethod(Object type, Object name, Class[] parameters) throws NoSuchMethodException {
        // Finds public methods only, inherited ones included; any other method throws
        // NoSuchMethodException.
        return ((Class) type).getMethod((String) name, parameters);
    }

    public static Init initInstance() {
        // Returns whatever Init.get gives.
        return Init.get();
    }
}
