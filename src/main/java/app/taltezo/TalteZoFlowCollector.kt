package app.taltezo

import api.ApiResult
import au.com.dortelio.ui.reflections.taltezo.TalteZoViewModel
import common.handleResult

class TalteZoFlowCollector(private val viewModel: TalteZoViewModel) {

    /**
     * Sends every reflections result to content through the shared handleResult path.
     */
    suspend fun emit(data: ApiResult) {
        viewModel.handleResult(viewModel.content, data)
    }
}
