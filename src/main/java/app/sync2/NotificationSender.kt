/*
 * Asks the server to send a push notification for a post, identified by its id together with the
 * caller's user id, token and centre, all wrapped under a notification key. On success it emits a
 * PostViewResult holding the same post it was given, and the response data is not read.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.domain.model.PostModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import postview.PostViewResult

class NotificationSender(
    val serviceHolder: ClientHolder,
    val centreId: String,
    val userId: String,
    val token: String,
    val post: PostModel
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<ApiResult<Any?>>
    ) {
        // Loading is emitted first, before any network work starts.
        flowCollector.emit(Loading())
        val dataSource = serviceHolder.dispatcher.remote
        val postId = post.id
        val jsonObject = JsonObject()
        jsonObject.addProperty("UserId", userId)
        jsonObject.addProperty("Token", token)
        jsonObject.addProperty("Id", postId)
        jsonObject.addProperty("CentreId", centreId)
        val completeObject = JsonObject()
        completeObject.add("notification", jsonObject)
        val baseEntityResult = dataSource.call { sendPushNotification(completeObject) }

        // Any SuccessResult counts as sent, whatever its data; every other result passes its code
        // and message through.
        if (baseEntityResult is SuccessResult<*>) {
            flowCollector.emit(
                    SuccessResult(
                            PostViewResult(
                                    success = true,
                                    post = post
                            )
                    )
            )
        } else {
            flowCollector.emit(
                    ErrorResult(
                            baseEntityResult.code,
                            baseEntityResult.message
                    )
            )
        }
    }
}
