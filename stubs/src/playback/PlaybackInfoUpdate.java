package playback;

/**
 * Stand-in for the media player's pending playback update (media3's internal player code is not public; the name is the one TaskRunnable uses): the operations it completes, a new
 * position and play-when-ready value if any, and the new state.
 */
public final class PlaybackInfoUpdate {
    public int operationCount;
    public boolean hasPosition;
    public long position;
    public boolean hasPlayWhenReady;
    public boolean playWhenReady;
    public Object mediaPeriodId;
}
