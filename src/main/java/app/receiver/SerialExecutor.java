package app.receiver;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import runtime.TaskRunnable;

/**
 * Runs the commands given to it one after another on the executor it wraps: each command runs as
 * a TaskRunnable (kind 15), which schedules the next one when it ends.
 */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunnable(15, command, this));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
