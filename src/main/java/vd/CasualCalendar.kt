package vd

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.R
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.ui.view.CasualCalendarView
import listeners.ItemClickListener

/** Told the month and year a CasualCalendarView moved to. */
fun interface OnDateChangeListener {
    fun onDateChangeListener(month: Int, year: Int)
}

/** Told which day cell of a CasualCalendarView was tapped (position, cell view, its day). */
interface OnDateClickListener : ItemClickListener

/**
 * The day cells of a CasualCalendarView: the day number, faded outside the month, bold when booked
 * or selected. A tap on a day of the month goes to the view's date click listener.
 */
class CalendarAdapter(private val calendarView: CasualCalendarView, @JvmField val type: Int) :
    RecyclerView.Adapter<CalendarAdapter.DayHolder>() {

    var items: List<DayAvailabilityModel> = emptyList()
    val displayItems get() = items

    fun refresh() = notifyDataSetChanged()

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        val day: TextView = view.requireViewById(R.id.item_casual_booking_day_tv)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_casual_booking_day, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val item = items[position]
        holder.day.text = item.day
        holder.itemView.alpha = if (item.isValid) 1f else 0.4f
        holder.day.typeface = if (item.isHasEvent || item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.itemView.isSelected = item.isSelected
        val cell = holder.itemView.requireViewById<View>(R.id.item_casual_booking_day_ll)
        cell.setOnClickListener { v ->
            if (item.isValid) calendarView.dateClickListener?.onItemClick(holder.bindingAdapterPosition, v, item)
        }
    }
}
