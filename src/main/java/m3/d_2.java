/*
 * Forwards to ContextCompat.getColor, which returns the resolved color int for a color resource in
 * the context's theme.
 */
package m3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Minified helper: ContextCompat.getColor. */
public final class d_2 {

    private d_2() {
    }

    /** ContextCompat.getColor. */
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
