package adapter

import api.ApiResult
import au.com.dortelio.ui.calendar.CalendarViewModel
import results.handleResult

class CalendarMonthCollector(private val model: CalendarViewModel) {
    /**
     * Passes each fetch result to handleResult, targeting monthData, in arrival order.
     */
    suspend operator fun invoke(result: ApiResult) {
        model.handleResult(model.monthData, result)
    }
}
