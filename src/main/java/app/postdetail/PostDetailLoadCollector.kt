package app.postdetail

import app.ui.base.handleResult

import api.ApiResult
import api.SuccessResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.postdetails.PostDetailViewModel

// On success resends for the post, then passes the result on to the reactions state.
internal class PostDetailLoadCollector(
    val viewModel: PostDetailViewModel,
    val postId: String
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        // Only an explicit true triggers sendComment; false or null skips it. The resend is
        // requested before reactionsFlow receives this result.
        if ((value as? SuccessResult<*>)?.data == true) {
            viewModel.sendComment(postId, true)
        }
        handleResult(viewModel, viewModel.reactionsFlow, value as ApiResult<*>?)
    }
}
