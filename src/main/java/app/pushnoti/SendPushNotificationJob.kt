package app.pushnoti

import app.ui.base.handleResult
import au.com.dortelio.ui.pushnoti.PushViewModel
import json.JsonBuilder
import model.OptionalFieldsModel
import util.buildJson

suspend fun sendPushNotification(
    viewModel: PushViewModel,
    centreId: String,
    userId: String,
    token: String,
    centre: String,
    message: String,
    messageFor: String
) {
    // Emitted before building and sending, so observers of diaryRepository get the active flag
    // before any result arrives.
    viewModel.diaryRepository.emit(OptionalFieldsModel(active = true))
    val dataPost = viewModel.holder.buildJson().apply {
        addProperty("CentreId", centreId)
        addProperty("Centre", centre)
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Message", message)
    }
    val notification =
        JsonBuilder.addMessageFor(dataPost, "MessageFor", messageFor, "notification", dataPost)

    with(viewModel) {
        val result = holder.value.send(notification)
        // The result goes to the same diaryRepository flow.
        handleResult(diaryRepository, result)
    }
}
