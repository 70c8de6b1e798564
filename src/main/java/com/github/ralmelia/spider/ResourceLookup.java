/*
 * Returns the identity hash, which ignores any hashCode override and is 0 for null.
 */
package com.github.ralmelia.spider;

public class ResourceLookup {

    public static int identityOf(Object value) {
        return System.identityHashCode(value);
    }
}
