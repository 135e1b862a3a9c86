/*
 * Shows one month as a Monday-first grid of day cells and moves between months with the previous
 * and next buttons. init inflates the layout, connects a seven-column RecyclerView to a
 * CalendarAdapter and sets the shared calendar to the current time. updateCalendar reads that
 * calendar's month, builds the leading, current-month and trailing cells, copies booking details
 * onto matching days and hands the list to the adapter. Button taps only shift the calendar's
 * month and notify the date-change listener, so updateCalendar must run again before the grid
 * shows the new month.
 */
package au.com.dortelio.ui.view

import au.com.dortelio.domain.model.copy
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import au.com.dortelio.domain.model.DayAvailabilityModel
import com.bumptech.glide.c_2
import app.injection.IdRes
import androidx.recyclerview.widget.RecyclerView
import databinding.MarketCommentBinding
import vd.CalendarAdapter
import vd.OnDateChangeListener
import vd.OnDateClickListener
import app.datetimepicker.DateFormatUtils
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CasualCalendarView : LinearLayout, View.OnClickListener {

    private lateinit var binding: MarketCommentBinding
    lateinit var adapter: CalendarAdapter
    private lateinit var calendar: Calendar
    /**
     * Non-leap month lengths indexed by Calendar.MONTH, where January is 0; updateCalendar adds
     * the leap day for February itself.
     */
    private val daysInMonth = intArrayOf(
        31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30,
        31
    )

    var selectedChildId: String? = null
    private var dateChangeListener: OnDateChangeListener? = null
    var dateClickListener: OnDateClickListener? = null
    var bookings: List<DayAvailabilityModel>? = null
    /**
     * Delegates to bookings, so reading or assigning either property uses the same list.
     */
    var mBookings by ::bookings

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * The month is zero-based as in Calendar, so January reads 0. Both values reflect the calendar
     * as last shifted by onClick.
     */
    val month get() = calendar.get(Calendar.MONTH)
    val year get() = calendar.get(Calendar.YEAR)

    /**
     * Every constructor calls this, so binding, adapter and calendar are set before updateCalendar
     * or onClick can read them.
     */
    fun init(context: Context) {
        binding = MarketCommentBinding.inflate(LayoutInflater.from(context), this)

        adapter = CalendarAdapter(this, 1)
        (binding.recyclerView as RecyclerView).layoutManager = GridLayoutManagerWrapper(7, 0)
        (binding.recyclerView as RecyclerView).adapter = adapter

        // Starts at the current time; updateCalendar uses only its month and year.
        calendar = Calendar.getInstance(Locale.US)

        (binding.btnPrevMonth as View).setOnClickListener(this)
        (binding.btnNextMonth as View).setOnClickListener(this)
    }

    /**
     * Rebuilds the whole month on each call, so bookings should be assigned before calling it.
     * While bookings is null, no cell gets booking data.
     */
    fun updateCalendar() {
        (binding.tvMonth as CustomTextView).text = c_2.j(calendar.timeInMillis, "MMM yyyy")

        val cells = ArrayList<DayAvailabilityModel>()
        val thisMonth = calendar.get(Calendar.MONTH)
        var currentMonthDays = daysInMonth[thisMonth]
        var prevMonthDays =
            if (thisMonth == Calendar.JANUARY) daysInMonth[daysInMonth.size - 1] else daysInMonth[thisMonth - 1]
        // Calendar.YEAR is the field constant rather than a year, and it is used below only to
        // index into the calendars.
        val thisYear = Calendar.YEAR
        val tmpC = GregorianCalendar(calendar[thisYear], thisMonth, 1)
        // In a leap year February gets 29 days. March also counts its previous month, February, as
        // 29 days, so the leading day labels stay correct.
        if (tmpC.isLeapYear(tmpC.get(thisYear))) {
            if (thisMonth == Calendar.FEBRUARY) {
                ++currentMonthDays
            } else if (thisMonth == Calendar.MARCH) {
                ++prevMonthDays
            }
        }
        // Days between Monday and the first day of the month
        var monthStartDay = tmpC[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and subtracting 2 gives the number of
        // leading cells in a Monday-first row. For example, a month starting on Wednesday (4)
        // needs 2 cells, for Monday and Tuesday.
        monthStartDay -= 2
        if (monthStartDay < 0) {
            // Sunday gives -1, which wraps to 6 leading cells.
            monthStartDay = 7 + monthStartDay
        }
        val prevMonthLastDay = tmpC.clone() as GregorianCalendar
        while (monthStartDay > 0) {
            // Count back from the first day of the month for each leading cell
            prevMonthLastDay.timeInMillis = tmpC.timeInMillis
            prevMonthLastDay.add(Calendar.DAY_OF_YEAR, -monthStartDay)

            val timeInMillis = prevMonthLastDay.timeInMillis

            // Labels count up to the previous month's last day. With a 31-day previous month and 2
            // leading cells, the labels are 30 and then 31.
            val cell = DayAvailabilityModel().copy(
                day = (prevMonthDays - monthStartDay + 1).toString(),
                timeInMillis = timeInMillis,
                isCurrentMonth = false
            )
            cells.add(cell)
            monthStartDay--
        }
        // tmpC advances one day per cell, so at each step it holds the date that the cell stands
        // for.
        for (dayIndex in 1..currentMonthDays) {
            val timeInMillis = tmpC.timeInMillis
            val cell = DayAvailabilityModel().copy(
                day = dayIndex.toString(),
                timeInMillis = timeInMillis,
                isCurrentMonth = true
            )
            // 1 is Calendar.SUNDAY.
            if (tmpC[Calendar.DAY_OF_WEEK] == 1) {
                cell.isSun = true
            }

            // Scans the whole list for each day. The first booking whose attendance date falls on
            // this day supplies the cell's data and ends the scan, so later bookings for the same
            // day are ignored.
            bookings?.let { list ->
                for (booking in list) {
                    // The leading cells are already built, so prevMonthLastDay is reused here as a
                    // scratch calendar for the parsed booking date.
                    prevMonthLastDay.timeInMillis =
                        DateFormatUtils.parseDateToMillis(booking.norroTia?.attendanceDate, "yyyy-MM-dd")
                    if (tmpC[Calendar.YEAR] == prevMonthLastDay[Calendar.YEAR] &&
                        tmpC[Calendar.MONTH] == prevMonthLastDay[Calendar.MONTH] &&
                        tmpC[Calendar.DAY_OF_MONTH] == prevMonthLastDay[Calendar.DAY_OF_MONTH]
                    ) {
                        cell.isHasEvent = true
                        cell.fee = booking.fee
                        cell.vacancy = booking.vacancy
                        cell.bookedChildIds = booking.bookedChildIds
                        cell.norroTia = booking.norroTia
                        cell.isSelected = booking.isSelected
                        // The cell has a form when its booking carries a non-empty excursions id
                        // or form builders id.
                        cell.isHasForm = !booking.norroTia?.excursionsId.isNullOrEmpty()
                                || !booking.norroTia?.formBuildersId.isNullOrEmpty()
                        break
                    }
                }
            }

            cells.add(cell)
            tmpC.add(Calendar.DAY_OF_YEAR, 1)
        }
        // Pads the last row to seven cells with the next month's days, starting from tmpC, which
        // already holds the next month's first day. For example, 31 cells get 4 trailing days
        // labelled 1 to 4; a multiple of 7 adds none.
        if (cells.size % 7 != 0) {
            for (nextIndex in 1..7 - cells.size % 7) {
                val timeInMillis = tmpC.timeInMillis
                val cell = DayAvailabilityModel().copy(
                    day = nextIndex.toString(),
                    timeInMillis = timeInMillis,
                    isCurrentMonth = false
                )
                cells.add(cell)
                if (tmpC[Calendar.DAY_OF_WEEK] == 1) {
                    cell.isSun = true
                }
                tmpC.add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        when (adapter.type) {
            0 -> {
                adapter.items = cells
                adapter.refresh()
            }
            else -> {
                adapter.items = cells
                adapter.refresh()
            }
        }
    }

    /**
     * Only the two month buttons shift the calendar, and Calendar.add carries the year over, so
     * December plus one becomes January of the next year. The listener is told on every click, but
     * the grid is not rebuilt here.
     */
    override fun onClick(view: View) {
        when (view.id) {
            IdRes.calendar_view_btn_next_month -> {
                calendar.add(Calendar.MONTH, 1)
            }
            IdRes.calendar_view_btn_prev_month -> {
                calendar.add(Calendar.MONTH, -1)
            }
        }
        dateChangeListener?.onDateChangeListener(month, year)
    }

    fun setOnClickDateListener(listener: OnDateClickListener?) {
        dateClickListener = listener
    }

    fun setOnDateChangeListener(onDateChange: OnDateChangeListener) {
        dateChangeListener = onDateChange
    }
}
