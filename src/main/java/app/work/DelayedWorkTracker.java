/*
 * Groups what delayed work tracking needs: a scheduler reference, a TaskExecutor and a map of
 * pending work. The constructor stores the two collaborators and starts the map empty.
 */
package app.work;

import app.receiver.TaskExecutor;

import java.util.HashMap;

import app.worklog.WorkLog;

public final class DelayedWorkTracker {
    /**
     * Built once when the class loads, using the shared WorkLog prefix.
     */
    public static final String TAG = WorkLog.tagWithPrefix("DelayedWorkTracker");
    public final Object scheduler; // the work scheduler it reports to
    public final TaskExecutor executor;
    /**
     * Raw HashMap, created empty for each tracker, so its key and value types are unchecked.
     */
    public final HashMap pendingWork;

    public DelayedWorkTracker(Object scheduler, TaskExecutor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
        this.pendingWork = new HashMap();
    }
}
