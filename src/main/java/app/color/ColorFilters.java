package app.color;

import android.graphics.ColorFilter;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

/** A filter that paints a drawable in one colour (SRC_ATOP), as the spinners' tint. */
public final class ColorFilters {
    private ColorFilters() {
    }

    public static ColorFilter createColorFilter(int color) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP);
    }
}
