package adapter

import api.ApiResult
import au.com.dortelio.ui.calendar.CalendarViewModel
import results.handleResult

class CalendarEventCollector(private val model: CalendarViewModel) {
    /**
     * Passes each fetch result to handleResult, targeting diaryCache, in arrival order.
     */
    suspend operator fun invoke(result: ApiResult) {
        model.handleResult(model.diaryCache, result)
    }
}
