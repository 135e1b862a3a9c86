package graphics

import android.graphics.ColorFilter

/** The tint filter (createColorFilter) under the holder name the screens call it by. */
object ColorFilters {
    @JvmStatic
    fun createColorFilter(color: Int): ColorFilter = graphics.createColorFilter(color)
}
