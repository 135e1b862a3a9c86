package app.documents

import api.ApiResult
import au.com.dortelio.ui.documents.list.DocumentViewModel
import base.handleResult

class DocumentLoader(private val viewModel: DocumentViewModel) {

    /**
     * Sends each settings-flow result into the view model's mutableEvents stream.
     */
    suspend operator fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableEvents, result)
    }
}
