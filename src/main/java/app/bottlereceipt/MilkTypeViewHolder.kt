package app.bottlereceipt

import android.widget.TextView
import app.databinding.ItemBottleMilkTypeBinding

/** One milk type row: the row is the text view itself. */
class MilkTypeViewHolder(binding: ItemBottleMilkTypeBinding) {
    val milkType: TextView = binding.root as TextView
}
