/*
 * Removes one library item for the current session user. It emits a loading marker on the
 * like-event stream, reads centre and user details from SessionPrefs and SessionHolder, and calls
 * removeItem on the view model's session store. On success the item's details are reloaded;
 * otherwise the error goes out on the like-event stream.
 */
package app.library

import api.SuccessResult
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import model.OptionalFieldsModel

class LibraryRemover(
    private val viewModel: LibraryDetailsViewModel,
    private val itemId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.mutableLikeEvent.emit(OptionalFieldsModel(isLoading = true))

        val centreId = app.ui.listing.SessionPrefs.getCentreId()
        val userId = app.ui.listing.SessionPrefs.getUserId()
        val userToken = app.ui.listing.SessionPrefs.getUserToken()
        val centreName = app.ui.listing.SessionPrefs.getCentreName()
        val userName = me.SessionHolder.prefs.getFullName()

        val result = viewModel.sessionStore.removeItem(
            centre = centreId,
            userId = userId,
            userToken = userToken,
            centreName = centreName,
            username = userName,
            id = itemId
        )

        // Only a SuccessResult leads to the reload. Every other result type falls through to the
        // error branch.
        if (result is SuccessResult<*>) {
            viewModel.loadDetails(itemId, false)
        } else {
            viewModel.mutableLikeEvent.emit(OptionalFieldsModel(error = result.error))
        }
    }
}
