package app.work;

import app.receiver.TaskExecutor;

import java.util.HashMap;

import app.resources.LayoutResources;

/**
 * Keeps the scheduler and executor it was given, and starts with an empty map of pending work.
 */
public final class DelayedWorkTracker {
    public static final String TAG = LayoutResources.tagWithPrefix("DelayedWorkTracker");
    public final BottleRepository scheduler;
    public final TaskExecutor executor;
    public final HashMap pendingWork;

    public DelayedWorkTracker(BottleRepository scheduler, TaskExecutor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
        this.pendingWork = new HashMap();
    }
}
