/*
 * Helpers that cast and forward to URLEncoder and the Android Handler and Looper, plus a
 * CryptoHelper.decode pass-through and an XOR of CastHelper2's seed.
 */
package com.github.ralmelia.parser;

import android.os.Handler;
import android.os.Looper;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class CallDelegates {

    public static int check() {
        return CastHelper2.seed ^ 6;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static String encode(Object text) {
        // Form encoding in UTF-8, so a space becomes "+" rather than "%20"; this overload throws
        // no checked exception.
        return URLEncoder.encode((String) text, StandardCharsets.UTF_8);
    }

    public static Looper mainLooper() {
        return Looper.getMainLooper();
    }

    public static boolean postDelayed(Object handler, Object runnable, long delay) {
        // Returns false when the runnable could not be queued, usually because the handler's
        // looper is quitting; it then never runs.
        return ((Handler) handler).postDelayed((Runnable) runnable, delay);
    }
}
