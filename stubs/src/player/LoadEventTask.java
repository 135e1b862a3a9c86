package player;

import android.util.Pair;

import source.LoadEventInfo;
import source.MediaLoadData;

/**
 * Stand-in for the media player's posted load event (media3's internal player code is not public):
 * no player listener is registered in this program, so running it delivers nothing.
 */
public final class LoadEventTask implements Runnable {
    public final Object source;
    public final Pair ids;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;
    public final int kind;

    public LoadEventTask(Object source, Pair ids, LoadEventInfo loadInfo, MediaLoadData mediaData, int kind) {
        this.source = source;
        this.ids = ids;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
