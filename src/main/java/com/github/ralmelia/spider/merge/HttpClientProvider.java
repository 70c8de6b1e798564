/*
 * Reports client number 0 on every call and keeps no state.
 */
package com.github.ralmelia.spider.merge;

public class HttpClientProvider {

    // The number of the client that serves requests first.
    public int getPrimaryClient() {
        return 0;
    }
}
