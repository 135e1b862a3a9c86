/*
 * Forwards each received result, with the view model and its mutableState, to handleResult; the
 * continuation argument is never stored or used.
 */
package app.childdocument

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.childdocument.ChildDocumentViewModel
import kotlin.coroutines.Continuation

class ChildDocumentSuspend(
    private val model: ChildDocumentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        handleResult(model, model.mutableState, result as ApiResult<*>?)
    }
}
