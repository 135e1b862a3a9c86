package timelines;

/**
 * Stand-in for a placeholder timeline of unknown content (media3's internal player code is not public; the name is the one TaskRunnable uses), with the given duration.
 */
public final class UnsetTimeline implements TimelineSource {
    private final long durationUs;

    public UnsetTimeline(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isLive() {
        return false;
    }
}
