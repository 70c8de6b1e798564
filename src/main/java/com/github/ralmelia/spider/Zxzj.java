package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import org.json.JSONObject;

public class Zxzj extends Spider {

    final JSONObject json = new JSONObject();

    public static JSONObject buildJson(Zxzj zxzj) {
        return zxzj.json;
    }
}
