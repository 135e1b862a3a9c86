package source;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a progressive media source's timeline state (media3's internal player code is not public; the name is the one TaskRunnable uses): the current timeline, its position,
 * buffering and playback state, and the listeners told when it changes.
 */
public final class VideoRendererImpl {
    public Object currentTimeline;
    public Object currentSource;
    public long positionUs;
    public boolean isStarted;
    public boolean isBuffering;
    public int playbackState;
    public boolean released;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** The last timeline values handed on. */
    public static final class EventDispatcher {
        public long durationUs;
        public boolean isLive;
        public boolean isBuffering;

        public void update(long durationUs, boolean isLive, boolean isBuffering) {
            this.durationUs = durationUs;
            this.isLive = isLive;
            this.isBuffering = isBuffering;
        }
    }
}
