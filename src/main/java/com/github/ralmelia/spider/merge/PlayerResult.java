/*
 * Collects a play address and optional request headers and writes them as the host's player JSON.
 */
package com.github.ralmelia.spider.merge;

import java.util.Map;
import com.github.ralmelia.parser.CryptoHelper;
import org.json.JSONObject;

public class PlayerResult {

    private String url = "";
    private Map headers;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeaders(Map headers) {
        this.headers = headers;
    }

    // The player answer: the address and, as JSON text, the headers to send with it.
    public String toJson() throws Exception {
        // parse 0 and an empty playUrl are always written; url stays the empty string until
        // setUrl.
        JSONObject json = new JSONObject().put("parse", 0).put("playUrl", "").put("url", url);
        // header is left out when setHeaders was never called or was given null;
        // CryptoHelper.toJson converts the map.
        if (headers != null) json.put("header", CryptoHelper.toJson(headers));
        return json.toString();
    }
}
