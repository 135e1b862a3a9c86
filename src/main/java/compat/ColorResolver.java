/*
 * Static colour lookups: each of the three methods passes the context and resource id straight to
 * ContextCompat.getColor, so all three give the same result.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resolves a colour resource against a context through ContextCompat. */
public final class ColorResolver {
    /**
     * The same object as ColorConstants.INSTANCE, shared with that class.
     */
    public static final Object lock = ColorConstants.lock;

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
