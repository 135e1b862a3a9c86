package utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration

/** A vertical list; with [divider], rows are separated by a line of [dividerColor]. */
fun Context.setupLinearLayout(recyclerView: RecyclerView, hasFixedSize: Boolean, divider: Boolean, dividerColor: Int) {
    val layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
    recyclerView.setHasFixedSize(hasFixedSize)
    recyclerView.layoutManager = layoutManager
    if (divider) {
        val decoration = MaterialDividerItemDecoration(this, null, RecyclerView.VERTICAL)
        decoration.dividerColor = ContextCompat.getColor(this, dividerColor)
        decoration.isLastItemDecorated = false
        recyclerView.addItemDecoration(decoration)
    }
}

/** Fills [spinner] with the strings of [arrayRes], each row drawn with [layoutRes]. */
fun Context.setupSpinner(spinner: Spinner, layoutRes: Int, arrayRes: Int) {
    spinner.adapter = ArrayAdapter(this, layoutRes, resources.getStringArray(arrayRes))
}
