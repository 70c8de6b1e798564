/*
 * Parses text into one static JSONObject shared by all callers; bad JSON throws
 * IllegalArgumentException and leaves the previous value in place.
 */
package com.github.ralmelia.spider.merge;

import org.json.JSONObject;

public class JsonLoader {

    public static JSONObject loaded;

    public static void load(String text) {
        try {
            loaded = new JSONObject(text);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
