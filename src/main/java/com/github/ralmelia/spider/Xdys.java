/*
 * Scrapes video listings from web pages for a Spider host: categories, listings, details, search
 * results and play links all come from fetching HTML pages with one shared parameter map and
 * reading elements out of the parsed documents. Every selector, URL piece, separator and key is
 * read from the static short table through decode helpers, each called with an offset, a length
 * and a number, so the table has to be in place before any method runs. The configured base
 * string, which init replaces when its extension text is not empty, is put in front of each
 * relative link found on a page. playerContent chains regex matches over two fetched pages and
 * then either fetches a third page or posts a JSON body to reach the final play address.
 */
package com.github.ralmelia.spider;

import android.content.Context;
import android.util.Base64;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.AndroidUtils;
import com.github.ralmelia.parser.ByteGate;
import com.github.ralmelia.parser.CallDelegates;
import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentCleaner;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoDelegates;
import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.parser.CryptoUtils;
import com.github.ralmelia.parser.HexCodec;
import com.github.ralmelia.parser.IntGate;
import com.github.ralmelia.parser.JsonHelper;
import com.github.ralmelia.parser.JsonSizeHelper;
import com.github.ralmelia.parser.MapGate;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.PrefsHelper;
import com.github.ralmelia.parser.ReflectUtils;
import com.github.ralmelia.parser.SpiderUtils;
import com.github.ralmelia.parser.StringGate;
import com.github.ralmelia.parser.ToStringGate;
import com.github.ralmelia.parser.UiThreadDelegates;
import com.github.ralmelia.spider.merge.ArrayUtil;
import org.jsoup.nodes.Document;
import com.github.ralmelia.spider.merge.CollectionHelper;
import com.github.ralmelia.spider.merge.ConfigResources;
import com.github.ralmelia.spider.merge.FlagGateAA;
import com.github.ralmelia.spider.merge.FlagGateE;
import com.github.ralmelia.spider.merge.FlagGateV;
import com.github.ralmelia.spider.merge.FlagGateX;
import com.github.ralmelia.spider.merge.HttpClient;
import com.github.ralmelia.spider.merge.ResourceLookup;
import com.github.ralmelia.spider.merge.ReturnFlags;
import com.github.ralmelia.spider.merge.SourceHolder;
import com.github.ralmelia.spider.merge.PlayerResult;
import com.github.ralmelia.spider.merge.StoreGate;
import com.github.ralmelia.spider.merge.StreamGate;
import org.jsoup.select.Elements;
import org.jsoup.nodes.Element;
import com.github.ralmelia.spider.merge.Result;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * The only mutable state is the static config, so a base set by init on one instance is seen by
 * every instance and by the static getters.
 */
public class Xdys extends Spider {

