package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Sq;

public class JsonHelper {

    public static int state() {
        return CastHelper2.seed ^ 3;
    }

    public static String toJson(Object sq) throws Exception {
        return ((Sq) sq).toJson();
    }
}
