package au.com.dortelio.ui.view.datetimepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import wheel.DaySelectionListener
import java.util.Date

/** A date picker: a wheel of the year's days; date is the day the wheel stopped on. */
class SingleDateAndTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val dayPicker = WheelDayPicker(context)

    var date: Date = Date()

    init {
        orientation = HORIZONTAL
        addView(dayPicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        dayPicker.setOnDaySelectedListener(DaySelectionListener(this))
    }

    companion object {
        /** The day wheel stopped: the picker takes that day as its date. */
        @JvmStatic
        fun onDaySelected(picker: SingleDateAndTimePicker, wheel: WheelDayPicker) {
            wheel.getCurrentDate()?.let { picker.date = it }
        }
    }
}
