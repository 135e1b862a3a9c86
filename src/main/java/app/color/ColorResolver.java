/*
 * Two static entry points, getColor and resolve, both return ContextCompat.getColor for the
 * resource, so callers may use either name.
 */
package app.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource's value for the context's theme (ContextCompat.getColor). */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
