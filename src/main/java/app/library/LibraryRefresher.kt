package app.library

import api.ApiResult
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import base.handleResult

class LibraryRefresher(private val viewModel: LibraryDetailsViewModel) {

    /**
     * Same handling as LibraryLoader, but results go to mutableState.
     */
    suspend operator fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableState, result)
    }
}
