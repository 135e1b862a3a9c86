package adsetup;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;

/**
 * Stand-in for the Google Mobile Ads SDK's ads client (the ads service is not rebuilt here): it
 * keeps what it is given and reports initialization to the callback at once.
 */
public final class ApiServiceHolder {
    public InitCallback initCallback;
    public Object adapterCreator;
    public zzff requestConfiguration;

    public void setInitCallback(InitCallback callback) {
        this.initCallback = callback;
    }

    public void setAdapterCreator(Object adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    public void setRequestConfiguration(zzff configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }

    public void initialize() {
        if (initCallback != null) {
            initCallback.onInitialized();
        }
    }
}
