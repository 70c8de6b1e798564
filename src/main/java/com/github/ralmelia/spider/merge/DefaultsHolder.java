/*
 * Holds one mutable static default user string, shared by all callers and initialised to an empty
 * string.
 */
package com.github.ralmelia.spider.merge;

public class DefaultsHolder {

    public static String defUser = "";
}
