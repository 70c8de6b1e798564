/*
 * Fetches and parses HTML pages from one video source for the Spider framework. homeContent lists
 * categories with recent items, categoryContent pages through a category using three filter
 * values, searchContent queries by keyword, detailContent builds one title's metadata and play
 * lists, and playerContent turns a play id into a stream address through a page fetch, a second
 * fetch and a POST. Nearly every string the class needs, whether fetched address, selector,
 * separator or JSON key, comes from slicing the shared short table through a static decode helper,
 * so getTable is read before almost every use. Requests go through BuilderAppender.fetch with the
 * header map returned by tableMap, and results are turned into JSON strings by helper classes.
 */
package com.github.ralmelia.spider;

import android.content.Context;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.TextGate;
import com.github.ralmelia.parser.SpiderUtils;
import com.github.ralmelia.parser.IntGate;
import com.github.ralmelia.parser.ToStringGate;
import com.github.ralmelia.parser.JsonSizeHelper;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.StringBuilderHelper;
import com.github.ralmelia.parser.CryptoUtils;
import com.github.ralmelia.parser.MapGate;
import com.github.ralmelia.parser.CallDelegates;
import com.github.ralmelia.parser.CryptoDelegates;
import com.github.ralmelia.parser.UiThreadDelegates;
import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.StringGate;
import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.parser.PrefsHelper;
import com.github.ralmelia.parser.ObfuscationHelpers;
import com.github.ralmelia.parser.ReflectUtils;
import com.github.ralmelia.parser.ByteGate;
import com.github.ralmelia.parser.AndroidUtils;
import com.github.ralmelia.parser.HexCodec;
import org.jsoup.nodes.Document;
import com.github.ralmelia.spider.merge.HttpClient;
import com.github.ralmelia.spider.merge.JsonConverter;
import org.jsoup.select.Elements;
import com.github.ralmelia.spider.merge.StoreGate;
import com.github.ralmelia.spider.merge.CollectionHelper;
import com.github.ralmelia.spider.merge.FlagGateX;
import com.github.ralmelia.spider.merge.FlagGateV;
import com.github.ralmelia.spider.merge.FlagGateE;
import com.github.ralmelia.spider.merge.ConfigResources;
import com.github.ralmelia.spider.merge.FlagGateAA;
import com.github.ralmelia.spider.merge.ReturnFlags;
import com.github.ralmelia.spider.merge.StreamGate;
import com.github.ralmelia.spider.merge.ResourceLookup;
import org.jsoup.nodes.Element;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.FlagGateJ;
import com.github.ralmelia.spider.merge.ArrayUtil;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Each public content method is an entry point that the Spider host calls on its own; none keeps
 * state between calls beyond the static table.
 */
public class Cddys extends Spider {

    /**
     * Does no setup of its own; it only prints a decoded value to standard output when
     * UiThreadDelegates.check() returns zero or less.
     */
    public Cddys() {
        if (UiThreadDelegates.check() <= 0) {
            System.out.println(CryptoHelper.decodeHex("AX13K1JJlX9p"));
        }
    }

    /**
     * Rewrites digits in text through a ten-entry symbol set decoded from table slices 0 to 9,
     * each one element long; every other character is copied as is. For example "S02" becomes "S",
     * then symbol0, then symbol2.
     */
    public static String convertToSuperscript(String text) {
        // Slice i yields the symbol for digit i, so the array built below can be indexed directly
        // by the digit value.
        String symbol0 = ReturnFlags.decode(getTable(), 0, 1, 2332);
        String symbol1 = FlagGateJ.decode(getTable(), 1, 1, 2343);
        String symbol2 = FlagGateJ.decode(getTable(), 2, 1, 413);
        String symbol3 = ParserUtils.decode(getTable(), 3, 1, 378);
        String symbol4 = CryptoUtils.decode(getTable(), 4, 1, 1561);
        String symbol5 = ObfuscationHelpers.decode(getTable(), 5, 1, 337);
        String symbol6 = KeyHelper.decode(getTable(), 6, 1, 2989);
        String symbol7 = JsonSizeHelper.decode(getTable(), 7, 1, 1418);
        String symbol8 = BuilderAppender.decode(getTable(), 8, 1, 643);
        String symbol9 = CryptoDelegates.decode(getTable(), 9, 1, 2147);
        StringBuilder builder = new StringBuilder();
        // Walks the input one char at a time, so a surrogate pair is copied as two separate chars
        // and is never treated as a digit.
        for (int i = 0; i < AndroidUtils.length(text); i++) {
            char c = PrefsHelper.charAt(text, i);
            boolean digit = BuilderAppender.isDigit(c);
            if (digit) {
                // Digits are swapped for the symbol at their numeric value.
                int value = FlagGateE.digitValue(c);
                BuilderAppender.append(builder,
                        (new String[]{symbol0, symbol1, symbol2, symbol3, symbol4, symbol5, symbol6, symbol7,
                                symbol8, symbol9})[value]);
            } else {
                // Non-digit characters keep their position, so the output has the same number of
                // chars as the input.
                CollectionHelper.appendChar(builder, c);
            }
        }
        return CryptoHelper.toStringOf(builder);
    }

    /**
     * Delegates all of the work to CollectionOps.replaceWithSuperscript and adds no logic of its
     * own.
     */
    public static String replaceWithSuperscript(String text, String value) {
        return CollectionOps.replaceWithSuperscript(text, value);
    }

    /**
     * Builds the header map passed to every fetch in this class, combining a one-slice decode at
     * offset 10 (length 10) with a second decode at offset 20 (length 111).
     */
    private HashMap<String, String> loadTable() {
        // Steps through the decoding states until the map is built.
        String tableName = "\u06e1\u06e6\u06e2";
        // Both rows start as null and are filled by separate branches, so MapFactory.create gets
        // real values only if those branches ran before it.
        String secondRow = null;
        String firstRow = null;
        HashMap map = null;
        short[] table = null;
        // Each branch does one step and then sets tableName to the next state; the step order
        // comes from what CryptoHelper.hash returns for each state string, not from the order of
        // the cases.
        while (true) {
            switch (CryptoHelper.hash(tableName)) {
                case 56386:
                    map = MapFactory.create(firstRow, secondRow);
                    tableName = "\u06e2\u06e6";
                    continue;
                // This branch holds the loop's only return, so the method ends only when the state
                // hashes to this value.
                case 56388:
                    return map;
                case 1748829:
                    table = getTable();
                    tableName = "\u06e7\u06e3\u06e7";
                    continue;
                case 1750813:
                    secondRow = StreamGate.decode(table, 20, 111, 1845);
                    tableName = "\u06e2\u06e4";
                    continue;
                case 1755401:
                    table = getTable();
                    tableName = "\u06e3\u06e8\u06e2";
                    continue;
                // Every hash that matches no case lands here, including any unexpected state, and
                // decodes the first row from table offset 10.
                default:
                    firstRow = ArrayUtil.decode(table, 10, 10, 521);
                    tableName = "\u06e8\u06e1\u06e2";
                    continue;
            }
        }
    }

