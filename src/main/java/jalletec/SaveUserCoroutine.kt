package jalletec

import com.google.gson.JsonObject
import me.SessionHolder

/**
 * Sends the session user's details nested under "user", with notifTitle sent as "Id".
 */
suspend fun JalleTecDetailViewModel.saveUser(notifTitle: String) {
    val centerId = SessionHolder.instance.centreId
    val contributorId = SessionHolder.instance.userId
    val token = SessionHolder.instance.userToken
    val userName = SessionHolder.instance.fullName
    val userType = SessionHolder.instance.userType

    val json = JsonObject()
    json.addProperty("Token", token)
    json.addProperty("UserId", contributorId)
    json.addProperty("CentreId", centerId)
    json.addProperty("Username", userName)
    json.addProperty("UserType", userType)
    json.addProperty("Id", notifTitle)

    val body = JsonObject()
    body.add("user", json)

    repository.saveUser(body)
}
