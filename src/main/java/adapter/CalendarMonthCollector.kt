/*
 * Serves as a flow collector that passes each collected result, with the view model's monthData,
 * to the handleResult extension.
 */
package adapter

import api.ApiResult
import au.com.dortelio.ui.calendar.CalendarViewModel
import app.ui.base.handleResult

class CalendarMonthCollector(private val model: CalendarViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        model.handleResult(model.monthData, result)
    }
}
