package work;

import androidx.work.ListenableWorker;

import futures.FutureValue;

/**
 * Stand-in for WorkManager's worker wrapper (WorkManager's internals are not public): the state of
 * its future and the worker it runs.
 */
public final class ForegroundWorker {
    public final FutureValue future = new FutureValue();
    public final ListenableWorker delegate;

    public ForegroundWorker(ListenableWorker delegate) {
        this.delegate = delegate;
    }
}
