package w3;

/**
 * Stand-in for Firebase Crashlytics' session settings (x_2 is the minified name
 * MultiDexInstaller uses): the limits on stored sessions and reports.
 */
public final class x_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxCustomKeys;

    public x_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxCustomKeys) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxCustomKeys = maxCustomKeys;
    }
}
