/*
 * Writes debug messages and errors to the Android log under one tag.
 */
package com.github.ralmelia.crawler;

import android.util.Log;

public class SpiderDebug {

    private static final String TAG = "SpiderDebug";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Throwable thrown) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(thrown.getMessage()), thrown);
    }
}
