/*
 * parse ignores this instance's own value and returns a new Parser that holds the trimmed input;
 * null data throws NullPointerException.
 */
package com.github.ralmelia.spider.merge;

public class Parser {

    private String value;

    public Parser parse(String data) {
        Parser parser = new Parser();
        parser.value = data.trim();
        return parser;
    }

    public String value() {
        return value;
    }
}
