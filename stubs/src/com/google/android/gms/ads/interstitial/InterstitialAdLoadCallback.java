package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for the Google Mobile Ads SDK's load callback of a full-screen ad (the ads service is
 * not rebuilt here).
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }
}
