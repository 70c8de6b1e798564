/*
 * Builds a signed query string from parameters and also records the signature in the headers map.
 */
package com.github.ralmelia.spider.merge;

import java.util.Map;
import java.util.TreeMap;

public class SignedQuery {

    // The sorted query of the parameters, signed with the MD5 of the query and key.
    public static String sign(String key, Map params, Map headers) {
        StringBuilder query = new StringBuilder();
        // TreeMap sorts keys in natural order, so the signature does not depend on the caller's
        // map order; keys must be non-null and comparable with each other.
        for (Object entry : new TreeMap(params).entrySet()) {
            if (query.length() > 0) query.append('&');
            // Keys and values are written raw, without URL encoding.
            query.append(((Map.Entry) entry).getKey()).append('=').append(((Map.Entry) entry).getValue());
        }
        // E.g. params {b=2, a=1} and key k give the query "a=1&b=2", signed as md5("a=1&b=2k").
        String sign = Md5Util.md5(query + key);
        // headers is changed in place and must accept put.
        headers.put("sign", sign);
        return query + "&sign=" + sign;
    }
}
