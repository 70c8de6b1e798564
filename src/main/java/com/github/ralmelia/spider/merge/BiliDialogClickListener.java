/*
 * Appends one key=value pair with no separator and returns the builder's whole text, not just the
 * new pair.
 */
package com.github.ralmelia.spider.merge;

public class BiliDialogClickListener {

    public static String append(StringBuilder builder, String key, String value) {
        return builder.append(key).append('=').append(value).toString();
    }
}
