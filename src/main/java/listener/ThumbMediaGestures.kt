package listener

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView

/** A tap on a tile of a CustomGridMediaView goes to its callback with the tile's index. */
class GestureListener(
    private val view: CustomGridMediaView,
    private val thumb: View,
    private val index: Int,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        view.callback?.onItemClick(index, thumb, null)
        return true
    }
}

/** A tap on a tile of a ThumbMediaView goes to its itemClick with the tile's index. */
class ThumbGestureListener(
    private val view: ThumbMediaView,
    private val thumb: View,
    private val index: Int,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        view.itemClick.onItemClick(index, thumb, null)
        return true
    }
}

/** Hands a view's touches to a gesture detector. */
class TouchListener(private val detector: GestureDetector, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
