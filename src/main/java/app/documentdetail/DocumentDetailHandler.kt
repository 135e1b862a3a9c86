/*
 * Passes each API result to the detail view model's handleResult, which routes it into the event
 * flow instead of the UI state flow.
 */
package app.documentdetail

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel

class DocumentDetailHandler(private val viewModel: DocumentDetailViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.eventFlow, result)
    }
}
