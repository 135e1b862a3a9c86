package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad (the ads service is not rebuilt here).
 */
public abstract class NativeAd {

    /** Told when a native ad has loaded; the stand-in loads none. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();

    public abstract void destroy();
}
