package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's colour and permission lookups. INSTANCE, instance, lock, LOCK and DEFAULT are
 * the one shared object the callers read before a lookup.
 */
public final class ColorConstants {
    public static final Object INSTANCE = new Object();
    public static final Object instance = INSTANCE;
    public static final Object lock = INSTANCE;
    public static final Object LOCK = INSTANCE;
    public static final Object DEFAULT = INSTANCE;

    private ColorConstants() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
