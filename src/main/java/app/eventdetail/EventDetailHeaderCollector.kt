/*
 * Serves as a flow collector that passes each collected result, with the event detail view model's
 * mutableEvents, to the handleResult extension.
 */
package app.eventdetail

import api.ApiResult
import au.com.dortelio.ui.eventdetail.EventDetailViewModel
import app.ui.base.handleResult

class EventDetailHeaderCollector(private val model: EventDetailViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        model.handleResult(model.mutableEvents, result)
    }
}
