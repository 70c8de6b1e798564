// Stand-in for another spider: only its UUID helper.
package com.github.ralmelia.spider;

public class Jpys {

    public static String getUUID() {
        // A random version 4 UUID in its 36-character hyphenated form, new on every call.
        return java.util.UUID.randomUUID().toString();
    }
}
