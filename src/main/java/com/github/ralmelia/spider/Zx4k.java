// Stand-in for another spider: only replaceUrlParameter.
package com.github.ralmelia.spider;

public class Zx4k {

    // The address with its query replaced by the given one.
    public static String replaceUrlParameter(String url, String query) {
        int at = url.indexOf('?');
        // Example: "a?x=1" with "y=2" gives "a?y=2"; with no "?", "?y=2" is appended; anything
        // after the query, such as "#p", is dropped.
        return (at < 0 ? url : url.substring(0, at)) + "?" + query;
    }
}
