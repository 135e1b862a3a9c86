package collectors

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation

/*
 * The collectors PostViewModel hands to onEach: each routes the results of one post action into
 * its stream through handleResult. The stream is the one the screens read that result from, as the
 * timeline's HomeEventObserver modes say: likeState a like (5), commentState a vote (6), deleteState a
 * delete (7), reportState a pin (8), editState the likers (0).
 */

/** Results of loadComments' request, a post delete (DeletePost), on the stream the screens read a delete from. */
class CommentCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._deleteState, result)
}

/** Results of deletePost's request, a pin (PostPinCoroutine), on the stream the screens read a pin from. */
class DeletePostCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._reportState, result)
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

/** Results of a poll vote, on the stream the screens read a vote from (the timeline's vote branch). */
class VotePostCollector(private val vm: PostViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm._commentState, result)
}
