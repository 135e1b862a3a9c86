package futures;

/**
 * Stand-in for WorkManager's internal future-cancelled state (WorkManager's internals are not
 * public).
 */
public final class CancelledFuture {
    public final boolean interrupt;

    public CancelledFuture(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
