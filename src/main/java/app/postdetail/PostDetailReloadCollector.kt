package app.postdetail

import app.ui.base.handleResult

import api.ApiResult
import api.SuccessResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.postdetails.PostDetailViewModel

// On success resends for the post, then passes the result on to the deletes state.
internal class PostDetailReloadCollector(
    val viewModel: PostDetailViewModel,
    val postId: String
) {
    suspend operator fun invoke(value: ApiResult<*>) {
        // Only success == true triggers sendComment, and it runs before deletesFlow sees the
        // result; false or null skips the resend.
        if ((value as? SuccessResult<*>)?.data == true) {
            viewModel.sendComment(postId, true)
        }
        handleResult(viewModel, viewModel.deletesFlow, value)
    }
}
