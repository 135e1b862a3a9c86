/*
 * Routes each API result through the add-item view model's handleResult into mutableSubmitEvent,
 * apart from the fetcher's mutableState target.
 */
package app.library.add

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel

class AddLibraryItemHandler(private val viewModel: AddLibraryItemViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableSubmitEvent, result)
    }
}
