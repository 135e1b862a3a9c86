package al;

/**
 * Stand-in for Firebase Crashlytics' settings (a_2 is the minified name MultiDexInstaller uses):
 * when they expire, the session settings, the feature flags and the report rates.
 */
public final class a_2 {
    public final long expiresAtMillis;
    public final w3.x_2 sessionData;
    public final b0.b_2 featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public a_2(long expiresAtMillis, w3.x_2 sessionData, b0.b_2 featureFlags, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
