package source;

/**
 * Stand-in for a media player load event's details (media3's internal player code is not public):
 * the task id and the elapsed time.
 */
public final class LoadEventInfo {
    public final long loadTaskId;
    public final long elapsedRealtimeMs;

    public LoadEventInfo(long loadTaskId, long elapsedRealtimeMs) {
        this.loadTaskId = loadTaskId;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
    }
}