    /**
     * Gives the static methods in this class a way to reach the instance method loadTable; spider
     * must be a Cddys, or the cast throws ClassCastException.
     */
    public static HashMap tableMap(Object spider) {
        int flag = ElementAccess.getFlag();
        // When ElementAccess.getFlag() is negative, null is returned and fetch calls receive a
        // null header map.
        if (flag >= 0) {
            return ((Cddys) spider).loadTable();
        }
        return null;
    }

    /**
     * Shared accessor used before every decode; it hands out the static array itself, not a copy,
     * and returns null whenever ResultWriter.getFlag() is positive.
     */
    public static short[] getTable() {
        int flag = ResultWriter.getFlag();
        if (flag <= 0) {
            return table;
        }
        return null;
    }

    /**
     * Used by playerContent's catch block; error is cast to Throwable, so only Throwable instances
     * can be passed in.
     */
    public static void logError(Object error) {
        int flag = ToStringGate.state();
        if (flag <= 0) {
            SpiderDebug.log((Throwable) error);
        }
        // This second check is independent of the first, so a call can log, print, do both or do
        // neither.
        int check = FlagSource.getFlag();
        if (check >= 0) {
            // Long.decode throws NumberFormatException if the decoded text is not a number it
            // accepts, and that exception would leave logError.
            System.out.println(Long.decode(CryptoHelper.decodeHex("L6")));
        }
    }

