/*
 * Submits a review comment for a library item and reports progress on the view model's message
 * stream. It emits a loading marker, reads centre and user details from SessionPrefs and
 * SessionHolder, and builds a Gson request body. It then sends the body with AddReviewCall through
 * the session store's safeApiCall. On success it reloads the item's details and then emits the
 * result's message; any other result emits its error.
 */
package app.library

import api.SuccessResult
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import model.OptionalFieldsModel
import network.AddReviewCall

class LibraryReviewSubmitter(
    private val viewModel: LibraryDetailsViewModel,
    private val itemId: String,
    private val comment: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.mutableMessage.emit(OptionalFieldsModel(isLoading = true))

        val centreId = app.ui.listing.SessionPrefs.getCentreId()
        val userId = app.ui.listing.SessionPrefs.getUserId()
        val userToken = app.ui.listing.SessionPrefs.getUserToken()
        val centreName = app.ui.listing.SessionPrefs.getCentreName()
        val userName = me.SessionHolder.prefs.getFullName()

        val item = JsonObject()
        item.addProperty("CentreId", centreId)
        item.addProperty("Centre", centreName)
        item.addProperty("UserId", userId)
        item.addProperty("Token", userToken)
        item.addProperty("Username", userName)
        item.addProperty("Id", itemId)
        item.addProperty("Review", comment)
        // The request body carries the fields under "item"
        val body = JsonObject()
        // The resulting shape is {"item": {"CentreId": …, "Centre": …, "UserId": …, "Token": …,
        // "Username": …, "Id": itemId, "Review": comment}}.
        body.add("item", item)

        val apiClient = viewModel.sessionStore
        when (val result = apiClient.safeApiCall(AddReviewCall(apiClient, body))) {
            is SuccessResult<*> -> {
                // The details reload is called before the success message is emitted, so the
                // message follows the reload request.
                viewModel.loadDetails(itemId, false)
                viewModel.mutableMessage.emit(OptionalFieldsModel(message = result.message))
            }

            else -> viewModel.mutableMessage.emit(OptionalFieldsModel(error = result.error))
        }
    }
}
