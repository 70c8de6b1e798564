/*
 * Both getters return the same field, which no member here assigns.
 */
package com.github.ralmelia.spider.merge;

public class TextSource {

    private String text;

    public String getText() {
        return text;
    }

    public String text() {
        return text;
    }
}
