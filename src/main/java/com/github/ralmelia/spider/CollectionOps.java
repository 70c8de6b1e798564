/*
 * List, text and paging helpers for building list replies.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.JsonConverter;
import java.util.List;

public class CollectionOps {

    public static boolean add(Object list, Object item) {
        return ((List) list).add(item);
    }

    public static String replaceWithSuperscript(String text, String value) {
        // Every occurrence of value in text is swapped for Cddys.convertToSuperscript's form of
        // it.
        return text.replace(value, Cddys.convertToSuperscript(value));
    }

    /**
     * Passes page, page count, limit and total to the converter in that order.
     */
    public static void setPage(Object result, int page, int pageCount, int limit, int total) {
        ((JsonConverter) result).setPage(page, pageCount, limit, total);
    }
}
