package au.com.dortelio.ui.view.datetimepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import wheel.DaySelectionListener
import java.util.Date

/** A date picker: a wheel of days; date is the day the wheel stopped on, and a date set moves the wheel to its day. */
class SingleDateAndTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val dayPicker = WheelDayPicker(context)

    var date: Date = Date()
        set(value) {
            field = value
            dayPicker.ensureData()
            dayPicker.value = (dayPicker.displayedValues.indexOf(dayPicker.todayText) + daysFromToday(value)).coerceIn(0, dayPicker.maxValue)
        }

    init {
        orientation = HORIZONTAL
        addView(dayPicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        dayPicker.setOnDaySelectedListener(DaySelectionListener(this))
    }

    /** Whole days from today to the day of date, in the wheel's time zone. */
    private fun daysFromToday(date: Date): Int {
        fun dayStart(time: Date) = java.util.Calendar.getInstance(app.datetimepicker.DateFormatUtils.timeZone).apply {
            this.time = time
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis
        return Math.round((dayStart(date) - dayStart(Date())) / 86_400_000.0).toInt()
    }

    companion object {
        /** The day wheel stopped: the picker takes that day as its date. */
        @JvmStatic
        fun onDaySelected(picker: SingleDateAndTimePicker, wheel: WheelDayPicker) {
            wheel.getCurrentDate()?.let { picker.date = it }
        }
    }
}
