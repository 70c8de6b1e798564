/*
 * Shows a toast with the message and duration given at construction when run; Toast needs a thread
 * with a Looper, normally the main thread, so the task is meant to be posted there.
 */
package com.github.ralmelia.spider.merge;

import android.widget.Toast;
import com.github.ralmelia.spider.Init;

public class MessageTask implements Runnable {

    private final String message;
    private final int duration;

    public MessageTask(String message, int duration) {
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(Init.context(), message, duration).show();
    }
}
