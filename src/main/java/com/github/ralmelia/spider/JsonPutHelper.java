/*
 * Cleans joined play-source text and sets JSON and Result values through Object arguments.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.spider.merge.Result;
import org.json.JSONObject;

public class JsonPutHelper {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    // The joined play sources with the blanks around each name dropped.
    public static String adjust(String sources) {
        // Example: " a $$$ b " becomes "a$$$b"; each $ in the replacement is escaped because a
        // bare $ would mean a group reference.
        return sources.trim().replaceAll("\\s*\\$\\$\\$\\s*", "\\$\\$\\$");
    }

    public static JSONObject put(Object json, Object key, Object value) throws org.json.JSONException {
        // Returns the same object for chaining; a null value removes the key.
        return ((JSONObject) json).put((String) key, value);
    }

    public static void setVodId(Object vod, Object value) {
        ((Result) vod).setVodId((String) value);
    }
}
