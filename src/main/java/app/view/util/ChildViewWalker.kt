/*
 * Yields every descendant of a view group depth-first, each child before its own children; the
 * group itself is not yielded.
 */
package app.view.util

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.yieldChildViews(view: ViewGroup) {
    val childCount = view.childCount
    for (index in 0 until childCount) {
        val childAt = view.getChildAt(index)
        yield(childAt)
        if (childAt is ViewGroup) {
            yieldChildViews(childAt)
        }
    }
}
