package app.postdetail

import app.ui.base.handleResult

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.postdetails.PostDetailViewModel

// Passes each emitted result on to the comments state.
internal class PostDetailCollector(
    val viewModel: PostDetailViewModel
) {
    /**
     * Each emitted result goes to commentsFlow as it is, with no success check.
     */
    suspend operator fun invoke(value: ApiResult<*>) {
        handleResult(viewModel, viewModel.commentsFlow, value)
    }
}
