/*
 * Exposes one shared instance, created when the class loads; the class keeps no state.
 */
package com.github.ralmelia.spider.merge;

public class Defaults {

    public static final Defaults INSTANCE = new Defaults();
}
