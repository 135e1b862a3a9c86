package au.com.dortelio.ui.documents.staffadd

import api.ApiResult
import app.ui.base.handleResult

/** Hands each result of the document upload to the view model's events (DocumentObserver shows it). */
class StaffAddDocumentCollector(private val viewModel: StaffAddDocumentViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableEvents, result)
    }
}
