package app.mibeno

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.ReportModel

/**
 * The children a parent can sign in or out, one checkable row each; [selectedItems] holds the
 * ticked ones in the order they were ticked.
 */
class MibeNoChildAdapter(private val items: List<ReportModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val selectedItems = ArrayList<ReportModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView as CheckedTextView
        row.text = item.child
        row.isChecked = item in selectedItems
        row.setOnClickListener {
            if (!selectedItems.remove(item)) selectedItems.add(item)
            row.isChecked = item in selectedItems
        }
    }

    override fun getItemCount() = items.size
}