    // encoded string table read through the decode helpers
    private static final short[] shortData = {1542, 1562, 1562, 1566, 1565, 1620, 1601, 1601, 1561, 1561, 1561, 1600, 1548, 1564, 1537, 1560, 1537, 1546, 1600, 1549, 1537, 1539, 991, 981, 980, 989, 1712, 1670, 1789, 1777, 1789, 1671, 640, 756, 643, 641, 643, 752, 759, 651, 643, 640, 646, 645, 650, 644, 644, 759, 570, 574, 552, 1473, 1477, 1491, 1455, 1475, 1474, 1475, 1455, 1488, 1483, 1475, 1491, 1461, 1488, 1505, 1508, 1508, 1513, 1518, 1511, 808, 782, 792, 783, 848, 828, 794, 792, 787, 777, 1461, 1431, 1410, 1425, 1428, 1428, 1433, 1495, 1485, 1494, 1480, 1496, 1488, 1425, 1448, 1424, 1431, 1430, 1437, 1475, 1496, 1467, 1448, 1453, 1496, 1425, 1448, 1424, 1431, 1430, 1437, 1496, 1463, 1451, 1496, 1481, 1484, 1447, 1482, 1496, 1428, 1425, 1427, 1437, 1496, 1461, 1433, 1435, 1496, 1463, 1451, 1496, 1440, 1489, 1496, 1465, 1416, 1416, 1428, 1437, 1455, 1437, 1434, 1459, 1425, 1420, 1495, 1486, 1480, 1485, 1494, 1481, 1494, 1481, 1485, 1496, 1488, 1459, 1456, 1452, 1461, 1460, 1492, 1496, 1428, 1425, 1427, 1437, 1496, 1471, 1437, 1435, 1427, 1431, 1489, 1496, 1454, 1437, 1418, 1419, 1425, 1431, 1430, 1495, 1481, 1484, 1494, 1480, 1494, 1481, 1496, 1461, 1431, 1434, 1425, 1428, 1437, 1495, 1481, 1485, 1469, 1481, 1484, 1472, 1496, 1451, 1433, 1438, 1433, 1418, 1425, 1495, 1486, 1480, 1484, 1494, 1481, 822, 779, 784, 798, 784, 791, 935, 955, 955, 959, 956, 1013, 992, 992, 959, 931, 942, 950, 993, 941, 957, 928, 953, 928, 939, 993, 940, 928, 930, 1284, 1286, 1299, 1282, 1326, 1283, 1477, 1494, 1473, 1477, 867, 895, 891, 872, 427, 432, 3159, 3160, 3157, 3143, 3143, 1251, 1196, 1262, 1259, 1260, 1257, 1265, 1823, 1797, 1810, 1809, 1974, 2041, 1978, 1976, 1971, 1954, 1979, 1970, 2042, 1983, 1970, 1974, 1971, 1982, 1977, 1968, 2042, 1955, 1974, 1973, 2042, 1979, 1982, 1977, 1980, 2857, 2981, 2991, 3065, 2983, 2991, 3065, 2983, 2991, 3065, 2983, 2991, 3065, 2983, 2983, 2983, 2983, 2983, 2991, 3065, 2983, 2983, 2983, 2991, 3065, 2981, 348, 287, 285, 278, 263, 286, 279, 338, 348, 287, 285, 278, 263, 286, 279, 351, 283, 262, 279, 287, 1699, 1726, 1699, 1723, 1714, 2166, 2162, 2168, 1774, 1771, 1790, 1771, 1703, 1765, 1784, 1763, 1773, 1763, 1764, 1771, 1766, 1979, 1923, 1932, 1921, 1939, 1939, 2013, 1933, 1935, 1924, 1941, 1932, 1925, 1997, 1929, 1940, 1925, 1933, 1997, 1934, 1935, 1940, 1925, 1981, 478, 3159, 3086, 3136, 3141, 3167, 3160, 3086, 3094, 3191, 3159, 3086, 3162, 3139, 3144, 3187, 3141, 3144, 3086, 3094, 3086, 3086, 3072, 3086, 3162, 3139, 3144, 3187, 3138, 3149, 3137, 3145, 3086, 3094, 3086, 3086, 3072, 3086, 3162, 3139, 3144, 3187, 3164, 3141, 3151, 3086, 3094, 3086, 3086, 3072, 3086, 3162, 3139, 3144, 3187, 3164, 3136, 3149, 3157, 3187, 3146, 3166, 3139, 3137, 3086, 3094, 3086, 3192, 3139, 3143, 3145, 3138, 3086, 3072, 3086, 3162, 3139, 3144, 3187, 3164, 3136, 3149, 3157, 3187, 3161, 3166, 3136, 3086, 3094, 3086, 26447, 32363, 3080, 3140, 3160, 3160, 3164, 3086, 3153, 3185, 3153, 2100, 2167, 2165, 2174, 2159, 2166, 2175, 2103, 2154, 2166, 2171, 2147, 2103, 2166, 2163, 2153, 2158, 970, 967, 984, 896, 963, 961, 970, 987, 962, 971, 899, 986, 975, 972, 899, 967, 986, 971, 963, 989, 899, 972, 961, 982, 910, 896, 963, 961, 970, 987, 962, 971, 899, 986, 975, 972, 899, 967, 986, 971, 963, 2265, 903, 900, 917, 922, 780, 786, 798, 787, 787, 903, 21214, -27635, 738, 2218, 2218, 2218, 3145, 3155, 3140, 3143, 814, 2320, 761, 698, 696, 691, 674, 699, 690, 762, 702, 697, 689, 696, 762, 703, 690, 694, 691, 702, 697, 688, 3196, 3109, 2607, 2668, 2670, 2661, 2676, 2669, 2660, 2604, 2664, 2671, 2663, 2670, 2604, 2673, 2670, 2674, 2677, 2660, 2675, 2627, 2631, 2637, 3097, 3100, 3081, 3100, 3152, 3090, 3087, 3092, 3098, 3092, 3091, 3100, 3089, 851, 784, 786, 793, 776, 785, 792, 848, 788, 787, 795, 786, 848, 777, 796, 794, 848, 785, 788, 787, 790, 959, 1020, 1022, 1013, 996, 1021, 1012, 956, 1016, 1023, 1015, 1022, 956, 1016, 997, 1012, 1020, 994, 750, 685, 687, 676, 693, 684, 677, 749, 681, 686, 678, 687, 749, 681, 692, 677, 685, 2097, 2162, 2160, 2171, 2154, 2163, 2170, 2098, 2166, 2161, 2169, 2160, 2098, 2166, 2155, 2170, 2162, 2098, 2172, 2160, 2161, 2155, 2170, 2161, 2155, 2774, 2709, 2711, 2716, 2701, 2708, 2717, 2773, 2705, 2710, 2718, 2711, 2773, 2705, 2710, 2700, 2698, 2711, 2716, 2701, 2715, 2700, 2705, 2711, 2710, 2773, 2715, 2711, 2710, 2700, 2717, 2710, 2700, 1608, 3314, 3053, 3222, 557, 2904, 32329, 21517, 23424, -24799, 30601, -29937, 24196, 25351, 30454, 22281, 31259, 31906, 22824, 2570, 2633, 2635, 2624, 2641, 2632, 2625, 2569, 2637, 2640, 2625, 2633, 2647, 2564, 2570, 2633, 2635, 2624, 2641, 2632, 2625, 2569, 2637, 2640, 2625, 2633, 1117, 1095, 1104, 1107, 889, 868, 889, 865, 872, 3141, 3137, 3147, 1847, 1842, 1831, 1842, 1918, 1852, 1825, 1850, 1844, 1850, 1853, 1842, 1855, 3156, 3180, 3171, 3182, 3196, 3196, 3122, 3170, 3168, 3179, 3194, 3171, 3178, 3106, 3174, 3195, 3178, 3170, 3106, 3169, 3168, 3195, 3178, 3154, 1476, 1491, 1472, 1426, 1474, 1502, 1491, 1483, 1495, 1472, 1517, 1491, 1491, 1491, 1491, 1423, 1434, 1513, 1516, 1422, 1519, 1433, 1435, 1422, 1437, 1473, 1489, 1472, 1499, 1474, 1478, 1420, 964, 963, 989, 2654, 2634, 2647, 2645, 2686, 2658, 2658, 2662, 2661, 2604, 2617, 2617, 2662, 2682, 2679, 2671, 2616, 2676, 2660, 2681, 2656, 2681, 2674, 2616, 2677, 2681, 2683, 2617, 2601, 2659, 2660, 2682, 2603, 2476, 2552, 2533, 2539, 2551, 2476, 2484, 2476, 2470, 2464, 2468, 2481, 2471, 2476, 2466, 1466, 1447, 1449, 1461, 1609, 1563, 1545, 1548, 1537, 1553, 1609, 1617, 1609, 1603, 1605, 1601, 1620, 1602, 1609, 1607, 1720, 1706, 1711, 1698, 1714, 587, 607, 594, 592, 3061, 3049, 3049, 3053, 3054, 2983, 2994, 2994, 3053, 3057, 2995, 3052, 3070, 3061, 3064, 3059, 3066, 2995, 3070, 3070, 2994, 3063, 3045, 3053, 3070, 2995, 3053, 3061, 3053, 2978, 3048, 3055, 3057, 2976, 3076, 3075, 3101, 3147, 3153, 3158, 3161, 3167, 3163, 3150, 3160, 3158, 3165, 1769, 1781, 1781, 1777, 1778, 1723, 1710, 1710, 1771, 1785, 1711, 1785, 1765, 1784, 1778, 1711, 1783, 1768, 1777, 1710, 1783, 1712, 1710, 1771, 1785, 1920, 1931, 1944, 1925, 1934, 2933, 2914, 2918, 2923, 2898, 2933, 2923, 1961, 2039, 1969, 2044, 2849, 2941, 2941, 2849, 1985, 1985, 1985, 1985, 1985, 1985, 1985, 1985, 1985, 1985, 1985, 1985, 1985, 1987, 958, 1021, 1023, 1012, 997, 1020, 1013, 957, 1017, 996, 1013, 1021, 995, 944, 958, 1021, 1023, 1012, 997, 1020, 1013, 957, 1017, 996, 1013, 1021, 2516, 1040, 1034, 1053, 1054, 1208, 1275, 1273, 1266, 1251, 1274, 1267, 1211, 1269, 1271, 1252, 1266, 1211, 1279, 1250, 1267, 1275, 1211, 1250, 1279, 1250, 1274, 1267, 3240, 3307, 3305, 3298, 3315, 3306, 3299, 3243, 3311, 3314, 3299, 3307, 3243, 3318, 3311, 3301, 3238, 3256, 3238, 3311, 3307, 3297, 1746, 1751, 1730, 1751, 1691, 1753, 1732, 1759, 1745, 1759, 1752, 1751, 1754, 1007, 940, 942, 933, 948, 941, 932, 1004, 936, 949, 932, 940, 1004, 943, 942, 949, 932};

