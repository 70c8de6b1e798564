/*
 * Sends HTTP requests through one shared OkHttpClient and gives back the body text. fetch builds a
 * GET and hands it to execute, which PostHelper also uses for its POSTs. The remaining members
 * cast and forward to StringBuilder and jsoup Elements, or XOR CastHelper2's seed.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;
import java.io.IOException;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.jsoup.select.Elements;

public class BuilderAppender {

    public static int value() {
        return CastHelper2.seed ^ 3;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    // The one client all requests go through.
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static StringBuilder append(Object builder, Object text) {
        // Returns the same builder so calls can chain; a null text appends "null".
        return ((StringBuilder) builder).append((String) text);
    }

    public static Elements eq(Object elements, int index) {
        // Gives an Elements with just the element at index, or an empty one when index is at or
        // past the size.
        return ((Elements) elements).eq(index);
    }

    public static boolean isDigit(char c) {
        // Also accepts non-ASCII digits, not only 0 to 9.
        return Character.isDigit(c);
    }

    // A GET of the address with the header map (may be null); the body text back.
    public static String fetch(String url, String unused1, String unused2, Map headers) {
        Request.Builder request = new Request.Builder().url(url);
        // Headers.of throws on a null or non-ASCII header name or value.
        if (headers != null) request.headers(Headers.of(headers));
        return execute(request.build());
    }

    public static String execute(Request request) {
        // try-with-resources closes the response and frees its connection even when reading the
        // body fails.
        try (Response response = CLIENT.newCall(request).execute()) {
            // Reads the whole body into memory; the status code is not looked at, so an error
            // page's body comes back like any other.
            return response.body().string();
        } catch (IOException e) {
            // The IOException is rethrown through ContentGate.sneakyThrow, though the method
            // declares no checked exception.
            throw ContentGate.sneakyThrow(e);
        }
    }
}
