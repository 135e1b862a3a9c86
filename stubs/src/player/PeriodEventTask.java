package player;

import android.util.Pair;

/**
 * Stand-in for the media player's posted DRM period event (media3's internal player code is not
 * public): no player listener is registered in this program, so running it delivers nothing.
 */
public final class PeriodEventTask implements Runnable {
    public final Object source;
    public final Pair ids;
    public final int kind;

    public PeriodEventTask(Object source, Pair ids, int kind) {
        this.source = source;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
