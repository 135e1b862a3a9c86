package b0;

/**
 * Stand-in for Firebase Crashlytics' feature flags (b_2 is the minified name MultiDexInstaller
 * uses): which kinds of reports are collected.
 */
public final class b_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public b_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
