/*
 * Sends the session user's id, token, centre, first name, surname and type together with a
 * document id, under a "user" key, to the analytics component's document-user update.
 */
package app.tracking

import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import com.google.gson.JsonObject
import app.ui.listing.SessionPrefs
import me.SessionHolder

suspend fun TrackViewModel.UpdateDocumentUser(documentId: String) {
    val centreId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val userToken = SessionPrefs.getUserToken()
    val userType = SessionPrefs.getUserType()
    val firstName = SessionPrefs.getFirstName()
    val lastName = SessionPrefs.getSurname()
    val sendPdfViewerSecure = JsonObject()
    // Here "Id" holds the user id, not the document id, which has its own "DocumentId" field.
    sendPdfViewerSecure.addProperty("Id", userId)
    sendPdfViewerSecure.addProperty("Token", userToken)
    sendPdfViewerSecure.addProperty("CentreId", centreId)
    sendPdfViewerSecure.addProperty("DocumentId", documentId)
    sendPdfViewerSecure.addProperty("Firstname", firstName)
    sendPdfViewerSecure.addProperty("Surname", lastName)
    sendPdfViewerSecure.addProperty("UserType", userType)
    val payload = JsonObject()
    payload.add("user", sendPdfViewerSecure)
    analytics.doUpdateDocumentUser(payload)
}
