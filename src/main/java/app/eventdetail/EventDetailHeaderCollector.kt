package app.eventdetail

import api.ApiResult
import au.com.dortelio.ui.eventdetail.EventDetailViewModel
import results.handleResult

class EventDetailHeaderCollector(private val model: EventDetailViewModel) {
    /**
     * Passes each fetch result to handleResult, targeting headerData, in arrival order.
     */
    suspend operator fun invoke(result: ApiResult) {
        model.handleResult(model.headerData, result)
    }
}
