package requests

import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toPostModel
import app.postdetail.PostDetailResult
import app.sync.ContextHolder
import app.sync2.ReportRequests
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads one post with its comments (GET media/getdetails/{postId}/{centreid}/{uid}/{tkn}) for
 * PostDetailViewModel.sendComment: emits Loading, then a PostDetailResult (post null when the
 * server sends none; newCommentAdded is the caller's flag), or the error.
 */
class SendCommentRequest(
    private val repository: ReportRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val postId: String,
    private val newCommentAdded: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading<Any>())
        val result = try {
            val api = (repository.channelHolder.value as ContextHolder).binding
            val response = api.getMediaDetails(centreId, userId, token, postId)
            if (response.isSuccessful) {
                SuccessResult(PostDetailResult(response.body()?.let { toPostModel(it) }, newCommentAdded))
            } else {
                ErrorResult<Any>(message = response.message())
            }
        } catch (e: Exception) {
            ErrorResult<Any>(message = e.message)
        }
        collector.emit(result)
    }
}