    /**
     * Holds the encoded text for the whole class; each decode call reads a run of elements given
     * by a start index and a length. The offsets are hard-coded at each call site and the runs sit
     * back to back (for example 925 length 1, then 926 length 2, then 928), so inserting or
     * removing elements shifts every later slice.
     */
    private static final short[] table = {10604, 2462, 303, 457, 9837, 8484, 11227, 9725, 8955, 10266, 604, 634, 620,
            635, 548, 584, 622, 620, 615, 637, 1912, 1882, 1871, 1884, 1881, 1881, 1876, 1818, 1792, 1819, 1797, 1813,
            1821, 1890, 1884, 1883, 1873, 1882, 1858, 1862, 1813, 1915, 1889, 1813, 1796, 1797, 1819, 1797, 1806, 1813,
            1890, 1884, 1883, 1795, 1793, 1806, 1813, 1869, 1795, 1793, 1820, 1813, 1908, 1861, 1861, 1881, 1872, 1890,
            1872, 1879, 1918, 1884, 1857, 1818, 1792, 1798, 1794, 1819, 1798, 1795, 1813, 1821, 1918, 1917, 1889, 1912,
            1913, 1817, 1813, 1881, 1884, 1886, 1872, 1813, 1906, 1872, 1878, 1886, 1882, 1820, 1813, 1910, 1885, 1863,
            1882, 1880, 1872, 1818, 1796, 1799, 1793, 1819, 1797, 1819, 1797, 1819, 1797, 1813, 1894, 1876, 1875, 1876,
            1863, 1884, 1818, 1792, 1798, 1794, 1819, 1798, 1795, 947, 936, 23812, -25468, 3194, 3174, 3170, 3185, 1341,
            1326, 1337, 1341, 1431, 1419, 1419, 1423, 1420, 1477, 1488, 1488, 1436, 1435, 1435, 1414, 1420, 1486, 1489,
            1426, 1434, 3011, 2970, 2947, 2952, 2975, 2948, 2947, 2971, 3011, 3017, 2975, 3009, 3017, 2975, 3009, 3017,
            2975, 3009, 3009, 3009, 3009, 3009, 3009, 3017, 2975, 3009, 3009, 3009, 3017, 2975, 3010, 2948, 2968, 2945,
            2944, 2606, 2595, 2620, 2660, 2599, 2597, 2606, 2623, 2598, 2607, 2666, 2676, 2666, 2603, 2302, 2291, 2284,
            2228, 2295, 2293, 2302, 2287, 2294, 2303, 2231, 2291, 2286, 2303, 2295, 2231, 2282, 2291, 2297, 2234, 2212,
            2234, 2291, 2295, 2301, 1460, 1457, 1444, 1457, 1533, 1471, 1442, 1465, 1463, 1465, 1470, 1457, 1468, 2781,
            2759, 2768, 2771, 567, 554, 567, 559, 550, 1640, 1637, 1658, 1570, 1633, 1635, 1640, 1657, 1632, 1641, 1569,
            1637, 1656, 1641, 1633, 1569, 1634, 1635, 1656, 1641, 1643, 866, 827, 885, 880, 874, 877, 827, 803, 834,
            866, 827, 879, 886, 893, 838, 880, 893, 827, 803, 827, 827, 821, 827, 879, 886, 893, 838, 887, 888, 884,
            892, 827, 803, 827, 827, 821, 827, 879, 886, 893, 838, 873, 880, 890, 827, 803, 827, 827, 821, 827, 879,
            886, 893, 838, 873, 885, 888, 864, 838, 895, 875, 886, 884, 827, 803, 827, 845, 886, 882, 892, 887, 827,
            821, 827, 879, 886, 893, 838, 873, 885, 888, 864, 838, 876, 875, 885, 827, 803, 827, 26746, 29022, 829, 881,
            877, 877, 873, 827, 868, 836, 868, 1070, 1074, 1074, 1078, 1077, 1148, 1129, 1129, 1061, 1058, 1058, 1087,
            1077, 1143, 1128, 1067, 1059, 537, 537, 605, 592, 591, 535, 596, 598, 605, 588, 597, 604, 532, 592, 599,
            607, 598, 532, 596, 600, 592, 599, 537, 519, 537, 605, 592, 591, 535, 596, 598, 605, 588, 597, 604, 532,
            592, 599, 607, 598, 532, 593, 604, 600, 605, 592, 599, 606, 537, 519, 537, 593, 520, 308, 313, 294, 382,
            317, 319, 308, 293, 316, 309, 381, 313, 318, 310, 319, 381, 313, 292, 309, 317, 362, 312, 305, 291, 376,
            291, 288, 305, 318, 382, 317, 319, 308, 293, 316, 309, 381, 313, 318, 310, 319, 381, 313, 292, 309, 317,
            381, 292, 313, 292, 316, 309, 362, 307, 319, 318, 292, 305, 313, 318, 291, 376, 26532, 25824, -438, 377,
            377, 1601, 2241, 2252, 2259, 2187, 2248, 2250, 2241, 2256, 2249, 2240, 2184, 2252, 2251, 2243, 2250, 2184,
            2261, 2250, 2262, 2257, 2240, 2263, 2181, 2203, 2181, 2241, 2252, 2259, 2181, 2203, 2181, 2241, 2252, 2259,
            2181, 2203, 2181, 2252, 2248, 2242, 1141, 1136, 1125, 1136, 1084, 1150, 1123, 1144, 1142, 1144, 1151, 1136,
            1149, 1347, 1347, 1287, 1290, 1301, 1357, 1294, 1292, 1287, 1302, 1295, 1286, 1358, 1290, 1293, 1285, 1292,
            1358, 1303, 1282, 1284, 1347, 1373, 1347, 1287, 1290, 1301, 1369, 1293, 1303, 1291, 1358, 1280, 1291, 1290,
            1295, 1287, 1355, 1361, 1354, 1347, 1373, 1347, 1282, 848, 861, 834, 794, 857, 859, 848, 833, 856, 849, 793,
            861, 858, 850, 859, 793, 832, 853, 851, 788, 778, 788, 848, 861, 834, 782, 858, 832, 860, 793, 855, 860,
            861, 856, 848, 796, 773, 797, 788, 778, 788, 853, 1535, 1522, 1517, 1461, 1526, 1524, 1535, 1518, 1527,
            1534, 1462, 1522, 1525, 1533, 1524, 1462, 1519, 1530, 1532, 1467, 1445, 1467, 1535, 1522, 1517, 1441, 1525,
            1519, 1523, 1462, 1528, 1523, 1522, 1527, 1535, 1459, 1448, 1458, 1467, 1445, 1467, 1530, 2785, 2796, 2803,
            2731, 2792, 2794, 2785, 2800, 2793, 2784, 2728, 2796, 2795, 2787, 2794, 2728, 2796, 2801, 2784, 2792, 2751,
            2797, 2788, 2806, 2733, 2806, 2805, 2788, 2795, 2731, 2792, 2794, 2785, 2800, 2793, 2784, 2728, 2796, 2795,
            2787, 2794, 2728, 2796, 2801, 2784, 2792, 2728, 2801, 2796, 2801, 2793, 2784, 2751, 2790, 2794, 2795, 2801,
            2788, 2796, 2795, 2806, 2733, 17598, 26001, -2657, 2732, 2732, 2679, 2973, 2960, 2959, 3031, 2964, 2966,
            2973, 2956, 2965, 2972, 3028, 2960, 2967, 2975, 2966, 3028, 2960, 2957, 2972, 2964, 3011, 2961, 2968, 2954,
            3025, 2954, 2953, 2968, 2967, 3031, 2964, 2966, 2973, 2956, 2965, 2972, 3028, 2960, 2967, 2975, 2966, 3028,
            2960, 2957, 2972, 2964, 3028, 2957, 2960, 2957, 2965, 2972, 3011, 2970, 2966, 2967, 2957, 2968, 2960, 2967,
            2954, 3025, 20485, 25837, -2845, 3024, 3024, 1515, 1512, 1458, 1510, 1467, 1447, 1450, 1458, 1415, 1442,
            1464, 1471, 1515, 1525, 1515, 1455, 1442, 1469, 1509, 1446, 1444, 1455, 1470, 1447, 1454, 1510, 1471, 1450,
            1449, 1510, 1442, 1471, 1454, 1446, 1509, 1471, 1450, 1449, 1510, 1442, 1471, 1454, 1446, 1556, 1616, 1629,
            1602, 1562, 1625, 1627, 1616, 1601, 1624, 1617, 1561, 1604, 1624, 1621, 1613, 1561, 1624, 1629, 1607, 1600,
            1556, 1546, 1556, 1616, 1629, 1602, 1535, 1532, 1517, 1506, 1511, 1529, 1525, 1528, 1528, 1638, 1658, 1639,
            1639, 18943, -30583, 1223, 2357, 2351, 2360, 2363, 1842, 2170, 2170, 2170, 641, 32138, 22478, 826, 24227,
            -26110, 3243, 22695, 25892, 1103, 30015, -30279, 500, 511, 29825, 21886, 30828, 1936, 1932, 1932, 1928,
            1931, 1986, 2007, 2007, 1947, 1948, 1948, 1921, 1931, 1993, 2006, 1941, 1949, 697, 765, 752, 751, 695, 756,
            758, 765, 748, 757, 764, 692, 756, 760, 752, 759, 695, 746, 762, 747, 758, 757, 757, 692, 763, 758, 737,
            697, 679, 697, 765, 752, 751, 697, 679, 697, 760, 487, 419, 430, 433, 489, 426, 424, 419, 434, 427, 418,
            490, 430, 435, 418, 426, 490, 439, 430, 420, 487, 505, 487, 430, 426, 416, 797, 792, 781, 792, 852, 790,
            779, 784, 798, 784, 791, 792, 789, 1283, 1356, 1295, 1293, 1286, 1303, 1294, 1287, 1359, 1298, 1293, 1297,
            1302, 1287, 1296, 1359, 1291, 1302, 1287, 1295, 1356, 1295, 1293, 1286, 1303, 1294, 1287, 1359, 1291, 1302,
            1287, 1295, 1346, 1693, 1671, 1680, 1683, 3156, 3099, 3160, 3162, 3153, 3136, 3161, 3152, 3096, 3141, 3162,
            3142, 3137, 3152, 3143, 3096, 3164, 3137, 3152, 3160, 3099, 3160, 3162, 3153, 3136, 3161, 3152, 3096, 3164,
            3137, 3152, 3160, 2410, 2423, 2410, 2418, 2427, 2116, 2048, 2061, 2066, 2122, 2057, 2059, 2048, 2065, 2056,
            2049, 2121, 2061, 2064, 2049, 2057, 2121, 2055, 2059, 2066, 2049, 2070, 2116, 2138, 2116, 2048, 2061, 2066,
            2122, 2057, 2059, 2048, 2065, 2056, 2049, 2121, 2061, 2064, 2049, 2057, 2121, 2058, 2059, 2064, 2049, 1094,
            1094, 1094, 1094, 784, 813, 822, 824, 822, 817, 2660, 2630, 2643, 2624, 2629, 2629, 2632, 2566, 2588, 2567,
            2585, 2569, 2561, 2686, 2624, 2631, 2637, 2630, 2654, 2650, 2569, 2663, 2685, 2569, 2584, 2585, 2567, 2585,
            2578, 2569, 2686, 2624, 2631, 2591, 2589, 2578, 2569, 2641, 2591, 2589, 2560, 2569, 2664, 2649, 2649, 2629,
            2636, 2686, 2636, 2635, 2658, 2624, 2653, 2566, 2588, 2586, 2590, 2567, 2586, 2591, 2569, 2561, 2658, 2657,
            2685, 2660, 2661, 2565, 2569, 2629, 2624, 2626, 2636, 2569, 2670, 2636, 2634, 2626, 2630, 2560, 2569, 2666,
            2625, 2651, 2630, 2628, 2636, 2566, 2584, 2587, 2589, 2567, 2585, 2567, 2585, 2567, 2585, 2569, 2682, 2632,
            2639, 2632, 2651, 2624, 2566, 2588, 2586, 2590, 2567, 2586, 2591, 3194, 3164, 3146, 3165, 3074, 3182, 3144,
            3146, 3137, 3163, 1685, 1682, 1676, 1444, 1523, 1524, 1514, 1444, 1468, 1446, 1444, 1454, 1448, 1452, 1465,
            1455, 1444, 1450, 2604, 2608, 2608, 2612, 2615, 2686, 2667, 2667, 2599, 2592, 2592, 2621, 2615, 2677, 2666,
            2601, 2593, 2974, 3036, 3025, 3034, 3015, 2560, 2647, 2640, 2638, 2560, 2584, 2560, 2570, 2572, 2568, 2589,
            2571, 2560, 2574, 1671, 1683, 1678, 1676, 1731, 1755, 1731, 1737, 1743, 1739, 1758, 1736, 1731, 1741, 1530,
            1458, 1454, 1454, 1450, 1449, 1504, 1525, 1525, 1464, 1468, 1451, 1524, 1465, 1470, 1470, 1443, 1449, 1515,
            1524, 1463, 1471, 1525, 1443, 1461, 1455, 1458, 1455, 1467, 1460, 1462, 1471, 1515, 1525, 1509, 1455, 1448,
            1462, 1511, 1510, 1840, 1894, 1915, 1919, 1911, 1840, 1832, 1842, 1840, 1850, 1852, 1848, 1837, 1851, 1840,
            1854, 2294, 2239, 2225, 2221, 2294, 2286, 2292, 2294, 2300, 2298, 2302, 2283, 2301, 2294, 2296, 2107, 2101,
            2087, 1686, 1675, 1679, 1671, 1935, 1921, 1949, 1549, 1553, 1553, 1557, 1558, 1631, 1610, 1610, 1543, 1539,
            1556, 1611, 1542, 1537, 1537, 1564, 1558, 1620, 1611, 1544, 1536, 1610, 1564, 1546, 1552, 1549, 1552, 1540,
            1547, 1545, 1536, 1620, 1610, 1572, 1589, 1580, 1611, 1557, 1549, 1557, 1898, 1826, 1854, 1854, 1850, 1849,
            1904, 1893, 1893, 1832, 1836, 1851, 1892, 1833, 1838, 1838, 1843, 1849, 1915, 1892, 1831, 1839, 2893, 2893,
            2976, 3004, 3004, 3000, 3003, 3058, 3047, 3047, 2986, 2990, 3001, 3046, 2987, 2988, 2988, 2993, 3003, 3065,
            3046, 2981, 2989, 2062, 2128, 2070, 2139, 2869, 2852, 2871, 2870, 2848, 2878, 1396, 1384, 1381, 1405, 1361,
            1398, 1384, 2293, 2296, 2300, 2297, 2296, 2287, 2412, 2416, 2416, 2420, 2423, 2366, 2347, 2347, 2407, 2400,
            2400, 2429, 2423, 2357, 2346, 2409, 2401, 2334, 2375, 2398, 2389, 2370, 2388, 2384, 2371, 2386, 2393, 2334,
            2571, 2571, 2571, 2571, 2571, 2571, 2571, 2571, 2571, 2571, 2571, 2571, 2571, 2568, 2638, 2642, 2635, 2634,
            2218, 2231, 788, 788, 583, 586, 597, 525, 590, 588, 583, 598, 591, 582, 526, 590, 578, 586, 589, 525, 590,
            588, 583, 598, 591, 582, 526, 595, 578, 580, 582, 515, 541, 515, 583, 586, 597, 515, 541, 515, 583, 586,
            597, 515, 1873, 1813, 1816, 1799, 1887, 1820, 1822, 1813, 1796, 1821, 1812, 1884, 1816, 1797, 1812, 1820,
            1884, 1793, 1816, 1810, 1873, 1871, 1873, 1816, 1820, 1814, 1268, 1265, 1252, 1265, 1213, 1279, 1250, 1273,
            1271, 1273, 1278, 1265, 1276, 814, 2638, 2644, 2627, 2624, 461, 448, 479, 391, 452, 454, 461, 476, 453, 460,
            388, 458, 456, 475, 461, 388, 448, 477, 460, 452, 388, 477, 448, 477, 453, 460, 393, 407, 393, 456, 393,
            407, 393, 474, 477, 475, 454, 455, 462, 2635, 2570, 2635, 2645, 2635, 2575, 2562, 2589, 2635, 2645, 2635,
            2575, 2562, 2589, 2629, 2566, 2564, 2575, 2590, 2567, 2574, 2630, 2562, 2591, 2574, 2566, 2630, 2565, 2564,
            2591, 2574};

