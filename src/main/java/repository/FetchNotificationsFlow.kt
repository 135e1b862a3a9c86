package repository

import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toNotificationModel
import app.notifications.NotificationsResponse
import app.sync.ContextHolder
import app.sync2.ChildRequests
import au.com.dortelio.entity.NotificationEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * One page of notifications (notifications/get): emits Loading, then the page as a
 * NotificationsResponse, or the error. The reply is a JSON array of notifications. reload and the
 * last argument are passed along by the caller but not needed here.
 */
class FetchNotificationsFlow(
    private val requests: ChildRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val type: String,
    private val limit: Int,
    private val skip: Int,
    @Suppress("UNUSED_PARAMETER") reload: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading<Any>())
        val result = try {
            val api = (requests.channelHolder.value as ContextHolder).binding
            val response = api.getNotifications(centreId, userId, token, type, limit, skip)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                val entities = Gson().fromJson(body.charStream(), Array<NotificationEntity>::class.java) ?: emptyArray()
                SuccessResult(NotificationsResponse(entities.map { it.toNotificationModel() }))
            } else {
                ErrorResult<Any>(message = response.message())
            }
        } catch (e: Exception) {
            ErrorResult<Any>(message = e.message)
        }
        collector.emit(result)
    }
}
