/*
 * Keeps one string value and builds a JSON object from a name plus a list of keys that all receive
 * that value.
 */
package com.github.ralmelia.spider.merge;

import org.json.JSONObject;

public class EntryHandler {

    public String value;
    private boolean flag;

    public void apply(String value) {
        this.value = value;
    }

    public JSONObject open(String name, String[] keys, boolean flag) {
        // The flag is stored, but the JSON built below does not depend on it.
        this.flag = flag;
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            // Every key gets the same current value; a null value removes the key, and a key
            // "name" overwrites the name put above.
            for (String key : keys) json.put(key, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    public String read() {
        return value;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
