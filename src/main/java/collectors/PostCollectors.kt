package collectors

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation

/*
 * The collectors PostViewModel hands to onEach: each routes the results of one post action into
 * its stream through handleResult.
 */

/** Results of a comment-list load. */
class CommentCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._commentState, result)
}

/** Results of a post delete. */
class DeletePostCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._deleteState, result)
}

/** Results of a follow (reported on the report stream, as the screens read it). */
class FollowUserCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._reportState, result)
}

/** Results of a like. */
class LikePostCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._likeState, result)
}

/** Results of a share/edit. */
class SharePostCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._editState, result)
}

/** Results of a poll vote. */
class VotePostCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._voteState, result)
}
