/*
 * The class only keeps the arguments, and run() passes them to sendPushNotification. That function
 * emits on diaryRepository, builds a nested JSON body, sends it through the holder's binding and
 * hands the result to handleResult.
 */
package app.pushnoti

import app.sync.ContextHolder
import app.ui.base.handleResult
import au.com.dortelio.ui.pushnoti.PushViewModel
import com.google.gson.JsonObject
import model.OptionalFieldsModel

/** Posts one push message (notifications/push); the outcome goes to the view model's diaryRepository. */
class SendPushNotificationJob(
    private val viewModel: PushViewModel,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val centre: String,
    private val message: String,
    private val messageFor: String,
) {
    suspend fun run() = sendPushNotification(viewModel, centreId, userId, token, centre, message, messageFor)
}

suspend fun sendPushNotification(
    viewModel: PushViewModel,
    centreId: String,
    userId: String,
    token: String,
    centre: String,
    message: String,
    messageFor: String
) {
    // This is emitted before any request work, so collectors see OptionalFieldsModel(true) ahead
    // of the request's outcome.
    viewModel.diaryRepository.emit(OptionalFieldsModel(true))
    val dataPost = JsonObject().apply {
        addProperty("CentreId", centreId)
        addProperty("Centre", centre)
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Message", message)
        addProperty("MessageFor", messageFor)
    }
    // The body becomes {"notification": {"CentreId": ..., "MessageFor": ...}}, one level deeper
    // than dataPost.
    val notification = JsonObject().apply { add("notification", dataPost) }
    // The cast throws if the holder's value is null or is not a ContextHolder.
    val holder = viewModel.holder.value as ContextHolder
    val result = holder.execute { holder.binding.sendPushNotification(notification) }
    handleResult(viewModel, viewModel.diaryRepository, result)
}
