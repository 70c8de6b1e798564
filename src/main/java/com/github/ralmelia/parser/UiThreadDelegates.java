/*
 * Keeps one SharedPreferences in the static prefs field, which setup fills and every caller
 * shares. Also posts runnables to an Android Handler, makes fixed thread pools and reads element
 * attributes.
 */
package com.github.ralmelia.parser;

import android.content.SharedPreferences;
import android.os.Handler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.jsoup.nodes.Element;

public class UiThreadDelegates {

    public static int check() {
        return ContentGate.seed ^ 5;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    /**
     * Shared by all callers; stays null until setup has run.
     */
    public static SharedPreferences prefs;

    public static String attr(Object element, Object name) {
        // Returns an empty string, not null, when the attribute is absent.
        return ((Element) element).attr((String) name);
    }

    public static ExecutorService newExecutor(int threads) {
        // The threads live until the pool is shut down; fewer than 1 thread throws
        // IllegalArgumentException.
        return Executors.newFixedThreadPool(threads);
    }

    public static boolean post(Object handler, Object runnable) {
        // Returns false when the runnable could not be queued.
        return ((Handler) handler).post((Runnable) runnable);
    }

    public static void setup(Object prefs) {
        UiThreadDelegates.prefs = (SharedPreferences) prefs;
    }
}
