package media;

/**
 * Stand-in for the media player's timeline (media3's internal player code is not public; the name is the one TaskRunnable uses): an empty timeline has no periods, so looking one up
 * leaves the period unchanged.
 */
public class TimelineTimeline {

    public boolean isEmpty() {
        return true;
    }

    public WindowPeriod getPeriodByUid(Object uid, WindowPeriod period) {
        return period;
    }
}
