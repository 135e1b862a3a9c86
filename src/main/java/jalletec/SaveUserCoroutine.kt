/*
 * Builds a tracking request from SessionPrefs values and SessionHolder's full name, nests it under
 * "user" and sends it through the repository's remote call. Nothing is returned or published.
 */
package jalletec

import com.google.gson.JsonObject
import me.SessionHolder
import app.sync.call
import app.sync.remote
import app.ui.listing.SessionPrefs
import au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel

suspend fun JalleTecDetailViewModel.saveUser(notifTitle: String) {
    val centerId = SessionPrefs.getCentreId()
    val contributorId = SessionPrefs.getUserId()
    val token = SessionPrefs.getUserToken()
    val userName = SessionHolder.instance.fullName
    val userType = SessionPrefs.getUserType()

    val json = JsonObject()
    json.addProperty("Token", token)
    json.addProperty("UserId", contributorId)
    json.addProperty("CentreId", centerId)
    json.addProperty("Username", userName)
    json.addProperty("UserType", userType)
    // The notifTitle argument is sent as the Id field.
    json.addProperty("Id", notifTitle)

    val body = JsonObject()
    body.add("user", json)

    repository.remote.call { trackBranoTor(body) }
}
