package app.childdocument

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.childdocument.ChildDocumentViewModel

class ChildDocumentSuspend(
    private val model: ChildDocumentViewModel,
) {
    /**
     * Sends the result to the view model's state, not its events.
     */
    suspend operator fun invoke(result: ApiResult<*>) {
        handleResult(model, model.mutableState, result)
    }
}
