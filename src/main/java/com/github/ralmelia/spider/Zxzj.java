// Stand-in for another spider: only the JSON that Zxzj$1 reads.
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import org.json.JSONObject;

public class Zxzj extends Spider {

    final JSONObject json = new JSONObject();

    public static JSONObject buildJson(Zxzj zxzj) {
        // Returns the live object, so what a caller puts in it stays in the spider.
        return zxzj.json;
    }
}
