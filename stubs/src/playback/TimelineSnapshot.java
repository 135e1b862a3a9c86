package playback;

import media.TimelineTimeline;

/**
 * Stand-in for the media player's playlist timeline (media3's internal player code is not public; the name is the one TaskRunnable uses): the timelines of its periods.
 */
public final class TimelineSnapshot extends TimelineTimeline {
    public final TimelineTimeline[] periods;

    public TimelineSnapshot(TimelineTimeline[] periods) {
        this.periods = periods;
    }

    @Override
    public boolean isEmpty() {
        return periods.length == 0;
    }
}
