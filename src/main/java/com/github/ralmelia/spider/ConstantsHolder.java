/*
 * getString hands back a JSONObject, not a string, through FlagGateE.getJSONObject; a
 * JSONException passes through.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.FlagGateE;
import org.json.JSONObject;

public class ConstantsHolder {

    public static JSONObject getString(Object json, Object key) throws org.json.JSONException {
        return FlagGateE.getJSONObject(json, key);
    }
}
