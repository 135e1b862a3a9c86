package app.helpers;

import android.content.Context;

/**
 * The application context, handed to the objects that need one outside a screen.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
