/*
 * Reads the session's centre, user, token and full name, wraps them with the diary child id and a
 * fixed "yes" viewed flag under an "incident" key, and passes that payload to the analytics
 * component.
 */
package app.tracking

import kotlinx.coroutines.CoroutineScope
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import com.google.gson.JsonObject
import app.ui.listing.SessionPrefs
import me.SessionHolder

suspend fun TrackViewModel.MarkTrackViewed(diaryChildId: String) {
    val centreId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val userToken = SessionPrefs.getUserToken()
    val fullName = SessionHolder.fullName
    val sendChildById = JsonObject()
    // The child id goes in "Id"; the user's own id travels separately as "UserId".
    sendChildById.addProperty("Id", diaryChildId)
    sendChildById.addProperty("UserId", userId)
    sendChildById.addProperty("Token", userToken)
    sendChildById.addProperty("CentreId", centreId)
    sendChildById.addProperty("ParentName", fullName)
    sendChildById.addProperty("Viewed", "yes")
    val payload = JsonObject()
    payload.add("incident", sendChildById)
    analytics.doMarkViewed(payload)
}

/** The coroutine that Java callers launch for the function above. */
class MarkTrackViewed(private val vm: TrackViewModel, private val diaryChildId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the passed scope and runs the extension on the held view model.
     */
    override suspend fun invoke(p1: CoroutineScope) = vm.MarkTrackViewed(diaryChildId)
}
