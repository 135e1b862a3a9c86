/*
 * Posts a comment on a message through the remote service and reports progress to the collector it
 * is invoked with. It emits Loading first, then exactly one of two results: an ErrorResult
 * carrying the failed request's code and message, or a SuccessResult holding a CommentResult. The
 * class implements the suspend function type that takes a FlowCollector, so all of its work runs
 * inside invoke. The request body is built from the constructor fields together with the centre
 * id.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.message.CommentResult
import app.sync.CommentRequest
import app.sync.remote
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import json.JsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import me.SessionHolder

internal class CommentSender(
    private val holder: ChildRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val message: MessageModel,
    private val comment: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Secondary constructor that ignores the continuation argument and delegates to the primary
     * constructor, so the instance behaves the same either way.
     */
    constructor(holder: ChildRequests, centreId: String, userId: String, token: String, message: MessageModel, comment: String, completion: Continuation<*>?) : this(holder, centreId, userId, token, message, comment)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
        emit(Loading<CommentResult>())

        val data = JsonObject().apply {
            addProperty("Id", message.id)
            addProperty("Token", token)
            addProperty("UserId", userId)
            addProperty("Comment", comment)
        }
        // Adds the centre id and nests the payload under "message"
        val body = JsonBuilder.wrap(data, "CentreId", centreId, "message", data)

        val service = holder.channelHolder.remote
        val request = service.execute(CommentRequest(service, body, null))
        // Any result that is not a SuccessResult counts as a failure. The early return guarantees
        // that a success result is never emitted after an error.
        if (request !is SuccessResult) {
            emit(
                ErrorResult(request.code, request.message)
            )
            return@flow
        }

        // The returned comment is assembled locally from the sent text and the session's user id
        // and full name, with blank strings elsewhere. It does not come from the response data.
        val commentModel = CommentModel("", comment, SessionPrefs.getUserId(), SessionHolder.prefs.fullName, "", "", "", "", "", null, ArrayList<Any>())

        // If the response data is null, entity is null and isCommented is false, even though the
        // request itself succeeded.
        val entity = request.data as BaseEntity?

        emit(
            SuccessResult(
                CommentResult(
                    isCommented = entity?.result == "commented",
                    message = message,
                    comment = commentModel
                )
            )
        )
    } }
    }
