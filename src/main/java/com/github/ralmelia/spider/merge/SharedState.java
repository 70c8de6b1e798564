/*
 * One mutable static int, starting at 0 and visible to every class.
 */
package com.github.ralmelia.spider.merge;

public class SharedState {

    public static int value = 0;
}
