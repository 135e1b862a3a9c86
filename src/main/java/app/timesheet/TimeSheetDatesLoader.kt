/*
 * Builds a list of Mondays running from about a year before today to about sixty days ahead. It
 * publishes the list through the view model's eventFlow, emitting one OptionalFieldsModel before
 * the work and another carrying InitDateRangeResult afterwards.
 */
package app.timesheet

import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import model.OptionalFieldsModel

class TimeSheetDatesLoader(private val viewModel: MyWeeklyTimeSheetsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(OptionalFieldsModel(true, false, null, null, null, 30))
        val dates = ArrayList<Date?>()
        var n = 0
        val calendar: Calendar = Calendar.getInstance()
        calendar.setFirstDayOfWeek(2)
        // The calendar starts 370 days back, so the first loop's 370 single-day steps end exactly
        // on today.
        calendar.add(5, -370)
        // Mondays from about a year back up to today; n counts them
        var i = 1
        while (i < 371) {
            calendar.add(5, 1)
            if (calendar[7] == 2) {
                dates.add(calendar.time)
                n++
            }
            i++
        }
        // Mondays of the next 60 days
        i = 1
        while (i < 61) {
            calendar.add(5, 1)
            if (calendar[7] == 2) {
                dates.add(calendar.time)
            }
            i++
        }
        // n - 1 is the index of the latest Monday on or before today; if today is a Monday, that
        // index points to today itself.
        viewModel.eventFlow.emit(
            OptionalFieldsModel(false, false, null, null, InitDateRangeResult(n - 1, dates), 15)
        )
    }
}
