/*
 * Wraps a parsed java.net.URI; copy shares it, which is enough because URI is immutable.
 */
package com.github.ralmelia.spider.merge;

import java.net.URI;

public class UrlCodec {

    private URI uri;

    public UrlCodec copy() {
        UrlCodec copy = new UrlCodec();
        copy.uri = uri;
        return copy;
    }

    public static UrlCodec parse(String url) {
        UrlCodec codec = new UrlCodec();
        // URI.create throws IllegalArgumentException on malformed input, such as a URL containing
        // spaces.
        codec.uri = URI.create(url);
        return codec;
    }
}
