package tasks;

import android.util.Pair;

/**
 * Stand-in for the media player's posted DRM error event (media3's internal player code is not
 * public): no player listener is registered in this program, so running it delivers nothing.
 */
public final class ErrorTask implements Runnable {
    public final Object source;
    public final Pair ids;
    public final Exception error;
    public final int kind;

    public ErrorTask(Object source, Pair ids, Exception error, int kind) {
        this.source = source;
        this.ids = ids;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
