/*
 * List and JSON accessors through Object arguments, plus a CryptoHelper.decode pass-through and an
 * XOR of ContentGate's seed.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import java.util.List;
import org.json.JSONObject;

public class DeviceFlags {

    public static int state() {
        return ContentGate.seed ^ 4;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static Object get(Object list, int index) {
        // Throws IndexOutOfBoundsException outside 0 to size minus one.
        return ((List) list).get(index);
    }

    public static String getString(Object json, Object key) throws org.json.JSONException {
        // Throws JSONException when the key is missing; a non-string value is coerced to its text.
        return ((JSONObject) json).getString((String) key);
    }
}
