package librarylist

import app.library.removeItem
import app.ui.base.handleResult
import app.ui.listing.SessionPrefs
import au.com.dortelio.ui.library.listing.LibraryViewModel
import kotlinx.coroutines.CoroutineScope
import me.SessionHolder

/** Likes (or un-likes) a book of the library list; the result goes to the view model's message. */
class LikeBookBlock(private val viewModel: LibraryViewModel, private val bookId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.preferences.removeItem(
            SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(),
            SessionPrefs.getCentreName(), SessionHolder.prefs.getFullName(), bookId,
        )
        viewModel.handleResult(viewModel.mutableMessage, result)
    }
}
