/*
 * Holds one page of category results, meaning page, page count, page size, total and items, and
 * writes it as the host's JSON, with the items rendered by ArrayUtil.toArray. Call setPage and
 * setList before toJson; copy gives a snapshot with its own list. Two static helpers reshape JSON
 * items by a key template and pair two lists into a #-joined string.
 */
package com.github.ralmelia.spider.merge;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    int page;
    int pageCount;
    int limit;
    int total;
    /**
     * Starts empty so toJson works before setList; setList keeps the caller's list itself, so the
     * caller's later changes show here.
     */
    List list = new ArrayList();

    public void setPage(int page, int pageCount, int limit, int total) {
        this.page = page;
        this.pageCount = pageCount;
        this.limit = limit;
        this.total = total;
    }

    public void setList(List list) {
        this.list = list;
    }

    public JsonConverter copy() {
        JsonConverter copy = new JsonConverter();
        copy.page = page;
        copy.pageCount = pageCount;
        copy.limit = limit;
        copy.total = total;
        // Shallow copy: adding to one list does not touch the other, but the items are shared.
        copy.list = new ArrayList(list);
        return copy;
    }

    // The category result as the host reads it.
    public String toJson() throws Exception {
        // Each item must be a Result or an HttpClient, because ArrayUtil.toArray casts them.
        return new JSONObject().put("page", page).put("pagecount", pageCount).put("limit", limit)
                .put("total", total).put("list", ArrayUtil.toArray(list)).toString();
    }

    // Each item's fields picked by the template's keys: template key to item key.
    public static String convertStructuredItems(List items, JSONObject template) {
        JSONArray out = new JSONArray();
        for (Object item : items) {
            JSONObject source = (JSONObject) item;
            JSONObject entry = new JSONObject();
            // keys() has no fixed order; each template value names the source key, e.g. template
            // {"vod_name":"title"} and item {"title":"A"} give {"vod_name":"A"}.
            for (java.util.Iterator it = template.keys(); it.hasNext(); ) {
                String key = (String) it.next();
                try {
                    // opt gives null for a missing source key, and put with null drops the key, so
                    // such fields are left out instead of failing.
                    entry.put(key, source.opt(template.optString(key)));
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
            out.put(entry);
        }
        return out.toString();
    }

    // Pairs the two lists by index into "first$second" entries joined with "#".
    public static String join(List first, List second) {
        StringBuilder sb = new StringBuilder();
        // Extra items in the longer list are dropped; with sizes 3 and 2, only two pairs are
        // written.
        for (int i = 0; i < Math.min(first.size(), second.size()); i++) {
            // E.g. [a,b] and [u,v] give "a$u#b$v"; an empty list gives an empty result.
            if (i > 0) sb.append('#');
            sb.append(first.get(i)).append('$').append(second.get(i));
        }
        return sb.toString();
    }
}
