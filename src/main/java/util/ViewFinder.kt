package util

import android.view.View
import androidx.viewbinding.ViewBindings
import java.text.DecimalFormat

/** The child of [rootView] with [id], or null: ViewBindings' lookup with the id first. */
fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

/** The number with grouping and at most one decimal, as the portion texts show it. */
fun Double.formatNumber(): String = DecimalFormat("#,##0.#").format(this)
