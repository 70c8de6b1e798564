/*
 * Holds loose per-instance state in its public fields and offers helpers around it. buildArray
 * merges a row map with extra entries into an entry array; the two params methods only forward to
 * it. fetch gets an address's body through BuilderAppender.fetch and writes it to a file, query
 * makes a Result from a key and value, and render gives back text or joins parts.
 */
package com.github.ralmelia.spider.merge;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AbstractNodeVisitor {

    /**
     * Public and mutable; nothing shown reads it.
     */
    public HashMap attributes = new HashMap();
    public String text;
    public String value;
    public Boolean flag;

    // The row's entries, then the extra ones, as key and value pairs.
    public Object[] buildArray(Map row, HashMap extra) {
        // Copying first leaves row untouched; on a shared key extra wins, so {a=1,b=2} with {b=3}
        // gives a=1 and b=3.
        HashMap all = new HashMap(row);
        all.putAll(extra);
        // The array holds Map.Entry objects in HashMap order, which is not fixed.
        return all.entrySet().toArray();
    }

    public Object[] buildParams(Map row, HashMap extra) {
        return buildArray(row, extra);
    }

    public Object[] mapParams(Map row, HashMap extra) {
        return buildArray(row, extra);
    }

    // Fetches the address with the cookie into the file; the file's path back.
    public String fetch(String url, String cookie, boolean append, String referer, File file, int timeout) {
        HashMap headers = new HashMap();
        // Only non-null cookie and referer become headers, so Headers.of never gets a null value
        // from here.
        if (cookie != null) headers.put("Cookie", cookie);
        if (referer != null) headers.put("Referer", referer);
        String body = com.github.ralmelia.spider.BuilderAppender.fetch(url, null, null, headers);
        // append true adds the body at the end of the file, false replaces it; FileWriter uses the
        // default charset.
        try (java.io.FileWriter writer = new java.io.FileWriter(file, append)) {
            writer.write(body);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }

    public Result query(String key, String value) {
        // Only id and name are set; every other field keeps Result's default.
        Result result = new Result();
        result.setVodId(key);
        result.setVodName(value);
        return result;
    }

    public String render() {
        // Null until something assigns text.
        return text;
    }

    public String render(String[] parts, String separator) {
        // Example: {"a","b"} with "," gives "a,b".
        return String.join(separator, parts);
    }
}
