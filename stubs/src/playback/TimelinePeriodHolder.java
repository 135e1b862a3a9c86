package playback;

import media.TimelineTimeline;

/**
 * Stand-in for the media player's holder of one playlist item (media3's internal player code is not public; the name is the one TaskRunnable uses): its current timeline.
 */
public final class TimelinePeriodHolder {
    public TimelineTimeline timelinePeriod;
}
