/*
 * Passes each library API result to handleResult, with the details view model's mutableItem as its
 * target.
 */
package app.library

import api.ApiResult
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import app.ui.base.handleResult

class LibraryLoader(private val viewModel: LibraryDetailsViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableItem, result)
    }
}
