/*
 * Passes each result from the document sync flow to handleResult, with the view model's event
 * stream as its target.
 */
package app.documents

import api.ApiResult
import au.com.dortelio.ui.documents.list.DocumentViewModel
import app.ui.base.handleResult

class DocumentLoader(private val viewModel: DocumentViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableEvents, result)
    }
}
