/*
 * Serves as a suspend function value that passes each ApiResult, with the model's mutableEvents,
 * to handleResult.
 */
package app.document

import api.ApiResult
import au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel
import app.ui.base.handleResult

class DocumentQuestionsCollector(private val model: DocumentQuestionViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        handleResult(model, model.mutableEvents, value)
    }
}
