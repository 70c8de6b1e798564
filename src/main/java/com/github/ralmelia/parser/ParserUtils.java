/*
 * Text and collection helpers used while parsing: regex extraction through RegexUtil.find,
 * iterator checks, map merging and play address clean-up.
 */
package com.github.ralmelia.parser;

import java.util.Iterator;
import java.util.Map;
import com.github.ralmelia.spider.merge.RegexUtil;
import java.util.regex.Pattern;

public class ParserUtils {

    public static int value() {
        return CastHelper2.seed ^ 4;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static String extract(Object text, Object pattern) {
        // Compiles the pattern anew on each call, so a bad pattern throws PatternSyntaxException
        // here.
        return RegexUtil.find(Pattern.compile((String) pattern), (String) text);
    }

    public static boolean hasNext(Object iterator) {
        return ((Iterator) iterator).hasNext();
    }

    // A play address with its escaped slashes restored.
    public static String normalize(String url) {
        return url.replace("\\/", "/");
    }

    /**
     * On a shared key the entry from entries overwrites the one already in map.
     */
    public static void putAll(Object map, Object entries) {
        ((Map) map).putAll((Map) entries);
    }
}
