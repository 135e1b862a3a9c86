/*
 * Sends a like for a post: emits Loading, builds a JSON body with user id, token, post id and
 * username, passes it to JsonBuilder.wrap with the centre id, and emits whether the server
 * answered "liked".
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because it implements the suspend function type, an instance can be passed wherever a suspend
 * (FlowCollector) -> Unit is expected.
 */
class LikeCoroutine constructor(
    private val source: RoomRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val username: String,
    private val postId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(source: RoomRequests, centreId: String, userId: String, token: String, username: String, postId: String, completion: Continuation<*>?) : this(source, centreId, userId, token, username, postId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val provider = source.channelHolder
        val jsonObject = JsonObject()
            jsonObject.addProperty("UserId", userId)
            jsonObject.addProperty("Token", token)
            jsonObject.addProperty("Id", postId)
            jsonObject.addProperty("Username", username)
        val updatedJson = JsonBuilder.wrap(jsonObject, "CentreId", centreId, "like", jsonObject)
        val holder = provider.value as ContextHolder
        when (val response = holder.execute { holder.binding.likeMediaActivity(updatedJson) }) {

            is SuccessResult -> collector.emit(SuccessResult((response.data as BaseEntity?)?.result == "liked"))
            else -> collector.emit(ErrorResult(message = response.message))
        }
    }
}
