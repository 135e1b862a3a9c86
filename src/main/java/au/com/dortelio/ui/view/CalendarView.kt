/*
 * Draws one month as a grid of day cells with its own previous and next buttons. init inflates the
 * layout, sets a seven-column grid with a CalendarAdapter, and records today's day, month and year
 * from mCalendar, which from then on holds the month being shown. updateDays builds the cells from
 * mCalendar and events: trailing days of the previous month, every day of the month with Sunday,
 * today and event flags, then next-month days to fill the last row. The buttons only move
 * mCalendar and tell onDateChangeListener; the grid is rebuilt only when updateDays is called, and
 * events must be set before that to show.
 */
package au.com.dortelio.ui.view

import au.com.dortelio.domain.model.copy
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.CalendarModel
import calendar.CalendarAdapter
import calendar.OnDateChangeListener
import com.bumptech.glide.c_2
import databinding.MarketCommentBinding
import au.com.dortelio.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CalendarView : LinearLayout, View.OnClickListener {
    lateinit var mBinding: MarketCommentBinding
    /**
     * Non-leap month lengths indexed by Calendar.MONTH, where January is 0; updateDays adds
     * February's leap day.
     */
    val DAYS_IN_MONTH =
        intArrayOf(
            31,
            28,
            31,
            30,
            31,
            30,
            31,
            31,
            30,
            31,
            30,
            31
        )
    lateinit var mCalendar: Calendar
    @JvmField var onDateChangeListener: OnDateChangeListener? = null
    @JvmField var events: List<CalendarModel>? = null
    /**
     * today, currentMonth and todayYear are taken once in init, so the cell marked as today stays
     * the creation date even if the view is open past midnight.
     */
    var today = 0
    var currentMonth = 0
    private var todayYear = 0
    lateinit var mAdapter: CalendarAdapter

    constructor(context: Context) : super(
        context
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context?) {
        mBinding =
            MarketCommentBinding.inflate(
                LayoutInflater.from(context),
                this
            )
        mAdapter =
            CalendarAdapter(
                this,
                0
            )

        val layoutManager = GridLayoutManagerWrapper(getContext(), 7, 0)
        (mBinding.recyclerView as RecyclerView).layoutManager = layoutManager
        (mBinding.recyclerView as RecyclerView).adapter = mAdapter

        mCalendar =
            Calendar.getInstance(Locale.US)
        today = mCalendar.get(Calendar.DAY_OF_MONTH)
        currentMonth = getMonth()
        todayYear = getYear()

        (mBinding.btnNextMonth as ImageButton).setOnClickListener(this)
        (mBinding.btnPrevMonth as ImageButton).setOnClickListener(this)
    }

    fun updateDays() {
        (mBinding.tvMonth as CustomTextView).text = c_2.j(
            mCalendar.timeInMillis,
            "MMM yyyy"
        )

        val items = mutableListOf<CalendarModel>()

        // Shadows the field of the same name, which holds today's month; the isToday check reads
        // this.currentMonth for that field.
        val currentMonth = mCalendar.get(Calendar.MONTH)
        var daysInMonth = DAYS_IN_MONTH[currentMonth]
        var daysInPreMonth =
            if (currentMonth == Calendar.JANUARY) {
                DAYS_IN_MONTH[Calendar.DECEMBER]
            } else {
                DAYS_IN_MONTH[currentMonth - 1]
            }
        val year = mCalendar.get(Calendar.YEAR)
        val sDate = GregorianCalendar(year, currentMonth, 1)
        // In a leap year February gets 29 days and March's leading cells count back from 29.
        if (sDate.isLeapYear(sDate.get(Calendar.YEAR))) {
            if (currentMonth == Calendar.FEBRUARY) {
                daysInMonth++
            } else if (currentMonth == Calendar.MARCH) {
                daysInPreMonth++
            }
        }
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting 2 makes Monday 0; a Sunday
        // start gives -1 and wraps to 6. A month beginning on Wednesday (4) gets two leading
        // cells.
        val monthBeginningCell = sDate.get(Calendar.DAY_OF_WEEK) - 2
        var cell = monthBeginningCell
        if (cell < 0) {
            cell += 7
        }

        // Scratch calendar reused for the leading cells' times and for reading each event's date.
        val next = sDate.clone() as GregorianCalendar

//        generate last month data
        while (cell > 0) {
            // Leading day numbers count up to the previous month's last day: with two cells and a
            // 30-day previous month they are 29 then 30, each timed that many days before the
            // first.
            val day = daysInPreMonth - cell + 1
            next.timeInMillis = sDate.timeInMillis
            next.add(Calendar.DAY_OF_YEAR, -cell)

            val time = next.timeInMillis

            val item =
                CalendarModel()
            items.add(
                item.copy(
                    day = day.toString(),
                    time = time,
                    eventType = 0,
                    isValid = false
                )
            )

            cell--
        }

        for (day in 1..daysInMonth) {
            val item =
                CalendarModel()
            val time = sDate.timeInMillis
            val clone =
                item.copy(
                    day = day.toString(),
                    time = time,
                    eventType = 0,
                    isValid = true
                )

            if (sDate.get(Calendar.DAY_OF_WEEK) ==
                Calendar.SUNDAY
            ) {
                clone.isSun = true
            }
            if (year == todayYear && currentMonth == this.currentMonth && day == today) {
                clone.isToday = true
            }

            // Each day scans every event and keeps those whose start falls on the same year, month
            // and day; an event with no start date is read as time 0. With events null, no cell
            // gets event flags.
            val filterEvents =
                events?.let { originalEvents ->
                    val filterItems = mutableListOf<CalendarModel>()
                    originalEvents.forEach { item ->
                        next.timeInMillis =
                            item.startDate?.time ?: 0L
                        val matchYear = sDate.get(Calendar.YEAR) == next.get(Calendar.YEAR)
                        val matchMonth =
                            sDate.get(Calendar.MONTH) == next.get(Calendar.MONTH)
                        val matchDay =
                            sDate.get(Calendar.DAY_OF_MONTH) == next.get(Calendar.DAY_OF_MONTH)

                        if (matchYear && matchMonth && matchDay) {
                            filterItems.add(item)
                        }
                    }
                    return@let filterItems
                }

            if (!filterEvents.isNullOrEmpty()) {
                // prefer an event of type 3 or 2 over the first one of the day
                val candidate =
                    filterEvents.firstOrNull { it.eventType == 3 || it.eventType == 2 }
                        ?: filterEvents.first()
                clone.hasEvent = true
                clone.eventType = candidate.eventType
                clone.isCentreClosed =
                    candidate.isCentreClosed
            }

            items.add(clone)
            // sDate moves one day per cell, so after the loop it holds the first day of the next
            // month, where the padding cells start.
            sDate.add(Calendar.DAY_OF_YEAR, 1)
        }

//        last Sunday
        val lastMonthSize = items.size
        // Pads to a whole week: two leading cells plus 31 days make 33 cells, 33 % 7 = 5, so 2
        // next-month cells follow; a count already a multiple of 7 gives 7 and adds none.
        val remainDays = 7 - (lastMonthSize % 7)
        if (remainDays != 7) {
            for (day in 1..remainDays) {
                val item =
                    CalendarModel()
                item.time = sDate.timeInMillis
                item.isValid = false
                item.day = day.toString()
                items.add(item)

//                SUNDAY
                if (sDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    item.isSun = true
                }
                sDate.add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        // The built cells replace the adapter's list and the whole grid is rebound.
        when (mAdapter.viewType) {
            0 -> {
                mAdapter.displayItems = items
                mAdapter.notifyDataSetChanged()
            } else -> {
                mAdapter.displayItems = items
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun setOnDateChangeListener(onDateChange: OnDateChangeListener) {
        onDateChangeListener = onDateChange
    }

    fun getMonth(): Int {
        return mCalendar.get(Calendar.MONTH)
    }

    fun getYear(): Int {
        return mCalendar.get(Calendar.YEAR)
    }

    /**
     * Calendar.add rolls the year, so going back from January gives December of the year before.
     * The listener is called after any click with the month and year after the change; the grid
     * itself is not redrawn here.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.calendar_view_btn_next_month -> {
                mCalendar.add(Calendar.MONTH, 1)
            }
            R.id.calendar_view_btn_prev_month -> {
                mCalendar.add(Calendar.MONTH, -1)
            }
        }
        onDateChangeListener?.onDateChanged(getMonth(), getYear())
    }
}
