package app.library

import api.ApiResult
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import base.handleResult

class LibraryLoader(private val viewModel: LibraryDetailsViewModel) {

    /**
     * Sends each result into mutableItem. LibraryRefresher uses mutableState instead.
     */
    suspend operator fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableItem, result)
    }
}
