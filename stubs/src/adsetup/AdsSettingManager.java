package adsetup;

import android.content.Context;
import android.os.RemoteException;

import config.RequestConfig;

/**
 * Stand-in for the Google Mobile Ads SDK's settings manager that MyApplication.onCreate drives (the
 * ads service is not rebuilt here). It keeps the state flags and locks the caller uses; starting it
 * creates a local client and marks the SDK initialized, with no network.
 */
public final class AdsSettingManager {
    private static AdsSettingManager instance;

    public final Object stateLock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    /** The ads client, an ApiServiceHolder once ensureClient has run. */
    public Object client;
    /** No value differs from -1, so no configuration is sent unless one is set. */
    public Object requestConfiguration = new RequestConfig(-1, -1);

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new ApiServiceHolder();
        }
    }

    /** Completes initialization: the client reports it to its callback. */
    public void initialize(Context context) {
        ((ApiServiceHolder) client).initialize();
    }
}
