/*
 * XORs CastHelper2's seed with 3 and serialises a PlayerResult, letting its checked exception
 * through.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.PlayerResult;

public class JsonHelper {

    public static int state() {
        return CastHelper2.seed ^ 3;
    }

    public static String toJson(Object result) throws Exception {
        return ((PlayerResult) result).toJson();
    }
}
