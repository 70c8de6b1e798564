/*
 * Looks up Cipher instances and reads boolean fields by reflection, and holds a shared mutable
 * mask.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import java.lang.reflect.Field;
import javax.crypto.Cipher;

public class FlagGateG {

    public static int check() {
        return CastHelper2.seed ^ 7;
    }

    /**
     * Public and mutable, starting at 16; check does not read it.
     */
    public static int mask = 16;

    public static boolean getBoolean(Object field, Object receiver) throws IllegalAccessException {
        // Pass null as receiver for a static field; a field that is not boolean throws
        // IllegalArgumentException.
        return ((Field) field).getBoolean(receiver);
    }

    public static Cipher getCipher(Object transformation) {
        try {
            return Cipher.getInstance((String) transformation);
        } catch (Exception e) {
            // An unknown transformation's checked exception is rethrown through
            // ContentGate.sneakyThrow.
            throw ContentGate.sneakyThrow(e);
        }
    }
}
