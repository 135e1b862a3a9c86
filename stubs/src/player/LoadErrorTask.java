package player;

import android.util.Pair;

import java.io.IOException;

import source.LoadEventInfo;
import source.MediaLoadData;

/**
 * Stand-in for the media player's posted load error (media3's internal player code is not public):
 * no player listener is registered in this program, so running it delivers nothing.
 */
public final class LoadErrorTask implements Runnable {
    public final Object source;
    public final Pair ids;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;
    public final IOException error;
    public final boolean canceled;
    public final int kind;

    public LoadErrorTask(Object source, Pair ids, LoadEventInfo loadInfo, MediaLoadData mediaData, IOException error,
            boolean canceled, int kind) {
        this.source = source;
        this.ids = ids;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.error = error;
        this.canceled = canceled;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
