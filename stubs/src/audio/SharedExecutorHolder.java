package audio;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the media player's shared audio-track release executor (media3's internal player code is not public; the name is the one TaskRunnable uses): the executor, the count
 * of releases still pending and the lock that guards both.
 */
public final class SharedExecutorHolder {
    public static final Object releaseLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    private SharedExecutorHolder() {
    }
}
