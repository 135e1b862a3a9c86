package app.eventdetail

import api.ApiResult
import au.com.dortelio.ui.eventdetail.EventDetailViewModel
import results.handleResult

class EventDetailFlowCollector(private val model: EventDetailViewModel) {
    /**
     * Passes each fetch result to handleResult, targeting detailData, in arrival order.
     */
    suspend operator fun invoke(result: ApiResult) {
        model.handleResult(model.detailData, result)
    }
}
