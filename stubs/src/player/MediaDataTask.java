package player;

import android.util.Pair;

import source.MediaLoadData;

/**
 * Stand-in for the media player's posted media-data event (media3's internal player code is not
 * public): no player listener is registered in this program, so running it delivers nothing.
 */
public final class MediaDataTask implements Runnable {
    public final Object source;
    public final Pair ids;
    public final MediaLoadData mediaData;
    public final int kind;

    public MediaDataTask(Object source, Pair ids, MediaLoadData mediaData, int kind) {
        this.source = source;
        this.ids = ids;
        this.mediaData = mediaData;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
