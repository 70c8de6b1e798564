/*
 * getName reports the runtime class's simple name, so a subclass gives its own name.
 */
package com.github.ralmelia.spider.merge;

public class SpiderHelper {

    public String getName() {
        return getClass().getSimpleName();
    }
}
