/*
 * Serves as a suspend function value that passes each ApiResult, with the model's mutableItems, to
 * handleResult.
 */
package app.library2

import api.ApiResult
import au.com.dortelio.ui.library.listing.LibraryViewModel
import app.ui.base.handleResult

class LibraryItemsCollector(private val model: LibraryViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        handleResult(model, model.mutableItems, value)
    }
}
