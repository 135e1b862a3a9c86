package app.dormevia

import api.SuccessResult
import app.ui.listing.SessionPrefs
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

suspend fun DormeViaViewModel.SaveOutcomesCoroutine(childId: String?) {
    // Progress is emitted before the session values are read, so it shows for the whole save.
    progressFlow.emit(OptionalFieldsModel(loading = true))
    val centreId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val userToken = SessionPrefs.getUserToken()
    // The same sessionHolder both builds the save block and executes it.
    val sessionHolder = sessionStore.getValue()
    val result = sessionHolder.execute(
        saveOutcomesBlock(
            sessionHolder,
            centreId,
            childId,
            userId,
            userToken
        )
    )
    when (result) {
        // Any non-success result reports only its message. No data is sent.
        !is SuccessResult -> {
            progressFlow.emit(OptionalFieldsModel(message = result.message))
        }

        else -> {
            progressFlow.emit(OptionalFieldsModel(data = result.data))
        }
    }
}
