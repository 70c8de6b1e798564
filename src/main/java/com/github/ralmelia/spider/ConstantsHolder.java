package com.github.ralmelia.spider;

import org.json.JSONObject;

public class ConstantsHolder {

    public static JSONObject getString(Object json, Object key) throws org.json.JSONException {
        return ((JSONObject) json).getJSONObject((String) key);
    }
}
