/*
 * Updates layout or drawing on each animation frame, chosen by type: 0 redraws the parent of a
 * bound view, 1 resizes a bar along its growth axis, and any other type sets a height and
 * reapplies the params to the view. What view and target must be depends on type, and a mismatch
 * throws a ClassCastException.
 */
package app.view.util

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import au.com.dortelio.ui.view.barchart.BarChart
import app.receiver.ItemBinding
import qk.ContentProviderHolder

class ChartAnimationListener(
    val type: Int,
    val view: View,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {
        when (type) {
            0 -> {
                val binding = (target as ContentProviderHolder).binding
                (((binding as ItemBinding).view.parent as View)).invalidate()
            }
            1 -> {
                val layoutParams = (target as LinearLayout).layoutParams
                // The animator must produce Int values, as from ValueAnimator.ofInt; float values
                // would fail this cast.
                val animatedValue = animation.animatedValue as Int
                // Bar type 1 grows vertically, any other type horizontally
                if ((view as BarChart).barType == 1) {
                    layoutParams.height = animatedValue
                } else {
                    layoutParams.width = animatedValue
                }
                // Setting layoutParams again requests a new layout, which changing the fields
                // alone does not do.
                target.layoutParams = layoutParams
            }
            else -> {
                val layoutParams = target as ViewGroup.LayoutParams
                layoutParams.height = animation.animatedValue as Int
                (view as ViewGroup).layoutParams = layoutParams
            }
        }
    }
}
