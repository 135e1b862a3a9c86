package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point (the ads service is not rebuilt here): it
 * keeps the request configuration it is given.
 */
public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
