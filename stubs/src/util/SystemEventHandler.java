package util;

import android.os.Handler;

/**
 * Stand-in for the media player's handler over an Android Handler (media3's internal player code is
 * not public): posts tasks to its looper.
 */
public final class SystemEventHandler implements EventHandler {
    private final Handler handler;

    public SystemEventHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
