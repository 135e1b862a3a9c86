package com.onesignal.user.internal;

/**
 * Stand-in for OneSignal's user manager (the push service is not rebuilt here, and h_2 is the name
 * the decompiled callers give it): the device's user, with its push subscription.
 */
public final class h_2 {
    private final d_2 pushSubscription = new d_2();

    public d_2 getPushSubscription() {
        return pushSubscription;
    }
}
