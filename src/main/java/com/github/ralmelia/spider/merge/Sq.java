package com.github.ralmelia.spider.merge;

import java.util.Map;
import com.github.ralmelia.parser.CryptoHelper;
import org.json.JSONObject;

public class Sq {

    private String url = "";
    private Map params;

    public void setBody(String url) {
        this.url = url;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    // The player answer: the address and, as JSON text, the headers to send with it.
    public String toJson() throws Exception {
        JSONObject json = new JSONObject().put("parse", 0).put("playUrl", "").put("url", url);
        if (params != null) json.put("header", CryptoHelper.toJson(params));
        return json.toString();
    }
}
