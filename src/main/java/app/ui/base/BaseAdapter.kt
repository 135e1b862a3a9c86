/*
 * Holds the item lists for RecyclerView adapters: setItems copies its input into sourceItems and
 * reuses that same list as displayItems, which getItemCount counts.
 */
package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import listeners.ItemClickListener

abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sourceItems: ArrayList<Any>? = null
    var clickListener: ItemClickListener? = null
    var displayItems: ArrayList<Any> = ArrayList()

    fun setItems(newItems: List<Any>?) {
        sourceItems = newItems?.toCollection(ArrayList())
        // Null or empty input leaves displayItems as a fresh empty list.
        displayItems = if (!sourceItems.isNullOrEmpty())
            sourceItems!!
        else
            ArrayList()
    }

    override fun getItemCount(): Int = displayItems.size
}
