/*
 * DEFAULT stays null until init runs; transform trims, and throws NullPointerException on null.
 */
package com.github.ralmelia.spider.merge;

public class DialogClickListener2 {

    public static String DEFAULT;

    public static void init() {
        DEFAULT = "";
    }

    public static String transform(String text) {
        return text.trim();
    }
}
