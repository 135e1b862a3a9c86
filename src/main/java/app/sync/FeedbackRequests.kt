package app.sync

import api.ApiResult
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import retrofit2.Response

// The feedback requests of app.sync2.FeedbackSubmitter, one service call each (run through
// ContextHolder.execute).

/** POST centres/qip/feedback with {"qip": {...}}. */
fun QipRequest(client: ContextHolder, requestJson: JsonObject): suspend () -> Response<BaseEntity> =
    { client.binding.addQipFeedback(requestJson) }

/** POST centres/policies/feedback with {"feedback": {..., Id: the document, UserType}}. */
fun UserFeedbackRequest(client: ContextHolder, requestJson: JsonObject): suspend () -> Response<BaseEntity> =
    { client.binding.addPolicyFeedback(requestJson) }

/** POST staff/documents/feedback with {"feedback": {..., Id: the document}}. */
fun FeedbackRequest(client: ContextHolder, requestJson: JsonObject): suspend () -> Response<BaseEntity> =
    { client.binding.addStaffDocumentFeedback(requestJson) }

/** POST curriculum/stafffeedback with {"curriculum": {..., ProgramId}}. */
fun CurriculumRequest(client: ContextHolder, requestJson: JsonObject): suspend () -> Response<BaseEntity> =
    { client.binding.addCurriculumStaffFeedback(requestJson) }

/** BaseTask.execute under the parameter name some callers use. */
suspend fun <T> ContextHolder.execute(request: suspend () -> Response<T>): ApiResult<T?> = execute(call = request)
