/*
 * Builds Result entries and adds them to a list, compiles jsoup CSS queries, and sets a Result's
 * director, all through Object arguments that are cast here.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Result;
import java.util.List;
import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

public class CryptoDelegates {

    public static int check() {
        return ContentGate.seed ^ 3;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static boolean addVod(Object id, Object name, Object pic, Object remarks, Object list) {
        // Each call makes a fresh Result with only id, name, picture and remarks set.
        Result vod = new Result();
        vod.setVodId((String) id);
        vod.setVodName((String) name);
        vod.setVodPic((String) pic);
        vod.setVodRemarks((String) remarks);
        // Returns List.add's result, which for an ArrayList is always true.
        return ((List) list).add(vod);
    }

    public static Evaluator parseQuery(Object query) {
        // An invalid CSS query throws jsoup's selector parse exception here.
        return QueryParser.parse((String) query);
    }

    public static void setVodDirector(Object vod, Object value) {
        ((Result) vod).setVodDirector((String) value);
    }
}
