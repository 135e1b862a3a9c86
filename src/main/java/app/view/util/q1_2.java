/*
 * Static wrapper over WindowCompat.setDecorFitsSystemWindows. Passing false lets the window's
 * content draw behind the system bars; true keeps the content inside them.
 */
package app.view.util;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Minified helper: WindowCompat.setDecorFitsSystemWindows. */
public final class q1_2 {

    private q1_2() {
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
