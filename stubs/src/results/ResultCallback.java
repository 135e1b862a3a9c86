package results;

/**
 * Stand-in for a library's result callback (the name is the one TaskRunnable uses).
 */
public interface ResultCallback {
    void onResult(Object result);
}
