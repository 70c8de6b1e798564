/*
 * Orders string keys of a JSON object taken from the enclosing Auete by an integer read from each
 * key's value, for use as a Comparator. compare(Object, Object) casts both keys and passes them
 * through compareWith to compare(String, String). That method fetches the JSON through outerOf and
 * toJson, reads each integer with StoreGate.getInt under a name decoded from codes, and returns
 * only 1 or -1. Each static helper returns a fallback (null or 0) when its gate check reports a
 * matching state.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.parser.CryptoUtils;
import com.github.ralmelia.spider.FlagGateS;
import com.github.ralmelia.spider.merge.StoreGate;
import com.github.ralmelia.spider.merge.StreamGate;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class JsonKeyComparator implements Comparator {

    /**
     * Input to CryptoHelper.decode in compare(String, String), which yields the field name read
     * from each value; codes() hands it out only when CryptoUtils.check() is positive.
     */
    private static final short[] codes = {1190, 1211};
    /**
     * Enclosing instance whose JSON supplies the values being compared; read through outerOf.
     */
    final Auete auete;

    JsonKeyComparator(Auete outer) {
        auete = outer;
        // The field is assigned before this check, so returning early still leaves a usable
        // comparator.
        if (CountGate.state() > 0) {
            return;
        }

        // Float.valueOf throws NumberFormatException if the decrypted text is not a number.
        System.out.println(Float.valueOf(CryptoHelper.decodeHex("PK7amsz31UBZ2aGsTa8WpV3RaMY")));
    }

    public static void logError(Object t) {
        // Logs only when FlagGateH.state() is negative; the cast throws ClassCastException for a
        // non-Throwable argument.
        if (FlagGateH.state() >= 0) return;
        SpiderDebug.log((Throwable) t);
    }

    public static Auete outerOf(Object self) {
        if (FlagGateS.check() > 0) return null;
        return ((JsonKeyComparator) self).auete;
    }

    public static short[] codes() {
        if (CryptoUtils.check() <= 0) return null;
        return codes;
    }

    public static int compareWith(Object self, Object k1, Object k2) {
        // While StreamGate.value() is positive, every pair compares as 0.
        if (StreamGate.value() > 0) return 0;
        return ((JsonKeyComparator) self).compare((String) k1, (String) k2);
    }

    public static JSONObject toJson(Object auete) {
        if (ErrorGate.check() > 0) return null;
        return Auete.toJson((Auete) auete);
    }

    @Override
    public int compare(Object o1, Object o2) {
        String k1 = null, k2 = null;
        String s = "\u06df\u06e3\u06e7";
        int n = 0;
        // Each pass picks a step by CryptoHelper.hash of the current state string, then updates
        // that string; the loop ends only through the case returning n.
        while (true) {
            switch (CryptoHelper.hash(s)) {
                case 1746819:
                    k1 = (String) o1;
                    s = "\u06e5\u06e0\u06e6";
                    break;
                case 1750597:
                    return n;
                case 1751774:
                    n = compareWith(this, k1, k2);
                    s = "\u06e3\u06e1\u06e3";
                    break;
                default:
                    k2 = (String) o2;
                    s = "\u06e4\u06e8\u06e2";
                    break;
            }
        }
    }

    /**
     * 通过比较Json对象中指定key指向的value值得出升序或者降序
     */
    public int compare(String key1, String key2) {
        try {
            String priName = CryptoHelper.decode(codes(), 0, 2, 1225);
            JSONObject jsonObject = toJson(outerOf(this));
            // The JSON is fetched again for each key, and the integer named by priName is read
            // from that key's value.
            int nameValueKey1 = StoreGate.getInt(ConstantsHolder.getString(jsonObject, key1), priName);
            JSONObject jsonObject2 = toJson(outerOf(this));
            int nameValueKey2 = StoreGate.getInt(ConstantsHolder.getString(jsonObject2, key2), priName);
            if (nameValueKey1 != nameValueKey2) {
                // Only the sign of the difference counts: values 3 and 5 give -2, hence -1.
                return nameValueKey1 - nameValueKey2 > 0 ? 1 : -1;
            }
            // equal values are reported as 1, not 0
            return 1;
        } catch (JSONException e) {
            // A JSONException is logged and the pair is reported as 1.
            logError(e);
            return 1;
        }
    }
}
