// Stand-in for another spider: only the API address that LiteAppleCallback sets.
package com.github.ralmelia.spider;

public class LiteApple {

    /**
     * Static, so shared by every user; null until assigned.
     */
    public static String apiUrl;
}
