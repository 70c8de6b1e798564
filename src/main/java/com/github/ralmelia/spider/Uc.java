// Stand-in for another spider: only its player call.
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import java.util.List;
import org.json.JSONObject;

public class Uc extends Spider {

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        try {
            // Always answers parse 0 with the id itself as the play address; flag and vipFlags are
            // not read.
            return new JSONObject().put("parse", 0).put("url", id).toString();
        } catch (Exception e) {
            // A JSONException would be rewrapped as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
