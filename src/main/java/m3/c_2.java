/*
 * Forwards to ContextCompat.getDrawable, which resolves a drawable resource using the context's
 * theme and can return null.
 */
package m3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Minified helper: ContextCompat.getDrawable. */
public final class c_2 {

    private c_2() {
    }

    /** ContextCompat.getDrawable. */
    public static Drawable b(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
