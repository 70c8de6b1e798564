/*
 * Feeds a list into a JsonConverter and serialises it, turning the checked exception into an
 * unchecked one.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.JsonConverter;
import java.util.List;

public class StringBuilderHelper {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    /**
     * Raw List cast, so the element type is not checked here.
     */
    public static void setList(Object result, Object list) {
        ((JsonConverter) result).setList((List) list);
    }

    public static String toJson(Object result) {
        try {
            return ((JsonConverter) result).toJson();
        } catch (Exception e) {
            // The cause is kept, so the original JSON error still shows in the stack trace.
            throw new IllegalStateException(e);
        }
    }
}
