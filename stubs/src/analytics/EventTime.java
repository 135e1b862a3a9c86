package analytics;

/**
 * Stand-in for the media player analytics' event time (media3's internal player code is not public; the name is the one TaskRunnable uses): when the event happened.
 */
public final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
