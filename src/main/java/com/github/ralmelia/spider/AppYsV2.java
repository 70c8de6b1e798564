// Stand-in for another spider: only its value field.
package com.github.ralmelia.spider;

public class AppYsV2 {

    /**
     * Public and mutable; null until something assigns it.
     */
    public String value;
}
