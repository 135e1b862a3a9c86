package app.ui.actions

import au.com.dortelio.ui.library.listing.LibraryActivity
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import callback.SearchCallback as SearchDispatcher

/**
 * The search bar's clear button (ClickDispatcher kind 25) was pressed after the field was emptied:
 * the library reloads its full list and the message board drops its filter ("-", its start
 * value); the other screens only searched on Done, so there is nothing to undo.
 */
fun SearchDispatcher.onSearchCleared() {
    when (type) {
        3 -> (target as LibraryActivity).loadLibraryItems(false)
        5 -> (target as MessageListActivity).also { ml ->
            ml.filter = "-"
            ml.loadMessages(0, false)
        }
        else -> Unit
    }
}
