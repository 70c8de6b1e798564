/*
 * Sorts names by an integer score taken from the JSON data of the owning Zxzj spider. The Object
 * overload of compare casts both arguments and reaches the String overload through compareStrings.
 * The String overload walks every key of the spider's JSON object, reads a name field from each
 * nested object and takes its score whenever that name matches either argument. Both field keys
 * are decoded from one shared short table.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.IntGate;
import com.github.ralmelia.parser.ToStringGate;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.parser.ReflectUtils;
import com.github.ralmelia.spider.merge.StoreGate;
import com.github.ralmelia.spider.merge.FlagGateE;
import com.github.ralmelia.spider.merge.ReturnFlags;

import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class Zxzj$1 implements Comparator {

    private static final short[] encodedTable = {2471, 2492, 2491, 2467, 3138, 3167};

    /**
     * Owning spider, set once in the constructor; every score lookup reads its JSON through
     * toSpider and toJsonObject.
     */
    final Zxzj spider;

    Zxzj$1(Zxzj spider) {
        this.spider = spider;
        if (FlagGateB.check() >= 0) {
            System.out.println(Long.decode(CryptoHelper.decodeHex("jcbcI6KGjQsWVNb1BTIDCZyB")));
        }
    }

    /**
     * Builds the spider's JSON through Zxzj.buildJson only when FlagGateB.check() is negative;
     * otherwise the result is null.
     */
    public static JSONObject toJsonObject(Object spider) {
        JSONObject jsonObject;
        if (FlagGateB.check() < 0) {
            jsonObject = Zxzj.buildJson((Zxzj) spider);
        } else {
            jsonObject = null;
        }
        return jsonObject;
    }

    /**
     * Unwraps the stored spider only when ReturnFlags.value() is negative, else null.
     */
    public static Zxzj toSpider(Object comparator) {
        if (ReturnFlags.value() < 0) {
            return ((Zxzj$1) comparator).spider;
        }
        return null;
    }

    public static void logError(Object throwable) {
        if (ReflectUtils.getFlag() >= 0) {
            SpiderDebug.log((Throwable) throwable);
        }
    }

    /**
     * compare decodes its name-field key from offset 0 of this table and its score key from offset
     * 4.
     */
    public static short[] getEncodedTable() {
        short[] table;
        if (FlagGateG.check() <= 0) {
            table = Zxzj$1.encodedTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Runs the String overload only when IntGate.value() is positive; otherwise it reports the
     * pair as equal with 0.
     */
    public static int compareStrings(Object comparator, Object first, Object second) {
        int compareStrings;
        if (IntGate.value() > 0) {
            compareStrings = ((Zxzj$1) comparator).compare((String) first, (String) second);
        } else {
            compareStrings = 0;
        }
        return compareStrings;
    }

    @Override
    public int compare(Object paramObject1, Object paramObject2) {
        int i = 0;
        String str = "\u06e8\u06e3\u06e6";
        String paramString2 = null;
        String paramString1 = null;
        // The loop chooses a case by the hash of str, and each case sets str for the next step
        // until the case that returns i.
        while (true) {
            switch (CryptoHelper.hash(str)) {
                case 56381:
                    paramString2 = (String) paramObject2;
                    str = "\u06e1\u06e3\u06e1";
                    continue;
                case 1752548:
                    return i;
                case 1748735:
                    i = compareStrings(this, paramString1, paramString2);
                    str = "\u06e5\u06e2\u06e1";
                    continue;
                default:
                    paramString1 = (String) paramObject1;
                    str = "\u06e2\u06df";
                    continue;
            }
        }
    }

    // Orders two names by the score stored for their matching entries, the higher score first.
    public int compare(String a, String b) {
        String sortKey = FlagGateC.decodeShorts(getEncodedTable(), 0, 4, 2516);
        try {
            // The JSON is rebuilt here and again on every pass below, not cached.
            Iterator iterator = ToStringGate.keys(toJsonObject(toSpider(this)));
            int averageA = 0;
            int averageB = 0;

            while (ParserUtils.hasNext(iterator)) {
                String keywordKey = (String) CountGate.next(iterator);
                JSONObject videoData = FlagGateE.getJSONObject(toJsonObject(toSpider(this)), keywordKey);

                String videoTitle = CastHelper2.getField(videoData, sortKey);
                String scoreKey = CryptoHelper.decode(getEncodedTable(), 4, 2, 3117);
                // If several entries match the same name, the last one iterated wins; a name with
                // no match keeps the score 0.
                if (CastHelper2.matches(a, videoTitle)) {
                    averageA = StoreGate.getInt(videoData, scoreKey);
                }
                if (CastHelper2.matches(b, CastHelper2.getField(videoData, sortKey))) {
                    averageB = StoreGate.getInt(videoData, scoreKey);
                }
            }
            // With 80 and 75 the difference is 5, which returns -1 and puts a first. Equal scores
            // return 0.
            if (averageA - averageB > 0) {
                return -1;
            }
            // Reached only when averageA is at most averageB, so 70 against 80 gives 1.
            return averageA == averageB ? 0 : 1;
        } catch (JSONException e) {
            // A JSON failure is logged and answers 1, placing a after b.
            logError(e);
            return 1;
        }
    }
}
