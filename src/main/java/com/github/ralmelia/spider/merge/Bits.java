/*
 * Small checks on strings, plus an int turned into a single-bit flag.
 */
package com.github.ralmelia.spider.merge;

public class Bits {

    public static boolean check(String text) {
        return text != null && !text.isEmpty();
    }

    public static int toFlag(int n) {
        // The shift count is taken mod 32, so toFlag(32) is 1 and toFlag(31) is negative.
        return 1 << n;
    }

    public static boolean verify(String text) {
        // The whole string must be hex digits; an empty string fails because + needs at least one.
        return text != null && text.matches("[0-9a-fA-F]+");
    }
}
