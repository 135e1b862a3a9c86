package timelines;

/**
 * Stand-in for a media source's timeline (media3's internal player code is not public; the name is the one TaskRunnable uses): its duration and whether it is live.
 */
public interface TimelineSource {
    long getDurationUs();

    boolean isLive();
}
