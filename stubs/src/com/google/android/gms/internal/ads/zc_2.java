package com.google.android.gms.internal.ads;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import app.injection.CustomTabsConnection;
import app.repository.AccountRepository;

/**
 * Stand-in for the Google Mobile Ads SDK's Custom Tabs helper (minified name; the ads SDK is not
 * rebuilt here): the session (a), client (b) and connection (c) of a browser binding, and the
 * launch waiting for it (d).
 */
public final class zc_2 {
    public CustomTabsSession a;
    public CustomTabsClient b;
    public CustomTabsConnection c;
    public AccountRepository d;
}
