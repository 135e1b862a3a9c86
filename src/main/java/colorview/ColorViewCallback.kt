package colorview

import au.com.dortelio.ui.view.HomeColorView

/** Redraws a HomeColorView once it is set up (kind 1: after its color is set). */
class ColorViewCallback(private val view: HomeColorView, private val kind: Int) : Runnable {
    override fun run() {
        view.invalidate()
    }
}
