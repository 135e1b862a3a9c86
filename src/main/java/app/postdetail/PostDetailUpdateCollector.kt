package app.postdetail

import app.ui.base.handleResult

import api.ApiResult
import app.sync.ContextHolder
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.postdetails.PostDetailViewModel

// Runs the post update through the repository and passes the result on to the reports state.
internal class PostDetailUpdateCollector(
    val viewModel: PostDetailViewModel,
    val accountId: String,
    val postId: String,
    val message: String,
    val postDate: String
) {
    suspend fun run() {
        // dataStore's value must be a ContextHolder, or this cast throws.
        val repository = viewModel.dataStore.value as ContextHolder
        // The update runs inside safeApiCall, and its ApiResult goes to reportsFlow whatever the
        // outcome.
        val res: ApiResult<*> = repository.safeApiCall {
            repository.updatePost(accountId, postId, message, postDate)
        }
        handleResult(viewModel, viewModel.reportsFlow, res)
    }
}
