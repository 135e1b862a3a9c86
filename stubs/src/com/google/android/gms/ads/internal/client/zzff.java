package com.google.android.gms.ads.internal.client;

import config.RequestConfig;

/**
 * Stand-in for the Google Mobile Ads SDK's request-configuration parcel (the ads service is not
 * rebuilt here): it carries the configuration to the ads client.
 */
public final class zzff {
    public final RequestConfig requestConfig;

    public zzff(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }
}
