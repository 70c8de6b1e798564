/*
 * Casting wrappers around Cipher.doFinal, JSONObject.getJSONObject and decimal digit parsing, plus
 * a value read from ContentGate.seed XORed with 7 at each call.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import javax.crypto.Cipher;
import org.json.JSONObject;

public class FlagGateE {

    public static int check() {
        return ContentGate.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static int offset = -9;

    public static int digitValue(char c) {
        // Gives 0 to 9 for decimal digits and -1 for any other char, e.g. '7' gives 7 and 'a'
        // gives -1.
        return Character.digit(c, 10);
    }

    public static byte[] doFinal(Object cipher, Object input) {
        try {
            // The cipher must already be initialised; a failure is passed to
            // ContentGate.sneakyThrow, and whatever that returns is thrown.
            return ((Cipher) cipher).doFinal((byte[]) input);
        } catch (Exception e) {
            throw ContentGate.sneakyThrow(e);
        }
    }

    public static JSONObject getJSONObject(Object json, Object key) throws org.json.JSONException {
        // Throws JSONException when the key is missing or its value is not an object.
        return ((JSONObject) json).getJSONObject((String) key);
    }
}
