package com.onesignal.user.internal;

/**
 * Stand-in for OneSignal's push subscription (the push service is not rebuilt here, and d_2 is the
 * name the decompiled callers give it): no device is registered, so its id is empty.
 */
public final class d_2 {
    private String id = "";

    public String getId() {
        return id;
    }
}
