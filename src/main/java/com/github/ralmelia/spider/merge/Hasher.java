package com.github.ralmelia.spider.merge;

/**
 * An instance wrapper around Md5Util.md5 that gives the hex MD5 of the text.
 */
public class Hasher {

    public String hash(String text) {
        return Md5Util.md5(text);
    }
}
