package au.com.dortelio.ui.view.datetimepicker.widget

import android.content.Context
import android.util.AttributeSet
import app.datetimepicker.DateFormatUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.injection.StringRes
import wheel.DaySelectionListener
import wheel.OnDaySelectedListener

/**
 * Wheel picker listing every day of a hundred years back to the end of next year, with today's entry shown as the today text.
 */
class WheelDayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WheelPicker<String>(context, attrs) {

    private var dateFormat: SimpleDateFormat? = null

    private var daySelectedListener: OnDaySelectedListener? = null

    override fun generateData(): List<String> {
        val days = ArrayList<String>()

        val calendar: Calendar = Calendar.getInstance()
        calendar.timeZone = DateFormatUtils.timeZone
        calendar[Calendar.DAY_OF_YEAR] = 1
        // One row per day from January 1, a hundred years back (a date of birth), to the end of next
        // year (a meeting ahead), in DateFormatUtils.timeZone.
        calendar.add(Calendar.YEAR, -YEARS_BACK)
        val end: Calendar = Calendar.getInstance(DateFormatUtils.timeZone)
        end[Calendar.DAY_OF_YEAR] = 1
        end.add(Calendar.YEAR, 2)
        val maxDays: Int = Math.round((end.timeInMillis - calendar.timeInMillis) / 86_400_000.0).toInt()
        // Today as getDateAt takes it (the same clock and zone).
        val today: Calendar = Calendar.getInstance(DateFormatUtils.timeZone)
        for (i in 0 until maxDays) {
            days.add(
                if (calendar[Calendar.YEAR] == today[Calendar.YEAR] && calendar[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]) {
                    todayText
                } else {
                    formatDate(calendar.time)
                }
            )
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        return days
    }

    override fun getEmptyItem(): String {
        return todayText
    }

    override fun onInit() {
        // The pattern has no year field, so a parsed date carries the format's default year, which
        // getDateAt overwrites. Rows made by generateData must use this same pattern and zone, or
        // parse throws and getDateAt returns null.
        dateFormat = SimpleDateFormat("EEE MMM dd", currentLocale)
        dateFormat!!.timeZone = DateFormatUtils.timeZone
    }

    override fun onItemSelected(position: Int, item: String) {
        if (daySelectedListener != null) {
            getDateAt(position)
            // The listener must be a DaySelectionListener, or the cast throws. Its picker is
            // passed on together with this wheel.
            SingleDateAndTimePicker.onDaySelected(
                (daySelectedListener as DaySelectionListener).picker,
                this
            )
        }
    }

    /**
     * Set text used to display "today".
     *
     * @param todayText text used to display "today".
     */
    fun setTodayText(todayText: String) {
        val position: Int = mAdapter!!.items.indexOf(this.todayText)
        if (position != -1) {
            (mAdapter!!.items as ArrayList<String?>)[position] = todayText
            notifyDataSetChanged()
        }
    }

    /**
     * Returns text used to display "today".
     *
     * @return text used to display "today".
     */
    val todayText: String
    get() {
        return getLocalizedString(StringRes.picker_today)
    }

    /**
     * Get date at a specified position.
     *
     * @param position The position of the date in the picker.
     * @return A date at the specified position, or null if no date found at that position.
     */
    fun getDateAt(position: Int): Date? {
        val displayText = mAdapter!!.getItemText(position)
        val todayCal = Calendar.getInstance()
        todayCal.timeZone = DateFormatUtils.timeZone
        val todayPosition = (mAdapter!!).items.indexOf(todayText)
        var date: Date?
        date = if (todayText == displayText) {
            todayCal.time
        } else {
            try {
                dateFormat!!.parse(displayText)
            } catch (ex: ParseException) {
                ex.printStackTrace()
                null
            }
        }

        if (date != null) {
            // the displayed text has no year, so take it from today moved by the position offset
            val calendar = DateFormatUtils.toCalendar(date)
            // For example, with today at row 100, row 103 moves todayCal 3 days forward, and its
            // YEAR, MONTH and DAY_OF_MONTH are then copied into the parsed date.
            todayCal.add(Calendar.DATE, position - todayPosition)
            calendar.set(todayCal[Calendar.YEAR], todayCal[Calendar.MONTH], todayCal[Calendar.DAY_OF_MONTH])
            date = calendar.time
        }

        return date
    }

    fun getCurrentDate(): Date? {
        return getDateAt(currentItemPosition)
    }

    /**
     * A string representation of a date. Depending on the DateFormat used this
     * method could return for example "Mon Jun 18". The given Date should
     * not be null.
     *
     * @param value object
     * @return the string representation of given date
     */
    fun formatDate(value: Any): String {
        return dateFormat!!.format(value)
    }

    /**
     * Sets the listener notified when the user selects a day.
     *
     * @param listener the listener to notify, or null for none.
     */
    fun setOnDaySelectedListener(listener: OnDaySelectedListener?) {
        daySelectedListener = listener
    }

    private companion object {
        const val YEARS_BACK = 100
    }
}
