package com.onesignal.internal;

import android.content.Context;

import com.onesignal.user.internal.h_2;

import debug.DebugSettingsImpl;
import logging.DebugSettings;

/**
 * Stand-in for OneSignal's SDK object (the push service is not rebuilt here, and c_2 is the name
 * the decompiled callers give it): it keeps the app id it is started with and has one user with no
 * push subscription.
 */
public final class c_2 {
    private final DebugSettings debug = new DebugSettingsImpl();
    private final h_2 user = new h_2();
    public String appId;
    public boolean isInitialized;

    public DebugSettings getDebug() {
        return debug;
    }

    public boolean initWithContext(Context context, String appId) {
        this.appId = appId;
        this.isInitialized = true;
        return true;
    }

    public h_2 getUser() {
        return user;
    }
}
