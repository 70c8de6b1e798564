/*
 * Sends JSON bodies by POST through BuilderAppender.execute and its shared client.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CryptoHelper;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostHelper {

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    // A POST of the JSON body text with the header map; the body text back.
    public static String post(Object url, Object json, Object headers) {
        // The JSON text is encoded as UTF-8, as the media type's charset says.
        RequestBody body = RequestBody.create((String) json, MediaType.get("application/json; charset=utf-8"));
        // Sharing execute means the same client and the same error rethrowing as GET requests; a
        // null header map makes Headers.of throw.
        return BuilderAppender.execute(new Request.Builder().url((String) url)
                .headers(Headers.of((Map<String, String>) headers)).post(body).build());
    }
}
