package app.ui.actions

import app.home.TimelineFragment
import au.com.dortelio.ui.library.listing.LibraryActivity
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import callback.SearchCallback as SearchDispatcher

/**
 * The search bar's clear button (ClickDispatcher kind 25) was pressed after the field was emptied:
 * the library reloads its full list, the message board drops its filter ("-", its start value) and
 * the timeline takes back the filter its Done saved; the other screens only searched on Done, so there
 * is nothing to undo.
 */
fun SearchDispatcher.onSearchCleared() {
    when (type) {
        1 -> (target as TimelineFragment).also { h ->
            if (h.filter.startsWith("search_")) {
                h.filter = h.filterTitle
                h.onLoadingChanged(false)
            }
        }
        3 -> (target as LibraryActivity).loadLibraryItems(false)
        5 -> (target as MessageListActivity).also { ml ->
            ml.filter = "-"
            ml.loadMessages(0, false)
        }
        else -> Unit
    }
}
