/*
 * Records that the current user has been active on a post, but only when the supplied user list
 * does not already hold that user; session values and the post id are packed under an "activity"
 * key and sent through the analytics component.
 */
package app.tracking

import kotlinx.coroutines.CoroutineScope
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import com.google.gson.JsonObject
import app.ui.listing.SessionPrefs
import me.SessionHolder

suspend fun TrackViewModel.RecordUserActivity(
    userDetails: List<UserModel>?,
    postId: String
) {
    val userId = SessionPrefs.getUserId()
    // A null list gives a null match, so the activity is still recorded; matching compares only
    // against the stored user id.
    val userDetail = userDetails?.find { it.userId == userId }
    // Only record the activity when the current user is not listed yet
    if (userDetail == null && postId.isNotEmpty()) {
        // Reached only with a non-empty post id; an empty one sends nothing even when the user is
        // unlisted.
        val centreId = SessionPrefs.getCentreId()
        val userToken = SessionPrefs.getUserToken()
        val userType = SessionPrefs.getUserType()
        val username = SessionHolder.fullName
        val sendLastActivity = JsonObject()
        sendLastActivity.addProperty("Token", userToken)
        sendLastActivity.addProperty("UserId", userId)
        sendLastActivity.addProperty("PostId", postId)
        sendLastActivity.addProperty("UserType", userType)
        sendLastActivity.addProperty("CentreId", centreId)
        sendLastActivity.addProperty("Username", username)
        val payload = JsonObject()
        payload.add("activity", sendLastActivity)
        analytics.setupRecordUserActivity(payload)
    }
}

/** The coroutine that Java callers launch for the function above. */
class RecordUserActivity(
    private val userDetails: List<UserModel>?,
    private val postId: String,
    private val vm: TrackViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.RecordUserActivity(userDetails, postId)
}
