package app.documentdetail

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel

class DocumentDetailHandler(private val viewModel: DocumentDetailViewModel) {

    /**
     * Results go to eventFlow, unlike DocumentDetailFetcher, which updates uiStateFlow.
     */
    suspend operator fun invoke(result: ApiResult) {
        viewModel.handleResult(viewModel.eventFlow, result)
    }
}
