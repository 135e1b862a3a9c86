package playback;

import media.MediaItemRef;
import media.TimelineTimeline;

/**
 * Stand-in for the media player's playback state (media3's internal player code is not public; the name is the one TaskRunnable uses): the timeline, the playing period, where it
 * started and the current position.
 */
public final class MediaPeriodId {
    public TimelineTimeline timeline = new TimelineTimeline();
    public MediaItemRef periodId;
    public long startPositionUs;
    public long positionUs;
}
