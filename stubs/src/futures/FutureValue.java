package futures;

/**
 * Stand-in for the state of WorkManager's internal future (WorkManager's internals are not public):
 * its value, a CancelledFuture once cancelled.
 */
public final class FutureValue {
    public volatile Object value;
}
