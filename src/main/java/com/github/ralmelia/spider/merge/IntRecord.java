/*
 * A mutable holder for one int, starting at 0, that callers can share and update through the
 * reference.
 */
package com.github.ralmelia.spider.merge;

public class IntRecord {

    public int value;
}
