package analytics;

/**
 * Stand-in for an analytics event carrying an error (media3's internal player code is not public; the name is the one TaskRunnable uses).
 */
public final class ErrorDispatch {
    public final EventTime eventTime;
    public final Exception error;
    public final int kind;

    public ErrorDispatch(EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }
}
