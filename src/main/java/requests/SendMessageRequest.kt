/*
 * A single suspend invoke runs the whole send in order. It emits the loading marker, turns the
 * media list into one uploaded URL string, builds the message JSON from the constructor fields,
 * then picks the add or update call by messageId. Every path ends after exactly one more emission:
 * either the upload error or the request's result.
 */
package requests

import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.ContextHolder
import app.sync2.ApiRequestFactory
import au.com.dortelio.domain.model.UserModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts a message-board message (AddMessageActivity): uploads the attached media first (a failed
 * upload ends with upload_fails and nothing is posted), then sends POST staff/messageboard/add, or
 * staff/messageboard/update when messageId is set, with the body {"message": {...}}. Emits
 * Loading, then true (the post was stored, as UploadResultObserver reads it) or the error.
 */
class SendMessageRequest(
    private val media: List<*>,
    private val repository: ApiRequestFactory,
    private val centreAlias: String,
    private val staffIds: String,
    private val messageId: String?,
    private val centreId: String,
    private val centreName: String,
    private val userId: String,
    private val token: String,
    private val staffName: String,
    private val content: String,
    private val staffs: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading<Any>())
        var mediaUrls = ""
        if (media.isNotEmpty()) {
            // The upload runs only for a non-empty list, so a post without media sends Media as an
            // empty string.
            mediaUrls = repository.client.uploadMediaList(centreAlias, true, "", media, "").mediaUrl
            // An empty URL from the upload counts as failure, and the return stops the message
            // from being posted without its attachments.
            if (mediaUrls.isEmpty()) {
                collector.emit(ErrorResult<Any>(customMessage = StringRes.upload_fails))
                return
            }
        }
        val message = JsonObject().apply {
            addProperty("CentreId", centreId)
            addProperty("Centre", centreName)
            addProperty("CentreAlias", centreAlias)
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("StaffName", staffName)
            addProperty("Message", content)
            addProperty("Media", mediaUrls)
            addProperty("StaffIds", staffIds)
            add("Staffs", JsonArray().apply {
                for (staff in staffs) {
                    // Entries that are null or not UserModel are skipped rather than failing the
                    // cast, so Staffs holds only real staff entries.
                    val user = staff as? UserModel ?: continue
                    add(JsonObject().apply {
                        addProperty("staffid", user.id)
                        addProperty("staff", user.displayName)
                    })
                }
            })
            // A null or empty messageId means a new post, which is the same test used at the call
            // below, so the body and the endpoint always agree.
            if (!messageId.isNullOrEmpty()) addProperty("MessageId", messageId)
        }
        val body = JsonObject().apply { add("message", message) }
        val result = try {
            val api = (repository.dispatcher.value as ContextHolder).binding
            val response = if (messageId.isNullOrEmpty()) api.addMessageBoardPost(body) else api.updateMessageBoardPost(body)
            // The success value is whether a body came back, so a successful response with no body
            // emits SuccessResult(false).
            if (response.isSuccessful) SuccessResult(response.body() != null)
            else ErrorResult<Any>(message = response.message())
        } catch (e: Exception) {
            ErrorResult<Any>(message = e.message)
        }
        collector.emit(result)
    }
}
