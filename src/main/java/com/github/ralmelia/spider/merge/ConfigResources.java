package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import org.json.JSONObject;

public class ConfigResources {

    public static int check() {
        return CastHelper2.seed ^ 3;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static int mask = -5;

    // The player API answers JSON; a body that is not an object is read as its address.
    public static String decodeResponse(Object response) throws Exception {
        String text = ((String) response).trim();
        return text.startsWith("{") ? text : new JSONObject().put("url", text).toString();
    }

    public static String format(Object pattern, Object[] args) {
        return String.format((String) pattern, args);
    }
}
