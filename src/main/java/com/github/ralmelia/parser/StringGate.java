/*
 * Builds list-shaped JSON replies and sets PlayerResult headers, plus a CryptoHelper.decode
 * pass-through and an XOR of ContentGate's seed.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ArrayUtil;
import com.github.ralmelia.spider.merge.PlayerResult;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class StringGate {

    public static int value() {
        return ContentGate.seed ^ 3;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static void setHeaders(Object result, Object headers) {
        ((PlayerResult) result).setHeaders((Map) headers);
    }

    public static String toJsonList(Object list) {
        try {
            // Produces an object of the form {"list":[...]}, with ArrayUtil.toArray supplying the
            // array.
            return new JSONObject().put("list", ArrayUtil.toArray((List) list)).toString();
        } catch (Exception e) {
            // The checked JSON error is wrapped so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
