package cameradevice;

import android.util.Pair;

/**
 * Stand-in for the media player's posted DRM session-acquired event (media3's internal player code
 * is not public): no player listener is registered in this program, so running it delivers nothing.
 */
public final class SessionAcquiredTask implements Runnable {
    public final Object source;
    public final Pair ids;
    public final int state;
    public final int kind;

    public SessionAcquiredTask(Object source, Pair ids, int state, int kind) {
        this.source = source;
        this.ids = ids;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
