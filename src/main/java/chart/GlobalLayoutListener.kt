package chart

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] once, at the first layout of [view] (when its size is known), then stops
 * listening. [vertical] says which size the action uses; it is kept for the caller's record.
 */
class GlobalLayoutListener(
    private val view: View,
    private val action: () -> Unit,
    val vertical: Boolean,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
