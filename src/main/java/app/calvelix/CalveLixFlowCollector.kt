package app.calvelix

import api.ApiResult
import au.com.dortelio.ui.calvelix.CalveLixViewModel
import app.ui.base.handleResult

class CalveLixFlowCollector(private val viewModel: CalveLixViewModel) {

    /**
     * Sends every staff news result to contentLayout through the shared handleResult path.
     */
    suspend fun emit(data: ApiResult) {
        viewModel.handleResult(viewModel.contentLayout, data)
    }
}
