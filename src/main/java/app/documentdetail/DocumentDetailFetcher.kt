/*
 * Forwards each API result to the document detail view model's handleResult, targeting its UI
 * state flow instead of its event flow.
 */
package app.documentdetail

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel

class DocumentDetailFetcher(private val viewModel: DocumentDetailViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.uiStateFlow, result)
    }
}
