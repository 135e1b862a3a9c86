/*
 * Static wrapper whose getColor returns ContextCompat.getColor for the given context and colour
 * resource id.
 */
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resource lookups that go through ContextCompat. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
