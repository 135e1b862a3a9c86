package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name the form and menu screens use. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
