package app.document

import api.ApiResult
import au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel
import base.handleResult

/**
 * Routes each ApiResult into the model's mutableEvents through handleResult.
 */
class DocumentQuestionsCollector(private val model: DocumentQuestionViewModel) {
    suspend fun collect(value: ApiResult<*>) {
        handleResult(model, model.mutableEvents, value)
    }
}
