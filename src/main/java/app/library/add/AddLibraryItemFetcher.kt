package app.library.add

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel

class AddLibraryItemFetcher(private val viewModel: AddLibraryItemViewModel) {

    /**
     * Results go to mutableState, while AddLibraryItemHandler targets mutableSubmitEvent instead.
     */
    suspend operator fun invoke(result: ApiResult) {
        viewModel.handleResult(viewModel.mutableState, result)
    }
}
