package app.receiver

import android.view.View

/** A binding of one item view (ChartAnimationListener type 0). */
interface ItemBinding {
    val view: View
}
