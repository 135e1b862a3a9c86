package com.bumptech.glide;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Minified helper (not a Glide class, only in its package): lifecycle scope, permission check and
 * small date/text helpers, under the names the decompiled callers use.
 */
public final class c_2 {

    private c_2() {
    }

    /** LifecycleOwnerKt.getLifecycleScope. */
    public static LifecycleCoroutineScope l(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int c(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Formats epoch milliseconds with the given pattern in the default locale. */
    public static String j(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /** True when the text is null or empty. */
    public static boolean o(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A duration in milliseconds as hours and minutes, "HH:mm" (hours may exceed 24). */
    public static String q(long durationMillis) {
        long hours = TimeUnit.MILLISECONDS.toHours(durationMillis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) - TimeUnit.HOURS.toMinutes(hours);
        return String.format(Locale.US, "%02d:%02d", hours, minutes);
    }
}