    /**
     * Builds the home page: a fixed category list, a filter JSON, and the items scraped from one
     * fetched page, combined by ArrayUtil.homeResult.
     */
    public String homeContent(boolean filter) {
        // Any failure, checked or not, leaves the method through rethrow as the original Throwable
        // rather than being wrapped or turned into an empty result.
        try {
            ArrayList videos = new ArrayList();
            // The five category entries are created from back-to-back slices (925 to 941), each
            // made of an id and a name.
            ArrayList classes = new ArrayList();
            // Five class entries, each built from an id slice and a name slice. They are added
            // in this order and passed to homeResult in the same order.
            CollectionOps.add(classes, new HttpClient(FlagGateJ.decode(getTable(), 925, 1, 688),
                    CastHelper2.decode(getTable(), 926, 2, 2239)));
            CollectionOps.add(classes, new HttpClient(StreamGate.decode(getTable(), 928, 1, 776),
                    AndroidUtils.decode(getTable(), 929, 2, 3268)));
            CollectionOps.add(classes, new HttpClient(CallDelegates.decode(getTable(), 931, 1, 3231),
                    ReturnFlags.decode(getTable(), 932, 2, 2575)));
            CollectionOps.add(classes, new HttpClient(IntGate.decode(getTable(), 934, 1, 1148),
                    FlagGateAA.decode(getTable(), 935, 2, 3011)));
            // The fifth entry uses a two-element id and a three-element name, so it ends at offset
            // 941, just before the fetch address slice at 942.
            CollectionOps.add(classes, new HttpClient(ElementAccess.decode(getTable(), 937, 2, 455),
                    StringBuilderHelper.decode(getTable(), 939, 3, 2603)));
            // The filter definitions come from a JSON string returned by ByteGate.filterJson(); if
            // that text is not valid JSON, JSONObject throws JSONException, which then leaves
            // through rethrow.
            JSONObject filters = new JSONObject(ByteGate.filterJson());
            HashMap headers = tableMap(this);
            // Fetches the page, parses it, and iterates over the elements matched by the selector
            // slice at 959 (37 elements).
            Iterator iterator = StoreGate.iterator(StoreGate.lookup(CryptoHelper.parseDoc(BuilderAppender.fetch(
                    CryptoUtils.decode(getTable(), 942, 17, 2040), null, null, headers)),
                    FlagGateV.decode(getTable(), 959, 37, 665)));
            while (ParserUtils.hasNext(iterator)) {
                Element item = (Element) CountGate.next(iterator);
                // The picture attribute goes through ElementAccess.fixUrl before it is stored.
                String pic = ElementAccess.fixUrl(CryptoUtils.getAttr(StoreGate.lookup(item,
                        JsonPutHelper.decode(getTable(), 996, 26, 455)), TextGate.decode(getTable(), 1022, 13, 889)));
                // Each item is added with two attribute values, the picture, and a text value, in
                // the same argument order used by categoryContent.
                CryptoDelegates.addVod(CryptoUtils.getAttr(StoreGate.lookup(item,
                        ResourceLookup.decode(getTable(), 1035, 33, 1378)),
                        ToStringGate.decode(getTable(), 1068, 4, 1781)),
                        CryptoUtils.getAttr(StoreGate.lookup(item, BuilderAppender.decode(getTable(), 1072, 32, 3125)),
                        MapGate.decode(getTable(), 1104, 5, 2334)), pic,
                        CryptoUtils.getText(StoreGate.lookup(item, ElementAccess.decode(getTable(), 1109, 45, 2148))),
                        videos);
            }
            // The list is finished here on every call, whereas categoryContent does this only for
            // one particular page value.
            ToStringGate.finishList(videos);
            return ArrayUtil.homeResult(classes, videos, filters);
        } catch (Throwable thrown) {
            // Written as throw so the compiler sees that the catch block never completes normally,
            // even though rethrow itself always throws.
            throw rethrow(thrown);
        }
    }

