/*
 * Holds one text value with a getter only; no member here assigns it, so read returns null unless
 * it is set from outside.
 */
package com.github.ralmelia.spider.merge;

public class CacheStore {

    private String text;

    public String read() {
        return text;
    }
}
