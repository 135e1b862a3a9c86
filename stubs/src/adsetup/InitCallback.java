package adsetup;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization callback (the ads service is not rebuilt
 * here): it marks the manager initialized.
 */
public final class InitCallback {
    public final AdsSettingManager manager;

    public InitCallback(AdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.stateLock) {
            manager.initializing = false;
            manager.initialized = true;
        }
    }
}
