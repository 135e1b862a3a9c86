package app.library2

import api.ApiResult
import au.com.dortelio.ui.library.listing.LibraryViewModel
import base.handleResult

/**
 * Routes each ApiResult into the model's mutableLoading through handleResult.
 */
class LibraryGroupsCollector(private val model: LibraryViewModel) {
    suspend fun collect(value: ApiResult<*>) {
        handleResult(model, model.mutableLoading, value)
    }
}
