package app.postdetail

import app.ui.base.handleResult

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.postdetails.PostDetailViewModel

// Passes each emitted result on to the comments state.
internal class PostDetailCollector(
    val viewModel: PostDetailViewModel
) : suspend (Any?) -> Unit {
    /** The form the Java callers use (onEach action with its completion slot, unused). */
    constructor(viewModel: PostDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    /**
     * Each emitted result goes to commentsFlow as it is, with no success check.
     */
    suspend operator fun invoke(value: ApiResult<*>) {
        handleResult(viewModel, viewModel.commentsFlow, value)
    }

    override suspend fun invoke(value: Any?) = invoke(value as ApiResult<*>)
}
