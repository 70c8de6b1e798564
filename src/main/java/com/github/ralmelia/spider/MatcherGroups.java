/*
 * Reads regex groups and invokes methods by reflection, with an XOR of CastHelper2's seed and a
 * shared mask.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import java.lang.reflect.Method;
import java.util.regex.Matcher;

public class MatcherGroups {

    public static int level() {
        return CastHelper2.seed ^ 6;
    }

    public static int mask = 16;

    public static String group(Object matcher, int group) {
        // Throws IllegalStateException before any match, and returns null for a group that took no
        // part.
        return ((Matcher) matcher).group(group);
    }

    public static Object invoke(Object method, Object receiver, Object[] args) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        // An exception thrown by the called method arrives wrapped in InvocationTargetException.
        return ((Method) method).invoke(receiver, args);
    }
}
