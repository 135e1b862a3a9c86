package app.receiver;

import java.util.concurrent.Executor;

/** Where background work runs: a serial background executor and the main thread. */
public interface TaskExecutor {
    Executor getMainThreadExecutor();

    Executor getSerialTaskExecutor();

    default void executeOnTaskThread(Runnable runnable) {
        getSerialTaskExecutor().execute(runnable);
    }
}
