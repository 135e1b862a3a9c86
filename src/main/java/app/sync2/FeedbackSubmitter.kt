/*
 * Sends one feedback text to one of four endpoints chosen by feedbackType and reports the outcome
 * as a flow of ApiResult<Boolean>. Each branch builds a body with Token, UserId, Feedback and
 * CentreId plus branch-specific fields, wraps it under a named key and runs it through the
 * context's ContextHolder. The flow emits Loading, then one final result.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.CurriculumRequest
import app.sync.FeedbackRequest
import app.sync.QipRequest
import app.sync.UserFeedbackRequest
import app.sync.execute
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class FeedbackSubmitter(
    private val feedbackType: Int,
    private val owner: RequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val feedback: String,
    private val username: String,
    private val userType: String,
    private val programId: String
) {

    /**
     * Must run inside a flow builder; feedback and the ids are sent as given, with no empty
     * checks.
     */
    suspend fun FlowCollector<ApiResult<Boolean>>.submit() {
        emit(Loading())
        // The cast throws ClassCastException if the context value is not a ContextHolder.
        val client = owner.context.value as ContextHolder
        val result = when (feedbackType) {
            // Type 1 wraps the body under qip and sends no program, user type or username fields.
            1 -> {
                val body = JsonObject().apply {
                    addProperty("Token", token)
                    addProperty("UserId", userId)
                    addProperty("Feedback", feedback)
                    addProperty("CentreId", centreId)
                }
                val json = JsonObject().apply {
                    add("qip", body)
                }
                client.execute(
                    request = QipRequest(
                        client = client,
                        requestJson = json
                    )
                )
            }

            // Type 2 is the only branch that sends UserType; programId goes out as Id.
            2 -> {
                val body = JsonObject().apply {
                    addProperty("Token", token)
                    addProperty("UserId", userId)
                    addProperty("Feedback", feedback)
                    addProperty("CentreId", centreId)
                    addProperty("Id", programId)
                    addProperty("UserType", userType)
                    addProperty("Username", username)
                }
                val json = JsonObject().apply {
                    add("feedback", body)
                }
                client.execute(
                    request = UserFeedbackRequest(
                        client = client,
                        requestJson = json
                    )
                )
            }

            // Type 3 matches type 2 but omits UserType and uses FeedbackRequest.
            3 -> {
                val body = JsonObject().apply {
                    addProperty("Token", token)
                    addProperty("UserId", userId)
                    addProperty("Feedback", feedback)
                    addProperty("CentreId", centreId)
                    addProperty("Id", programId)
                    addProperty("Username", username)
                }
                val json = JsonObject().apply {
                    add("feedback", body)
                }
                client.execute(
                    request = FeedbackRequest(
                        client = client,
                        requestJson = json
                    )
                )
            }

            else -> {
                // Every other value, including 0 and negatives, sends curriculum feedback with
                // programId under ProgramId rather than Id.
                val body = JsonObject().apply {
                    addProperty("Token", token)
                    addProperty("UserId", userId)
                    addProperty("Feedback", feedback)
                    addProperty("CentreId", centreId)
                    addProperty("ProgramId", programId)
                }
                val json = JsonObject().apply {
                    add("curriculum", body)
                }
                client.execute(
                    request = CurriculumRequest(
                        client = client,
                        requestJson = json
                    )
                )
            }
        }
        if (result is SuccessResult<*>) {
            // A success wrapper does not mean the feedback was accepted: the Boolean is true only
            // when the entity's result is updated or feedback_recorded, and null data gives false.
            val data = result.data as BaseEntity?
            val success = data?.result == "updated" || data?.result == "feedback_recorded"
            emit(SuccessResult(success))
        } else {
            // Failures forward the request's code and message.
            emit(ErrorResult(result.code, result.message))
        }
    }

}
