/*
 * Applies a ColorStateList as an ImageView's image tint through ImageViewCompat, in one static
 * call; the class has no instances.
 */
package a4;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Minified helper: ImageViewCompat.setImageTintList. */
public final class g_2 {

    private g_2() {
    }

    /** ImageViewCompat.setImageTintList. */
    public static void c(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
