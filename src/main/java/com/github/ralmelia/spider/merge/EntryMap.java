/*
 * A string map read with fallbacks and grown by merging rows into it.
 */
package com.github.ralmelia.spider.merge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntryMap {

    private final HashMap<String, String> entries = new HashMap<>();

    public long count() {
        return entries.size();
    }

    public List entries(String[] keys, String fallback) {
        List list = new ArrayList();
        // Missing keys yield fallback, so the list always has one entry per key, in key order.
        for (String key : keys) list.add(entries.getOrDefault(key, fallback));
        return list;
    }

    public String lookup(String key, String fallback) {
        return entries.getOrDefault(key, fallback);
    }

    public Object[] toArray(Map row) {
        // putAll merges the row into the stored entries for good, so later lookups see it; values
        // come out in HashMap order, not row order.
        entries.putAll(row);
        return entries.values().toArray();
    }
}
