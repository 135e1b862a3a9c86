package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (the ads service is not rebuilt
 * here): only its class name is used, as the key of the adapter's extras.
 */
public final class AdMobAdapter {
}
