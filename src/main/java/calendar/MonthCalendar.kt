package calendar

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.R
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.ui.view.CalendarView

/** Told the month and year a CalendarView moved to. */
fun interface OnDateChangeListener {
    fun onDateChanged(month: Int, year: Int)
}

/**
 * The day cells of a CalendarView: the day number, faded outside the month, bold for today, marked
 * when the day has an event.
 */
class CalendarAdapter(private val calendarView: CalendarView, @JvmField var viewType: Int) :
    RecyclerView.Adapter<CalendarAdapter.DayHolder>() {

    var displayItems: List<CalendarModel> = emptyList()

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        val day: TextView = view.requireViewById(R.id.item_calendar_day_tv)
        val event: View = view.requireViewById(R.id.item_calendar_day_event)
    }

    override fun getItemCount(): Int = displayItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_day, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val item = displayItems[position]
        holder.day.text = item.day
        holder.itemView.alpha = if (item.isValid) 1f else 0.4f
        holder.day.typeface = if (item.isToday) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.event.visibility = if (item.hasEvent) View.VISIBLE else View.INVISIBLE
    }
}
