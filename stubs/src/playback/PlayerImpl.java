package playback;

import events.ListenerEvent;

import java.util.ArrayList;
import java.util.List;

import media.TrackSelection;
import media.WindowPeriod;

/**
 * Stand-in for the media player (media3's internal player code is not public; the name is the one TaskRunnable uses): its pending-update bookkeeping, playback state and listeners.
 * No player is created in this program, so updatePlayback only records the state it is given.
 */
public final class PlayerImpl {
    public int pendingOperationCount;
    public long pendingPositionMs;
    public boolean hasPendingPosition;
    public boolean pendingPlayWhenReady;
    public MediaPeriodId playbackInfo = new MediaPeriodId();
    public int maskingWindowIndex;
    public long maskingWindowPositionUs;
    public final List<Object> mediaPeriodHolders = new ArrayList<>();
    public final WindowPeriod period = new WindowPeriod();
    public Object analyticsCollector;
    public TrackSelection trackSelection;
    public final Listeners listeners = new Listeners();

    public void updatePlayback(MediaPeriodId playbackInfo, int changeReason, boolean playWhenReady,
            boolean positionDiscontinuity, long discontinuityPositionMs, long seekPositionMs, int mediaItemTransitionReason,
            boolean repeatCurrentMediaItem) {
        this.playbackInfo = playbackInfo;
    }

    /** The player's queued listener events, by event flag. */
    public static final class Listeners {
        public final List<ListenerEvent> queued = new ArrayList<>();

        public void queue(int eventFlag, ListenerEvent event) {
            queued.add(event);
        }
    }
}
