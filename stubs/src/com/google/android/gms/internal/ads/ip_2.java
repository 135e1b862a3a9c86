package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's internal logger (minified name; the ads SDK is not
 * rebuilt here): writes to the platform log under the tag "Ads".
 */
public final class ip_2 {

    private static final String TAG = "Ads";

    private ip_2() {
    }

    /** Info message. */
    public static void b(String message) {
        Log.i(TAG, message);
    }

    /** Error message with its cause. */
    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Warning message. */
    public static void g(String message) {
        Log.w(TAG, message);
    }

    /** Warning message with its cause. */
    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
