/*
 * Static wrapper over ViewCompat.isLaidOut: true once the view has gone through at least one
 * layout pass.
 */
package app.view.util;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Minified helper: ViewCompat.isLaidOut. */
public final class l0_2 {

    private l0_2() {
    }

    /** ViewCompat.isLaidOut. */
    public static boolean b(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
