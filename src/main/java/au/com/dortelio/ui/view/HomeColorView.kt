package au.com.dortelio.ui.view

import android.content.Context
import android.graphics.Color
import android.view.View
import colorview.ColorViewCallback

/** A thin line in a post's color (colorCode such as "#FF8800"; an unreadable code draws grey). */
class HomeColorView(context: Context, colorCode: String) : View(context) {

    init {
        setBackgroundColor(
            try {
                Color.parseColor(if (colorCode.startsWith("#")) colorCode else "#$colorCode")
            } catch (e: IllegalArgumentException) {
                Color.LTGRAY
            }
        )
    }

    /** Runs the callback once this view is attached and laid out. */
    fun setViewSet(callback: ColorViewCallback) {
        post(callback)
    }
}
