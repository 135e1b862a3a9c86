/*
 * Serves as a flow collector that passes each collected result, with the event detail view model's
 * mutableState, to the handleResult extension.
 */
package app.eventdetail

import api.ApiResult
import au.com.dortelio.ui.eventdetail.EventDetailViewModel
import app.ui.base.handleResult

class EventDetailFlowCollector(private val model: EventDetailViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        model.handleResult(model.mutableState, result)
    }
}
