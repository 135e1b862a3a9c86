/*
 * Yields the view itself, then all its descendants depth-first via yieldChildViews.
 */
package app.view.util

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.yieldViewTree(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldChildViews(view)
    }
}
