/*
 * Adapts OkHttp's Callback so subclasses get the response body as text, or one Exception for any
 * failure. Both OkHttp entry points end in the two abstract overloads.
 */
package com.github.ralmelia.spider.merge;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// An OkHttp callback that hands the response body text on.
public abstract class StringCallback implements Callback {

    protected abstract void onResponse(Object body);

    protected abstract void onFailure(Call call, Exception e);

    @Override
    public void onFailure(Call call, IOException e) {
        // An IOException is passed to the Exception overload, so subclasses handle failure in one
        // place.
        onFailure(call, (Exception) e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // string() reads the whole body into memory and closes it; the HTTP status is not
            // checked, so error responses also reach onResponse.
            onResponse(response.body().string());
        } catch (IOException e) {
            onFailure(call, (Exception) e);
        }
    }
}
