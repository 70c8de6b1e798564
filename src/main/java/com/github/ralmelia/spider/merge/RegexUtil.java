/*
 * Returns group 1 of the first match, or the empty string when nothing matches; the pattern needs
 * at least one group or group(1) throws. E.g. id=(\d+) on "x id=42" gives "42".
 */
package com.github.ralmelia.spider.merge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    public static String find(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }
}
