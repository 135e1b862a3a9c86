package app.ui.listing

import android.widget.ImageView
import android.widget.TextView
import app.databinding.FormItemBinding

/** One row of the listing's options menu: its icon and title (slots 1 and 2 of the binding). */
class MoreOptionViewHolder(binding: FormItemBinding) {
    val icon: ImageView = binding.slot1 as ImageView
    val title: TextView = binding.slot2 as TextView
}
