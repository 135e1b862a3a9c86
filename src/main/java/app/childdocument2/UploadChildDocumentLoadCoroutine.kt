/*
 * Passes each child document upload result to handleResult, which writes it into the view model's
 * mutableState.
 */
package app.childdocument2

import api.ApiResult
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel
import app.ui.base.handleResult

suspend fun UploadChildDocumentViewModel.loadUploadChildDocument(
    result: ApiResult<*>
) {
    handleResult(mutableState, result)
}

/** Collects the child document upload (UploadChildDocumentActivity): each result goes through loadUploadChildDocument. */
class UploadChildDocumentLoadCoroutine(
    private val viewModel: UploadChildDocumentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * The incoming value is cast to ApiResult, so any other type throws a ClassCastException.
     */
    override suspend fun invoke(result: Any?) = viewModel.loadUploadChildDocument(result as ApiResult<*>)
}
