package workers;

import futures.FutureValue;

/**
 * Stand-in for WorkManager's foreground-info request (WorkManager's internals are not public): the
 * state of its result future.
 */
public final class ForegroundFuture {
    public final FutureValue resultFuture = new FutureValue();
}
