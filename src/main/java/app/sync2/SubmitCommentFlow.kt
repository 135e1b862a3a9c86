/*
 * Posts a comment, optionally with media, as a suspending flow body. After emitting Loading, it
 * uploads any media parts first and stops with an upload error if no URL comes back. Otherwise it
 * builds the comment JSON including the media URL, executes SubmitCommentRequest, and emits true
 * on success or an error carrying the failure message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.dispatch.StringFormatter
import app.injection.StringRes
import app.sync.SubmitCommentRequest
import app.sync.remote
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

class SubmitCommentFlow(
    private val mediaParts: List<MultipartBody.Part>?,
    private val repository: ApiRequestFactory,
    private val filePath: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val centre: String,
    private val username: String,
    private val userType: String,
    private val postId: String,
    private val comment: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(mediaParts: List<MultipartBody.Part>?, repository: ApiRequestFactory, filePath: String, centreId: String, userId: String, token: String, centre: String, username: String, userType: String, postId: String, comment: String, completion: Continuation<*>?) : this(mediaParts, repository, filePath, centreId, userId, token, centre, username, userType, postId, comment)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        // Stays empty when there is no media to upload, and is sent in the payload either way.
        var mediaUrl = ""
        // Upload attached media first; the comment carries the resulting URL
        if (!mediaParts.isNullOrEmpty()) {
            val uploaded = repository.client.uploadMediaList(filePath, true, "", mediaParts, "")
            if (uploaded.mediaUrl.isEmpty()) {
                // StringRes.upload_fails goes in the code slot with no message, and the early
                // return means the comment request is never sent.
                collector.emit(ErrorResult(StringRes.upload_fails, null))
                return
            }
            mediaUrl = uploaded.mediaUrl
        }
        val commentObj = JsonObject()
        commentObj.addProperty("Token", token)
        commentObj.addProperty("UserId", userId)
        commentObj.addProperty("PostId", postId)
        commentObj.addProperty("Comment", comment)
        commentObj.addProperty("UserType", userType)
        commentObj.addProperty("Centre", centre)
        commentObj.addProperty("CentreId", centreId)
        // The username and media URL are added through StringFormatter.addFields, and commentObj
        // is then also nested under "comment" in the returned payload.
        val payload = StringFormatter.addFields(commentObj, "Username", username, "MediaUrl", mediaUrl)
        payload.add("comment", commentObj)

        val service = repository.dispatcher.remote
        when (val result = service.execute(SubmitCommentRequest(service, payload))) {
            is SuccessResult -> {
                // Success is reported as true without inspecting the response data.
                collector.emit(SuccessResult(true))
            }
            else -> {
                collector.emit(ErrorResult(null, result.message))
            }
        }
    }
}
