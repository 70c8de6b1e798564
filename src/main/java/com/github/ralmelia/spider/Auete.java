// Stand-in for another spider: only the JSON whose keys JsonKeyComparator orders.
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import org.json.JSONObject;

public class Auete extends Spider {

    /**
     * Created with each instance and never replaced, since it is final.
     */
    final JSONObject json = new JSONObject();

    public static JSONObject toJson(Auete auete) {
        // Hands out the live object, not a copy, so a caller's changes show in the spider.
        return auete.json;
    }
}
