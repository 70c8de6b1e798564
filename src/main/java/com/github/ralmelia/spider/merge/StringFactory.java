/*
 * Starts a StringBuilder with the given text; null text throws NullPointerException.
 */
package com.github.ralmelia.spider.merge;

public class StringFactory {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
