/*
 * Turns lists of Result records and HttpClient category entries into org.json arrays and builds
 * the home answer from them. homeResult calls toArray once for the categories and once for the
 * video list, then adds the filters. The other members only pass their arguments on, to
 * CastHelper2.seed, CryptoHelper.decode and reflection.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import java.lang.reflect.Field;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class ArrayUtil {

    public static int state() {
        return CastHelper2.seed ^ 7;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static Object fieldValue(Object field, Object receiver) throws IllegalAccessException {
        // The Object is cast to java.lang.reflect.Field, so any other type throws
        // ClassCastException; for a static field, Field.get ignores the receiver.
        return ((Field) field).get(receiver);
    }

    // Records and entries as the JSON array the host reads.
    public static JSONArray toArray(List items) throws Exception {
        JSONArray array = new JSONArray();
        for (Object item : items) {
            // Any item that is not a Result is cast to HttpClient, so a list holding a third type
            // fails with ClassCastException partway through.
            array.put(item instanceof Result ? ((Result) item).toJson() : ((HttpClient) item).toJson());
        }
        return array;
    }

    public static String homeResult(Object classes, Object list, Object filters) throws Exception {
        // filters is put as given; org.json removes the key when the value is null.
        return new JSONObject().put("class", toArray((List) classes)).put("list", toArray((List) list))
                .put("filters", filters).toString();
    }
}
