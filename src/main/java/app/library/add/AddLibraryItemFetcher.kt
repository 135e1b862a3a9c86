/*
 * Feeds each API result to the add-item view model's handleResult, targeting mutableState, while
 * the paired handler targets mutableSubmitEvent.
 */
package app.library.add

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel

class AddLibraryItemFetcher(private val viewModel: AddLibraryItemViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableState, result)
    }
}