    /**
     * Lists one page of a category. headers is treated as the filter map: it is changed in place
     * so that each of the three filter keys holds a value.
     */
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> headers) {
        ArrayList list = new ArrayList();
        // The three keys are read from slices 131, 135 and 139; a key that is missing or equal to
        // the placeholder slice at 133 is reset to the empty value.
        String firstKey = CollectionHelper.decode(getTable(), 131, 2, 977);
        Object firstCurrent = CastHelper2.get(headers, firstKey);
        String placeholderValue = HexCodec.decode(getTable(), 133, 2, 3180);
        String emptyValue = VodFields.empty();
        // The value is cast to String, so a non-string value stored under a filter key raises
        // ClassCastException here.
        if (firstCurrent == null || JsonSizeHelper.same((String) CastHelper2.get(headers, firstKey), placeholderValue)) {
            ContentGate.put(headers, firstKey, emptyValue);
        }
        String secondKey = ToStringGate.decode(getTable(), 135, 4, 3075);
        Object secondCurrent = CastHelper2.get(headers, secondKey);
        if (secondCurrent == null || JsonSizeHelper.same((String) CastHelper2.get(headers, secondKey), placeholderValue)) {
            ContentGate.put(headers, secondKey, emptyValue);
        }
        String thirdKey = CryptoHelper.decode(getTable(), 139, 4, 1372);
        Object thirdCurrent = CastHelper2.get(headers, thirdKey);
        if (thirdCurrent == null || JsonSizeHelper.same((String) CastHelper2.get(headers, thirdKey), placeholderValue)) {
            ContentGate.put(headers, thirdKey, emptyValue);
        }
        // After the defaults above, all three lookups return non-null values, so the format call
        // below never receives null for them.
        String firstValue = (String) CastHelper2.get(headers, firstKey);
        String secondValue = (String) CastHelper2.get(headers, secondKey);
        String thirdValue = (String) CastHelper2.get(headers, thirdKey);
        // The request address starts with a fixed prefix (slice 143, 17 elements) followed by a
        // format pattern filled with tid, the third filter, the first filter, pg and the second
        // filter, in that order.
        StringBuilder builder = ReflectUtils.newBuilder(PrefsHelper.decode(getTable(), 143, 17, 1535));
        BuilderAppender.append(builder, ConfigResources.format(MapGate.decode(getTable(), 160, 35, 3052),
                new Object[]{tid, thirdValue, firstValue, pg, secondValue}));
        // Each article element matched by the selector slice at 195 becomes one entry in list.
        Iterator iterator = StoreGate.iterator(StoreGate.lookup(CryptoHelper.parseDoc(BuilderAppender.fetch(
                CryptoHelper.toStringOf(builder), null, null, tableMap(this))),
                ContentGate.decode(getTable(), 195, 14, 2634)));
        while (ParserUtils.hasNext(iterator)) {
            Element article = (Element) CountGate.next(iterator);
            ToStringGate.visit(article);
            // The cover comes from the first descendant that matches the selector at 209 and is
            // passed through fixUrl; the other fields come from the article's own attributes and
            // one child's text.
            String cover = ElementAccess.fixUrl(UiThreadDelegates.attr(CollectionHelper.selectFirst(
                    ObfuscationHelpers.decode(getTable(), 209, 25, 2202), article),
                    JsonSizeHelper.decode(getTable(), 234, 13, 1488)));
            CryptoDelegates.addVod(UiThreadDelegates.attr(article, StringBuilderHelper.decode(getTable(), 247, 4, 2741)),
                    UiThreadDelegates.attr(article, StreamGate.decode(getTable(), 251, 5, 579)), cover,
                    ByteGate.text(CollectionHelper.selectFirst(StreamGate.decode(getTable(), 256, 20, 1548), article)),
                    list);
        }
        // The list is finished only when pg equals the one-element slice at 276; for every other
        // page this step is skipped.
        if (JsonSizeHelper.same(pg, FlagGateJ.decode(getTable(), 276, 1, 1626))) {
            ToStringGate.finishList(list);
        }
        // The page value is parsed only after the fetch, so a pg that cannot be parsed fails after
        // the request has already been sent.
        int page = AndroidUtils.parseInt(pg);
        int count = JsonSizeHelper.size(list);
        // Only a full page of 72 entries announces a following page.
        int pageCount;
        // Example: pg "3" with 72 entries gives pageCount 4; with 40 entries it stays 3. A count
        // of exactly 72 is the only case that adds a page.
        if (count == 72) {
            pageCount = page + 1;
        } else {
            pageCount = page;
        }
        JsonConverter result = new JsonConverter();
        // Writes the page, the page count, 72 as the page size, and 0 as the last value.
        CollectionOps.setPage(result, page, pageCount, 72, 0);
        StringBuilderHelper.setList(result, list);
        return StringBuilderHelper.toJson(result);
    }

    /**
     * Builds one title's detail JSON; only the first id in ids is used.
     */
    public String detailContent(List<String> ids) {
        boolean empty = ByteGate.isEmpty(ids);
        if (empty) {
            // For an empty list, a fixed 100-element decoded string is returned and no request is
            // made.
            return ToStringGate.decode(getTable(), 277, 100, 793);
        }
        String id = (String) DeviceFlags.get(ids, 0);
        // The detail address is the slice at 377 with the id appended directly.
        Document doc = CryptoHelper.parseDoc(BuilderAppender.fetch(ReflectUtils.concat(
                CollectionHelper.decode(getTable(), 377, 17, 1094), id), null, null, tableMap(this)));
        String title = CryptoUtils.getText(StoreGate.lookup(doc, FlagGateAA.decode(getTable(), 394, 53, 569)));
        // typeName, actors and director each take the text of child elements picked inside a
        // section; actors and director use the same child tag key read at 763.
        String typeName = CryptoUtils.getText(CryptoUtils.selectIn(StoreGate.lookup(doc,
                JsonPutHelper.decode(getTable(), 447, 67, 336)), ContentGate.decode(getTable(), 514, 1, 1585)));
        String coverPath = ElementAccess.fixUrl(CryptoUtils.getAttr(StoreGate.lookup(doc,
                ByteGate.decode(getTable(), 515, 40, 2213)), FlagGateAA.decode(getTable(), 555, 13, 1041)));
        String year = CryptoUtils.getText(StoreGate.lookup(doc, KeyHelper.decode(getTable(), 568, 44, 1379)));
        String area = CryptoUtils.getText(StoreGate.lookup(doc, CollectionHelper.decode(getTable(), 612, 42, 820)));
        String content = CryptoUtils.getText(StoreGate.lookup(doc, CryptoUtils.decode(getTable(), 654, 42, 1435)));
        Elements actorsTE = StoreGate.lookup(doc, CryptoHelper.decode(getTable(), 696, 67, 2693));
        String tagKey = ToStringGate.decode(getTable(), 763, 1, 2582);
        String actors = CryptoUtils.getText(CryptoUtils.selectIn(actorsTE, tagKey));
        String director = CryptoUtils.getText(CryptoUtils.selectIn(StoreGate.lookup(doc,
                ArrayUtil.decode(getTable(), 764, 67, 3065)), tagKey));
        Result result = new Result();
        JsonPutHelper.setVodId(result, (String) DeviceFlags.get(ids, 0));
        VodFields.setVodPic(result, coverPath);
        ByteGate.setVodArea(result, area);
        FlagGateV.setVodName(result, title);
        ByteGate.setVodYear(result, year);
        VodFields.setVodActor(result, actors);
        SpiderUtils.setTypeName(result, typeName);
        // Remarks are always set to the wrapped empty value and are never filled from the page.
        KeyHelper.setVodRemarks(result, TextGate.wrap(VodFields.empty()));
        CryptoDelegates.setVodDirector(result, director);
        AndroidUtils.setVodContent(result, content);
        // A LinkedHashMap keeps sources in page order, so the source names and URL groups joined
        // below line up by position. A repeated source title replaces the earlier URLs but keeps
        // the earlier position.
        LinkedHashMap playMap = new LinkedHashMap();
        // section1 holds the source headings and section2TE holds the episode lists; the s1-th
        // heading is paired with the s1-th list by index.
        Elements section1 = StoreGate.lookup(doc, ReturnFlags.decode(getTable(), 831, 43, 1483));
        Elements section2TE = StoreGate.lookup(doc, ElementAccess.decode(getTable(), 874, 27, 1588));
        for (int s1 = 0; s1 < JsonSizeHelper.size(section1); s1++) {
            Element s1Item = (Element) DeviceFlags.get(section1, s1);
            // The source title is a heading's text joined to a formatted second text taken from
            // the same heading element.
            String sourceTitle = ReflectUtils.concat(CryptoUtils.getText(StoreGate.lookup(s1Item,
                    MapFactory.decode(getTable(), 901, 4, 1420))),
                    ResultWriter.format(CryptoUtils.getText(StoreGate.lookup(s1Item,
                    CastHelper2.decode(getTable(), 905, 5, 1428)))));
            // Every source title is printed to standard output before the skip check, so skipped
            // sources are logged as well.
            PrintStream stream = ConsoleStreams.out();
            StringBuilder sLog = new StringBuilder();
            BuilderAppender.append(sLog, ConfigResources.decode(getTable(), 910, 4, 1557));
            BuilderAppender.append(sLog, sourceTitle);
            CastHelper2.println(stream, CryptoHelper.toStringOf(sLog));
            // Sources whose title contains this marker are skipped.
            boolean skip = CollectionHelper.contains(sourceTitle, TextGate.decode(getTable(), 914, 2, 2036));
            // A skipped source keeps its index, so the heading and list pairing for the sources
            // after it is unchanged.
            if (skip) {
                continue;
            }
            // Episodes are the children of the paired list matching the shared tag key.
            Elements ddList = StoreGate.lookup((Element) DeviceFlags.get(section2TE, s1), tagKey);
            ArrayList urls = new ArrayList();
            for (int s2 = 0; s2 < JsonSizeHelper.size(ddList); s2++) {
                Element ddItem = (Element) DeviceFlags.get(ddList, s2);
                StringBuilder sbUrl = new StringBuilder();
                // Each episode entry is its text, a one-element separator (slice 916), then an
                // attribute of the same element.
                String episodeName = ByteGate.text(ddItem);
                ConfigResources.check();
                BuilderAppender.append(sbUrl, episodeName);
                BuilderAppender.append(sbUrl, IntGate.decode(getTable(), 916, 1, 1251));
                BuilderAppender.append(sbUrl, UiThreadDelegates.attr(ddItem, ParserUtils.decode(getTable(), 917, 4, 2397)));
                CollectionOps.add(urls, CryptoHelper.toStringOf(sbUrl));
            }
            // A source with no episodes is left out completely, so it shows up neither in
            // play-from nor in play-url.
            if (JsonSizeHelper.size(urls) > 0) {
                // Episodes within one source are joined with the separator at 921.
                ContentGate.put(playMap, sourceTitle, ToStringGate.join(IntGate.decode(getTable(), 921, 1, 1809), urls));
            }
        }
        // When no source survives, both play fields stay unset on the result.
        int mapSize = CryptoHelper.size(playMap);
        if (mapSize > 0) {
            Set firstSet = KeyHelper.keySet(playMap);
            String dyFlag = AndroidUtils.decode(getTable(), 922, 3, 2142);
            // Source names and URL groups are joined with the same separator, but the names also
            // pass through JsonPutHelper.adjust while the URL groups do not.
            ByteGate.setVodPlayFrom(result, JsonPutHelper.adjust(ToStringGate.join(dyFlag, firstSet)));
            ReturnFlags.setVodPlayUrl(result, ToStringGate.join(dyFlag, JsonSizeHelper.valuesOf(playMap)));
        }
        return ErrorGate.toDetailJson(result);
    }

    /**
     * Resolves a play id into a JSON object holding the stream address and the request headers to
     * use with it; flag and vipFlags are not read.
     */
    public String playerContent(String flag, String id, List<String> vipFlags) {
        // These slices are decoded before the try block, so a failure here is not caught by the
        // handler below.
        String logPrefix = ObfuscationHelpers.decode(getTable(), 1154, 4, 1077);
        String secondHeader = TextGate.decode(getTable(), 1158, 6, 863);
        String firstHeaderValue = JsonSizeHelper.decode(getTable(), 1164, 111, 2601);
        String firstHeader = MapFactory.decode(getTable(), 1275, 10, 3119);
        String resultKey = StringBuilderHelper.decode(getTable(), 1285, 3, 1760);
        // The same pattern pulls the address out of the play page and, later, out of the POST
        // response.
        String pattern = IntGate.decode(getTable(), 1288, 15, 1414);
        String empty = VodFields.empty();
        ResourceLookup.prepare();
        try {
            // First request: the slice at 1303 with id appended. The inner HTML of the element
            // matched at 1320 is searched for the path of the play page.
            Document doc = CryptoHelper.parseDoc(BuilderAppender.fetch(ReflectUtils.concat(
                    FlagGateX.decode(getTable(), 1303, 17, 2628), id), null, null, tableMap(this)));
            JSONObject jSONObject = new JSONObject();
            String scriptHtml = ContentGate.html(StoreGate.lookup(doc, FlagGateAA.decode(getTable(), 1320, 5, 3006)));
            String path = ParserUtils.extract(scriptHtml, ToStringGate.decode(getTable(), 1325, 14, 2594));
            ParserUtils.extract(scriptHtml, FlagGateE.decode(getTable(), 1339, 14, 1761));
            StringBuilder stringBuilder = new StringBuilder();
            // Second request: the play page address is the slice at 1353 with the extracted path
            // appended.
            BuilderAppender.append(stringBuilder, MapGate.decode(getTable(), 1353, 39, 1498));
            BuilderAppender.append(stringBuilder, path);
            String playPage = BuilderAppender.fetch(CryptoHelper.toStringOf(stringBuilder), null, null, tableMap(this));
            // Three values are extracted from the play page; the first has the one-element slice
            // at 1392 replaced with the empty value before it is posted.
            String pageUrl = FlagGateV.replace(ParserUtils.extract(playPage, pattern),
                    StringBuilderHelper.decode(getTable(), 1392, 1, 1466), empty);
            String secondParam = ParserUtils.extract(playPage, CollectionHelper.decode(getTable(), 1393, 16, 1810));
            String thirdParam = ParserUtils.extract(playPage, MapFactory.decode(getTable(), 1409, 15, 2260));
            PrintStream printStream = ConsoleStreams.out();
            StringBuilder paramLog = new StringBuilder();
            BuilderAppender.append(paramLog, AndroidUtils.decode(getTable(), 1424, 3, 2143));
            BuilderAppender.append(paramLog, thirdParam);
            CastHelper2.println(printStream, CryptoHelper.toStringOf(paramLog));
            HashMap map = new HashMap();
            // The POST body uses resultKey for the page value, which is the same key later used
            // for the final address in the output JSON.
            ContentGate.put(map, resultKey, pageUrl);
            ContentGate.put(map, FlagSource.decode(getTable(), 1427, 4, 1762), secondParam);
            ContentGate.put(map, ByteGate.decode(getTable(), 1431, 3, 2020), thirdParam);
            String apiUrl = FlagGateX.decode(getTable(), 1434, 40, 1637);
            HashMap postHeaders = new HashMap();
            // The POST and the returned header map share the first header name and value, but
            // their second header values come from different slices (1474 and 1498).
            ContentGate.put(postHeaders, firstHeader, firstHeaderValue);
            ContentGate.put(postHeaders, secondHeader, ParserUtils.decode(getTable(), 1474, 22, 1866));
            // The response is printed in full, and the address extracted from it is also printed
            // after the same prefix.
            String response = CastHelper2.post(apiUrl, map, postHeaders);
            PrintStream responseStream = ConsoleStreams.out();
            StringBuilder responseLog = new StringBuilder();
            BuilderAppender.append(responseLog, logPrefix);
            BuilderAppender.append(responseLog, response);
            CastHelper2.println(responseStream, CryptoHelper.toStringOf(responseLog));
            // The final address is matched with the same pattern as before, and this time the
            // two-element slice at 1496 is removed.
            String playUrl = FlagGateV.replace(ParserUtils.extract(response, pattern),
                    JsonPutHelper.decode(getTable(), 1496, 2, 2833), empty);
            PrintStream urlStream = ConsoleStreams.out();
            StringBuilder urlLog = new StringBuilder();
            BuilderAppender.append(urlLog, logPrefix);
            BuilderAppender.append(urlLog, playUrl);
            CastHelper2.println(urlStream, CryptoHelper.toStringOf(urlLog));
            HashMap map2 = new HashMap();
            ContentGate.put(map2, firstHeader, firstHeaderValue);
            ContentGate.put(map2, secondHeader, ElementAccess.decode(getTable(), 1498, 21, 3016));
            // Normalization runs only when the address contains the marker slice at 1519; other
            // addresses are passed on as extracted.
            boolean needsNormalize = CollectionHelper.contains(playUrl, FlagGateE.decode(getTable(), 1519, 4, 2147));
            if (needsNormalize) {
                playUrl = ParserUtils.normalize(playUrl);
            }
            // The output has four keys: the address, a one-element flag value, an empty value, and
            // map2 serialized as JSON.
            JsonPutHelper.put(jSONObject, resultKey, playUrl);
            JsonPutHelper.put(jSONObject, PrefsHelper.decode(getTable(), 1523, 5, 2885),
                    VodFields.decode(getTable(), 1528, 1, 2830));
            JsonPutHelper.put(jSONObject, ToStringGate.decode(getTable(), 1529, 7, 1284), empty);
            JsonPutHelper.put(jSONObject, CallDelegates.decode(getTable(), 1536, 6, 2205), CryptoHelper.toJson(map2));
            return ReflectUtils.toJson(jSONObject);
        } catch (Exception e) {
            // Every Exception thrown inside the try is logged and the method then returns the
            // empty value instead of throwing; an Error is not caught.
            logError(e);
        }
        return empty;
    }

    /**
     * Runs a keyword search and returns the matches as a JSON list; quick is not read.
     */
    public String searchContent(String key, boolean quick) {
        ResourceLookup.prepare();
        ArrayList videos = new ArrayList();
        StringBuilder urlSB = new StringBuilder();
        // The search address is two fixed slices, then the encoded keyword, then a fixed suffix
        // slice (1570, 18 elements).
        BuilderAppender.append(urlSB, ReflectUtils.concat(UiThreadDelegates.decode(getTable(), 1542, 17, 2308),
                StreamGate.decode(getTable(), 1559, 11, 2353)));
        // The keyword is encoded before it is appended, so spaces and reserved characters in key
        // do not split the address.
        BuilderAppender.append(urlSB, CallDelegates.encode(key));
        BuilderAppender.append(urlSB, BuilderAppender.decode(getTable(), 1570, 18, 2598));
        String url = CryptoHelper.toStringOf(urlSB);
        PrintStream stream = ConsoleStreams.out();
        StringBuilder sLog = new StringBuilder();
        BuilderAppender.append(sLog, CastHelper2.decode(getTable(), 1588, 2, 2259));
        BuilderAppender.append(sLog, url);
        CastHelper2.println(stream, CryptoHelper.toStringOf(sLog));
        // Unlike the other fetches, this one is not inside a try block, so a fetch or parse
        // failure leaves searchContent directly.
        Document doc = CryptoHelper.parseDoc(BuilderAppender.fetch(url, null, null, tableMap(this)));
        PrintStream stream1 = ConsoleStreams.out();
        StringBuilder sLog3 = new StringBuilder();
        // The whole parsed document is printed, which can put a long HTML dump on standard output
        // for every search.
        BuilderAppender.append(sLog3, ArrayUtil.decode(getTable(), 1590, 2, 864));
        CollectionHelper.appendObject(sLog3, doc);
        CastHelper2.println(stream1, CryptoHelper.toStringOf(sLog3));
        // Each element matched by the selector at 1592 gives one result.
        Iterator iter = StoreGate.iterator(StoreGate.lookup(doc, ContentGate.decode(getTable(), 1592, 40, 547)));
        while (ParserUtils.hasNext(iter)) {
            Element item = (Element) CountGate.next(iter);
            ToStringGate.visit(item);
            // Unlike homeContent and categoryContent, the picture here is stored as read, without
            // passing through fixUrl.
            String pic = UiThreadDelegates.attr(CollectionHelper.selectFirst(ResultWriter.decode(getTable(), 1632, 26, 1905),
                    item), AndroidUtils.decode(getTable(), 1658, 13, 1168));
            // Each result gets an attribute of the first match for the one-element selector at
            // 1671, the text of two other matches, and the picture, added in the same order as in
            // the other list methods.
            CryptoDelegates.addVod(UiThreadDelegates.attr(CollectionHelper.selectFirst(CryptoUtils.decode(getTable(),
                    1671, 1, 847), item), ResultWriter.decode(getTable(), 1672, 4, 2598)),
                    ByteGate.text(CollectionHelper.selectFirst(CastHelper2.decode(getTable(), 1676, 39, 425), item)), pic,
                    ByteGate.text(CollectionHelper.selectFirst(TextGate.decode(getTable(), 1715, 31, 2667), item)),
                    videos);
        }
        return StringGate.toJsonList(videos);
    }

    /**
     * Adds nothing to the base class's initialization; the context is only passed on to it.
     */
    @Override
    public void init(Context context) {
        super.init(context);
    }

    /**
     * Lets a checked exception leave a method that does not declare it. At homeContent's call site
     * T is inferred as RuntimeException, and the cast is unchecked because of erasure, so the
     * original Throwable is thrown unchanged. The RuntimeException return type exists only so
     * callers can write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
