/*
 * Posts the session user's id, full name, centre name and centre id under a "user" key to the
 * track repository, rather than to the analytics component that the other tracking calls use.
 */
package app.tracking

import kotlinx.coroutines.CoroutineScope
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import com.google.gson.JsonObject
import app.ui.listing.SessionPrefs
import me.SessionHolder

suspend fun TrackViewModel.UpdateUserProfile() {
    val userId = SessionPrefs.getUserId()
    val centreId = SessionPrefs.getCentreId()
    val centreName = SessionPrefs.getCentreName()
    val fullName = SessionHolder.fullName
    val sendUpdateTrack = JsonObject()
    // No token is included, unlike the other tracking payloads.
    sendUpdateTrack.addProperty("Id", userId)
    sendUpdateTrack.addProperty("Username", fullName)
    sendUpdateTrack.addProperty("Centre", centreName)
    sendUpdateTrack.addProperty("CentreId", centreId)
    val payload = JsonObject()
    payload.add("user", sendUpdateTrack)
    trackRepository.doUpdateUserProfile(payload)
}

/** The coroutine that Java callers launch for the function above. */
class UpdateUserProfile(private val vm: TrackViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the extension on the held view model.
     */
    override suspend fun invoke(p1: CoroutineScope) = vm.UpdateUserProfile()
}