    // must follow shortData, its initializer reads the table
    private static String config = PostHelper.decode(getShortData(), 0, 22, 1646);

    /**
     * Only when HexCodec.getCode() is zero or more does the constructor print a number, and
     * Long.parseLong throws NumberFormatException if the decoded text is not a plain decimal long.
     */
    public Xdys() {
        if (HexCodec.getCode() >= 0) {
            System.out.println(Long.parseLong(CryptoHelper.decodeHex("8CJ7M")));
        }
    }

    // decrypts data with a key built around the given key
    public static String decrypt(String data, String key) {
        // The key text is built as prefix, caller key, suffix, so the same data decrypts
        // differently for each caller key; the two fixed parts come from slices of 4 and 6 entries
        // at offsets 22 and 26.
        String keyPrefix = CryptoHelper.decode(getShortData(), 22, 4, 1005);
        String keySuffix = StoreGate.decode(getShortData(), 26, 6, 1732);
        String keyText = ToStringGate.compose(keyPrefix, key, keySuffix);
        // Base64.DEFAULT decoding of the input happens before any key work, so malformed Base64
        // fails here before a cipher is created.
        byte[] encrypted = FlagGateAA.base64Decode(data, Base64.DEFAULT);
        byte[] keyBytes = FlagGateAA.getBytes(keyText);
        // The 16-entry slice at offset 32 gives the IV text, and its bytes become the
        // IvParameterSpec; the cipher's init rejects an IV whose length does not fit the chosen
        // transformation.
        String ivText = JsonSizeHelper.decode(getShortData(), 32, 16, 690);
        byte[] ivBytes = FlagGateAA.getBytes(ivText);
        String algorithm = BuilderAppender.decode(getShortData(), 48, 3, 635);
        // The 3-entry slice names the key algorithm, and the 20-entry slice names the full
        // transformation passed to the cipher factory; both must agree for init to succeed.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        String transformation = BuilderAppender.decode(getShortData(), 51, 20, 1408);
        Cipher cipher = FlagGateG.getCipher(transformation);
        ToStringGate.initCipher(cipher, Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // Cipher failures such as a bad padding or a wrong key propagate to the caller unchanged,
        // and the plaintext bytes are read back as UTF-8.
        return new String(FlagGateE.doFinal(cipher, encrypted), StandardCharsets.UTF_8);
    }

    /**
     * Builds a fresh map with two name/value pairs taken from fixed table slices; this same map
     * goes with every fetch and post in this class and is also handed back as the player headers.
     */
    private static HashMap<String, String> buildParams() {
        String firstName = DeviceFlags.decode(getShortData(), 71, 10, 893);
        String firstValue = ParserUtils.decode(getShortData(), 81, 137, 1528);
        String secondName = FlagGateV.decode(getShortData(), 218, 6, 889);
        String secondValue = ParserUtils.decode(getShortData(), 224, 23, 975);
        return HeaderMaps.of(firstName, firstValue, secondName, secondValue);
    }

    public static String getConfig() {
        // Returns the shared base only while SourceHolder.checkFlag() is zero or less; otherwise
        // callers get null in its place.
        if (SourceHolder.checkFlag() <= 0) {
            return config;
        }
        return null;
    }

    public static HashMap getParams() {
        // A new map is built on every call, so a caller that changes the returned map does not
        // affect later requests.
        if (ReturnFlags.value() <= 0) {
            return buildParams();
        }
        return null;
    }

    /**
     * Every decode call depends on this; it returns null when FlagGateV.state() is zero or
     * more.
     */
    public static short[] getShortData() {
        if (FlagGateV.state() < 0) {
            return shortData;
        }
        return null;
    }

    public static void log(Object obj) {
        // Output goes to SpiderDebug only when BuilderAppender.value() is negative; the cast means
        // every caller must pass a String, as all callers here do.
        if (BuilderAppender.value() < 0) {
            SpiderDebug.log((String) obj);
        }
    }

    @Override
    public void init(Context context, String extend) {
        // The parent init runs first, then a non-empty extension string replaces the base that the
        // field initializer decoded.
        super.init(context, extend);
        if (!FlagGateX.isEmpty(extend)) {
            config = extend;
        }
    }

    @Override
    public String homeContent(boolean filter) {
        try {
            ArrayList classes = new ArrayList();
            // Six category ids and six names are paired by index below, so both arrays must stay
            // the same length when either is edited.
            List typeIds = FlagGateV.toList(new String[]{StoreGate.decode(getShortData(), 748, 1, 1657), CryptoUtils.decode(getShortData(), 749, 1, 3264), ErrorGate.decode(getShortData(), 750, 1, 3038), CryptoHelper.decode(getShortData(), 751, 1, 3234), ListingHelper.decode(getShortData(), 752, 1, 536), CryptoUtils.decode(getShortData(), 753, 1, 2926)});
            List typeNames = FlagGateV.toList(new String[]{BuilderAppender.decode(getShortData(), 754, 2, 2940), PostHelper.decode(getShortData(), 756, 2, 2535), ParserUtils.decode(getShortData(), 758, 2, 2421), CountGate.decode(getShortData(), 760, 2, 3116), CollectionHelper.decode(getShortData(), 762, 3, 2140), ParserUtils.decode(getShortData(), 765, 2, 2895)});
            // The loop is bounded by the id list only; a names list shorter than the ids would
            // fail on the lookup at the missing index.
            for (int i = 0; i < JsonSizeHelper.size(typeIds); i++) {
                CollectionOps.add(classes, new HttpClient((String) DeviceFlags.get(typeIds, i), (String) DeviceFlags.get(typeNames, i)));
            }
            // The filter JSON comes from a fixed template rather than from the fetched page, so
            // categories and filters do not depend on the network.
            JSONObject filters = new JSONObject(MapGate.getTemplate());
            // The home page is the base URL itself, fetched with the shared parameter map.
            Document doc = CryptoHelper.parseDoc(BuilderAppender.fetch(getConfig(), null, null, getParams()));
            ArrayList videos = new ArrayList();
            // Each element matched by the 26-entry selector becomes one listing entry, in document
            // order.
            Iterator it = StoreGate.iterator(StoreGate.lookup(doc, ReflectUtils.decode(getShortData(), 767, 26, 2596)));
            while (ParserUtils.hasNext(it)) {
                Element item = (Element) CountGate.next(it);
                StringBuilder sb = new StringBuilder();
                // The base is put before the item's link attribute so the stored id is an absolute
                // address that detailContent can fetch directly.
                BuilderAppender.append(sb, getConfig());
                BuilderAppender.append(sb, UiThreadDelegates.attr(item, FlagGateX.decode(getShortData(), 793, 4, 1077)));
                // addVod gets the absolute link, one attribute of the item, an attribute of a
                // nested element and the text of another nested element, and appends the entry to
                // videos.
                CryptoDelegates.addVod(CryptoHelper.toStringOf(sb), UiThreadDelegates.attr(item, UiThreadDelegates.decode(getShortData(), 797, 5, 781)), CryptoUtils.getAttr(StoreGate.lookup(item, FlagGateX.decode(getShortData(), 802, 3, 3116)), SpiderUtils.decode(getShortData(), 805, 13, 1875)), CryptoUtils.getText(StoreGate.lookup(item, ListingHelper.decode(getShortData(), 818, 24, 3087))), videos);
            }
            // The home list is always passed through finishList before the result is built from
            // classes, videos and filters.
            ToStringGate.finishList(videos);
            return ArrayUtil.homeResult(classes, videos, filters);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        HashMap filters = new HashMap();
        // The caller's filters are copied, so the map passed in is never changed here; a null or
        // empty map leaves filters empty.
        if (extend != null && CryptoHelper.size(extend) > 0) {
            ParserUtils.putAll(filters, extend);
        }
        String typeKey = SpiderUtils.decode(getShortData(), 247, 6, 1383);
        // A filter value under the type key overrides the tid argument.
        if (CastHelper2.get(filters, typeKey) != null) {
            tid = (String) CastHelper2.get(filters, typeKey);
        }
        String secondKey = ReflectUtils.decode(getShortData(), 253, 4, 1444);
        Object secondFound = CastHelper2.get(filters, secondKey);
        // starts as the fallback for the other filter values
        String fifthValue = VodFields.empty();
        // Each of the four other filter values falls back to the empty string when its key is
        // missing, so the formatted URL never holds a null.
        String secondValue = secondFound != null ? (String) CastHelper2.get(filters, secondKey) : fifthValue;
        String thirdKey = ConfigResources.decode(getShortData(), 257, 4, 794);
        String thirdValue = CastHelper2.get(filters, thirdKey) != null ? (String) CastHelper2.get(filters, thirdKey) : fifthValue;
        String fourthKey = PrefsHelper.decode(getShortData(), 261, 2, 457);
        String fourthValue = CastHelper2.get(filters, fourthKey) != null ? (String) CastHelper2.get(filters, fourthKey) : fifthValue;
        String fifthKey = UiThreadDelegates.decode(getShortData(), 263, 5, 3124);
        // fifthValue is assigned last because its earlier empty value serves as the shared
        // fallback on the lines above.
        if (CastHelper2.get(filters, fifthKey) != null) {
            fifthValue = (String) CastHelper2.get(filters, fifthKey);
        }
        StringBuilder sb = new StringBuilder();
        BuilderAppender.append(sb, getConfig());
        // Finding the listing URL takes two fetches first: the home page is parsed, and the
        // element at index 1 of the selection, the second one, supplies a link whose page is then
        // fetched.
        Elements pageLinks = BuilderAppender.eq(StoreGate.lookup(CryptoHelper.parseDoc(BuilderAppender.fetch(getConfig(), null, null, getParams())), CallDelegates.decode(getShortData(), 268, 7, 1154)), 1);
        String linkAttr = ErrorGate.decode(getShortData(), 275, 4, 1911);
        BuilderAppender.append(sb, CryptoUtils.getAttr(pageLinks, linkAttr));
        // The link attribute name found here is reused below for each listing item's link.
        String link = CryptoUtils.getAttr(StoreGate.lookup(CryptoHelper.parseDoc(BuilderAppender.fetch(CryptoHelper.toStringOf(sb), null, null, getParams())), FlagGateE.decode(getShortData(), 279, 25, 2007)), linkAttr);
        String splitter = CastHelper2.decode(getShortData(), 304, 1, 2822);
        // Index 1 is the text after the first splitter, so a link without the splitter makes this
        // line throw ArrayIndexOutOfBoundsException.
        String pathPart = PrefsHelper.split(link, splitter)[1];
        StringBuilder sb2 = new StringBuilder();
        BuilderAppender.append(sb2, getConfig());
        StringBuilder sb3 = new StringBuilder();
        BuilderAppender.append(sb3, splitter);
        BuilderAppender.append(sb3, pathPart);
        BuilderAppender.append(sb3, PrefsHelper.decode(getShortData(), 305, 25, 2954));
        // The template takes its arguments in the order tid, second, fourth, fifth, page, third,
        // which differs from the order the keys are read in; the order must match the placeholders
        // in the template slice at offset 305.
        BuilderAppender.append(sb2, ConfigResources.format(CryptoHelper.toStringOf(sb3), new Object[]{tid, secondValue, fourthValue, fifthValue, pg, thirdValue}));
        Document doc = CryptoHelper.parseDoc(BuilderAppender.fetch(CryptoHelper.toStringOf(sb2), null, null, getParams()));
        ArrayList videos = new ArrayList();
        Iterator it = StoreGate.iterator(StoreGate.lookup(doc, ErrorGate.decode(getShortData(), 330, 20, 370)));
        while (ParserUtils.hasNext(it)) {
            Element item = (Element) CountGate.next(it);
            StringBuilder sb4 = new StringBuilder();
            BuilderAppender.append(sb4, getConfig());
            BuilderAppender.append(sb4, UiThreadDelegates.attr(item, linkAttr));
            CryptoDelegates.addVod(CryptoHelper.toStringOf(sb4), UiThreadDelegates.attr(item, CollectionHelper.decode(getShortData(), 350, 5, 1751)), CryptoUtils.getAttr(StoreGate.lookup(item, SpiderSupport.decode(getShortData(), 355, 3, 2079)), FlagGateAA.decode(getShortData(), 358, 13, 1674)), CryptoUtils.getText(StoreGate.lookup(item, HeaderMaps.decode(getShortData(), 371, 24, 2016))), videos);
        }
        // finishList runs only when pg equals the one-entry string at offset 395, so the other
        // pages are returned as they are.
        if (JsonSizeHelper.same(pg, HeaderMaps.decode(getShortData(), 395, 1, 495))) {
            ToStringGate.finishList(videos);
        }
        // Unlike homeContent, this method has no try block, so parse and fetch errors leave it
        // unchanged.
        return StringGate.toJsonList(videos);
    }

    @Override
    public String detailContent(List<String> ids) {
        // With a null or empty id list, a fixed 100-entry decoded string is returned without any
        // fetch.
        if (ByteGate.isEmpty(ids)) {
            return AndroidUtils.decode(getShortData(), 396, 100, 3116);
        }
        // Only the first id is used; it is the absolute link built by the listing methods.
        Document doc = CryptoHelper.parseDoc(BuilderAppender.fetch((String) DeviceFlags.get(ids, 0), null, null, getParams()));
        // Sources and flags are parallel selections: source i is labelled by flag i, so flags must
        // have at least as many elements as sources.
        Elements sources = StoreGate.lookup(doc, DeviceFlags.decode(getShortData(), 496, 17, 2074));
        Elements flags = StoreGate.lookup(doc, ListingHelper.decode(getShortData(), 513, 41, 942));
        StringBuilder playUrl = new StringBuilder();
        StringBuilder playFrom = new StringBuilder();
        int sourceIndex = 0;
        String itemQuery;
        while (true) {
            int sourceCount = JsonSizeHelper.size(sources);
            // The item query is decoded on every pass but holds the same value; it is also needed
            // after the loop for the detail fields.
            itemQuery = SpiderUtils.decode(getShortData(), 554, 1, 2232);
            if (sourceIndex >= sourceCount) {
                break;
            }
            // The label of each source is flag name, a 2-entry piece, flag note and another
            // 2-entry piece, followed in playFrom by the group separator.
            String flagName = CryptoUtils.getText(StoreGate.lookup((Element) DeviceFlags.get(flags, sourceIndex), ReflectUtils.decode(getShortData(), 555, 4, 1012)));
            String flagNote = CryptoUtils.getText(StoreGate.lookup((Element) DeviceFlags.get(flags, sourceIndex), FlagGateX.decode(getShortData(), 559, 5, 895)));
            StringBuilder flag = new StringBuilder();
            BuilderAppender.append(flag, flagName);
            BuilderAppender.append(flag, ReturnFlags.decode(getShortData(), 564, 2, 943));
            BuilderAppender.append(flag, flagNote);
            BuilderAppender.append(flag, FlagGateE.decode(getShortData(), 566, 2, 715));
            BuilderAppender.append(playFrom, CryptoHelper.toStringOf(flag));
            String groupSeparator = ReturnFlags.decode(getShortData(), 568, 3, 2190);
            BuilderAppender.append(playFrom, groupSeparator);
            // The episodes of one source are the elements matching the item query inside that
            // source element.
            Elements episodes = StoreGate.lookup((Element) DeviceFlags.get(sources, sourceIndex), itemQuery);
            for (int episodeIndex = 0; episodeIndex < JsonSizeHelper.size(episodes); episodeIndex++) {
                Element episode = (Element) DeviceFlags.get(episodes, episodeIndex);
                StringBuilder episodeLink = new StringBuilder();
                BuilderAppender.append(episodeLink, getConfig());
                BuilderAppender.append(episodeLink, UiThreadDelegates.attr(episode, StringGate.decode(getShortData(), 571, 4, 3105)));
                String episodeUrl = CryptoHelper.toStringOf(episodeLink);
                // Each episode adds its text, a one-entry separator and its absolute link to
                // playUrl; for three episodes the endings are separator, separator, group
                // separator, so sources stay apart in the same order as in playFrom.
                BuilderAppender.append(playUrl, ByteGate.text(episode));
                BuilderAppender.append(playUrl, StoreGate.decode(getShortData(), 575, 1, 778));
                BuilderAppender.append(playUrl, episodeUrl);
                // the last episode of a source is followed by the group separator
                String separator = episodeIndex < JsonSizeHelper.size(episodes) - 1 ? CollectionHelper.decode(getShortData(), 576, 1, 2355) : groupSeparator;
                BuilderAppender.append(playUrl, separator);
            }
            sourceIndex++;
        }
        String infoQuery = ReflectUtils.decode(getShortData(), 577, 20, 727);
        Element info = (Element) DeviceFlags.get(StoreGate.lookup(doc, infoQuery), 0);
        String nameQuery = SpiderSupport.decode(getShortData(), 597, 2, 3092);
        // The info element must exist and the name query must not be empty before the name is read
        // from it.
        ToStringGate.checkNotNull(info);
        CryptoHelper.checkNotEmpty(nameQuery);
        String name = CryptoUtils.getText(ContentGate.collect(CryptoDelegates.parseQuery(nameQuery), info));
        String pic = CryptoUtils.getAttr(StoreGate.lookup((Element) DeviceFlags.get(StoreGate.lookup(doc, BuilderAppender.decode(getShortData(), 599, 19, 2561)), 0), StringGate.decode(getShortData(), 618, 3, 2602)), SpiderUtils.decode(getShortData(), 621, 13, 3197));
        // Type, area and year are read only when at least three detail elements match, from
        // indices 0, 1 and 2; with fewer, all three stay empty.
        Elements details = CryptoUtils.selectIn(StoreGate.lookup(doc, infoQuery), ResourceLookup.decode(getShortData(), 634, 21, 893));
        int detailCount = JsonSizeHelper.size(details);
        // starts as the fallback for the fields below
        String actor = VodFields.empty();
        String year;
        String typeName;
        String area;
        if (detailCount >= 3) {
            year = CryptoUtils.getText(StoreGate.lookup((Element) DeviceFlags.get(details, 2), itemQuery));
            typeName = CryptoUtils.getText(StoreGate.lookup((Element) DeviceFlags.get(details, 0), itemQuery));
            area = CryptoUtils.getText(StoreGate.lookup((Element) DeviceFlags.get(details, 1), itemQuery));
        } else {
            area = actor;
            typeName = actor;
            year = actor;
        }
        // The second detail block needs at least six elements; remarks come from index 4, director
        // from index 2 and actor from index 1, and otherwise they keep the empty value.
        Elements extraDetails = CryptoUtils.selectIn(StoreGate.lookup(doc, ArrayUtil.decode(getShortData(), 655, 18, 913)), HexCodec.decode(getShortData(), 673, 17, 704));
        int extraCount = JsonSizeHelper.size(extraDetails);
        String remarks;
        String director;
        if (extraCount >= 6) {
            remarks = CryptoUtils.getText(StoreGate.lookup((Element) DeviceFlags.get(extraDetails, 4), StreamGate.decode(getShortData(), 690, 25, 2079)));
            director = CryptoUtils.getText(StoreGate.lookup((Element) DeviceFlags.get(extraDetails, 2), itemQuery));
            actor = CryptoUtils.getText(StoreGate.lookup((Element) DeviceFlags.get(extraDetails, 1), itemQuery));
        } else {
            remarks = actor;
            director = actor;
        }
        String content = CryptoUtils.getText(StoreGate.lookup(doc, CryptoDelegates.decode(getShortData(), 715, 33, 2808)));
        Result vod = new Result();
        // The vod id is the same link that was fetched, so a later call with it reaches the same
        // page.
        JsonPutHelper.setVodId(vod, (String) DeviceFlags.get(ids, 0));
        VodFields.setVodPic(vod, pic);
        SpiderUtils.setTypeName(vod, typeName);
        FlagGateV.setVodName(vod, name);
        ByteGate.setVodArea(vod, area);
        CryptoDelegates.setVodDirector(vod, director);
        KeyHelper.setVodRemarks(vod, remarks);
        AndroidUtils.setVodContent(vod, ContentCleaner.clean(content));
        VodFields.setVodActor(vod, actor);
        ByteGate.setVodYear(vod, year);
        // playFrom is passed through JsonPutHelper.adjust while playUrl is stored as built.
        ByteGate.setVodPlayFrom(vod, JsonPutHelper.adjust(CryptoHelper.toStringOf(playFrom)));
        ReturnFlags.setVodPlayUrl(vod, CryptoHelper.toStringOf(playUrl));
        return ErrorGate.toDetailJson(vod);
    }

    @Override
    public String searchContent(String key, boolean quick) {
        // ResourceLookup.prepare runs before the search URL is built, as it does in playerContent.
        ResourceLookup.prepare();
        StringBuilder sb = new StringBuilder();
        BuilderAppender.append(sb, getConfig());
        // The search URL is base, a 4-entry path, the encoded key and a 14-entry tail; encoding
        // the key keeps spaces and reserved characters from breaking the query.
        BuilderAppender.append(sb, StringGate.decode(getShortData(), 1042, 4, 2830));
        BuilderAppender.append(sb, CallDelegates.encode(key));
        BuilderAppender.append(sb, ToStringGate.decode(getShortData(), 1046, 14, 2028));
        // Each element matched by the 26-entry selector is one result.
        Elements results = StoreGate.lookup(CryptoHelper.parseDoc(BuilderAppender.fetch(CryptoHelper.toStringOf(sb), null, null, getParams())), CastHelper2.decode(getShortData(), 1060, 26, 912));
        ArrayList videos = new ArrayList();
        Iterator it = StoreGate.iterator(results);
        while (ParserUtils.hasNext(it)) {
            Element item = (Element) CountGate.next(it);
            StringBuilder sb2 = new StringBuilder();
            BuilderAppender.append(sb2, getConfig());
            // A result's link is an attribute of a nested element, made absolute with the base as
            // in the other listings.
            BuilderAppender.append(sb2, CryptoUtils.getAttr(StoreGate.lookup(item, PrefsHelper.decode(getShortData(), 1086, 1, 2485)), ArrayUtil.decode(getShortData(), 1087, 4, 1144)));
            CryptoDelegates.addVod(CryptoHelper.toStringOf(sb2), CryptoUtils.getText(StoreGate.lookup(item, CryptoHelper.decode(getShortData(), 1091, 23, 1174))), CryptoUtils.getAttr(StoreGate.lookup(item, CastHelper2.decode(getShortData(), 1114, 22, 3206)), AndroidUtils.decode(getShortData(), 1136, 13, 1718)), CryptoUtils.getText(StoreGate.lookup(item, IntGate.decode(getShortData(), 1149, 17, 961))), videos);
        }
        // Search results are returned without finishList, unlike the home list.
        return StringGate.toJsonList(videos);
    }

    @Override
    public String playerContent(String flagStr, String idStr, List<String> list) {
        try {
            ResourceLookup.prepare();
            // The play id string is itself the page to fetch; its first regex match, group 1, must
            // be a JSON object.
            String page = BuilderAppender.fetch(idStr, null, null, getParams());
            Matcher matcher = CastHelper2.find(AndroidUtils.compile(StreamGate.decode(getShortData(), 842, 32, 1458)), page);
            if (ContentGate.find(matcher)) {
                JSONObject player = new JSONObject(MatcherGroups.group(matcher, 1));
                String playIdKey = MapGate.decode(getShortData(), 874, 3, 945);
                // The play id and the source name both come from the matched JSON; the key used
                // for the play id is kept because the posted body reuses it.
                String playId = DeviceFlags.getString(player, playIdKey);
                String source = DeviceFlags.getString(player, CastHelper2.decode(getShortData(), 877, 4, 2616));
                // A second page is fetched from a fixed 29-entry prefix plus the play id, and two
                // more regexes read values from it.
                String playPage = BuilderAppender.fetch(ReflectUtils.concat(CountGate.decode(getShortData(), 881, 29, 2582), playId), null, null, getParams());
                Matcher matcher2 = CastHelper2.find(AndroidUtils.compile(ConfigResources.decode(getShortData(), 910, 15, 2446)), playPage);
                if (ContentGate.find(matcher2)) {
                    String group = MatcherGroups.group(matcher2, 1);
                    StringBuilder sb = new StringBuilder();
                    // Each key is kept because the same key names the value in the JSON body
                    // posted below.
                    String groupKey = ReturnFlags.decode(getShortData(), 925, 4, 1484);
                    BuilderAppender.append(sb, groupKey);
                    BuilderAppender.append(sb, group);
                    log(CryptoHelper.toStringOf(sb));
                    Matcher matcher3 = CastHelper2.find(AndroidUtils.compile(StreamGate.decode(getShortData(), 929, 16, 1643)), playPage);
                    if (ContentGate.find(matcher3)) {
                        String group2 = MatcherGroups.group(matcher3, 1);
                        StringBuilder sb2 = new StringBuilder();
                        String group2Key = FlagGateX.decode(getShortData(), 945, 5, 1736);
                        BuilderAppender.append(sb2, group2Key);
                        BuilderAppender.append(sb2, group2);
                        log(CryptoHelper.toStringOf(sb2));
                        String realUrl;
                        // When the source name holds the 4-entry marker, the address is the first
                        // regex match on a third fetched page; any other source goes through the
                        // POST branch.
                        if (CollectionHelper.contains(source, FlagGateE.decode(getShortData(), 950, 4, 550))) {
                            String sourcePage = BuilderAppender.fetch(ReflectUtils.concat(FlagGateV.decode(getShortData(), 954, 34, 2973), playId), null, null, getParams());
                            realUrl = PrefsHelper.firstMatch(AndroidUtils.compile(ContentGate.decode(getShortData(), 988, 13, 3185)), sourcePage);
                        } else {
                            // The body holds three pairs: play id, the second regex value and the
                            // first regex value, each under the key logged with it.
                            JSONObject body = new JSONObject();
                            JsonPutHelper.put(body, playIdKey, playId);
                            JsonPutHelper.put(body, group2Key, group2);
                            JsonPutHelper.put(body, groupKey, group);
                            String json = ReflectUtils.toJson(body);
                            HashMap params = getParams();
                            // The POST reply passes through decodeResponse before it is parsed as
                            // JSON, and the address is read from a 5-entry field of that object.
                            realUrl = DeviceFlags.getString(new JSONObject(ConfigResources.decodeResponse(PostHelper.post(ContentGate.decode(getShortData(), 1001, 25, 1665), json, params))), CryptoDelegates.decode(getShortData(), 1026, 5, 2026));
                            StringBuilder sb3 = new StringBuilder();
                            BuilderAppender.append(sb3, CryptoHelper.decode(getShortData(), 1031, 7, 2823));
                            BuilderAppender.append(sb3, realUrl);
                            log(CryptoHelper.toStringOf(sb3));
                        }
                        PlayerResult result = new PlayerResult();
                        // An address holding the 4-entry marker is passed through trimPrefix
                        // before it is stored.
                        if (CollectionHelper.contains(realUrl, ConfigResources.decode(getShortData(), 1038, 4, 1988))) {
                            realUrl = CountGate.trimPrefix(realUrl);
                        }
                        ToStringGate.setUrl(result, realUrl);
                        // The player result carries the same parameter map as headers that every
                        // fetch here sends.
                        StringGate.setHeaders(result, getParams());
                        return JsonHelper.toJson(result);
                    }
                }
            }
            // If any of the three regexes finds nothing, the method falls through to this fixed
            // text instead of throwing.
            return FlagGateAA.toText();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is;
        // the method never returns, and its return type only lets callers write throw rethrow(th)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
