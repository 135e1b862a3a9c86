/*
 * Loads remote data through the model's preferences using the session's centre, user and token,
 * the holder's full name and the key, then routes the result into mutableMessage.
 */
package app.library2

import app.library.loadRemote
import au.com.dortelio.ui.library.listing.LibraryViewModel
import app.ui.base.handleResult
import model.OptionalFieldsModel
import app.ui.listing.SessionPrefs
import me.SessionHolder

class LibraryRemoteLoader(private val model: LibraryViewModel, private val key: String) {
    suspend fun load() {
        // A success message goes out before the load, so mutableMessage observers see it before
        // the real result.
        model.mutableMessage.emit(OptionalFieldsModel(isSuccess = true))
        val holder = SessionHolder.instance
        val result = model.preferences.loadRemote(
            SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(),
            SessionPrefs.getCentreName(), holder.getFullName(), key,
        )
        handleResult(model, model.mutableMessage, result)
    }
}
