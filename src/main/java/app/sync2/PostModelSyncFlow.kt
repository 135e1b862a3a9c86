/*
 * Fetches a post's likes and its children's goal data concurrently in the caller's scope, then
 * emits one combined success result. Neither a Loading state nor an error is emitted here.
 */
package app.sync2

import api.ApiResult
import api.SuccessResult
import au.com.dortelio.domain.model.PostModel
import com.google.android.gms.internal.ads.tb1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toGarnoToModel
import app.mapper.toUserModel
import postview.LikeAndGoalResult

class PostModelSyncFlow(
    private val model: PostModel,
    private val collector: FlowCollector<ApiResult<LikeAndGoalResult?>>,
    private val repository: RequestFactory,
    private val centreId: String,
    private val staffId: String,
    private val roomId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each fetch starts only when it is needed: likes only for a positive like count, and
        // children only when both goals and ids are non-empty. Both fetches start before either
        // await, so they run in parallel.
        val d1 = if (model.likes > 0) scope.async { repository.fetchPost(centreId, model) } else null
        val d2 = if (model.childrenGoals.isNotEmpty() && model.childrenIds.isNotEmpty()) scope.async { PostFetcher(model, repository, centreId, staffId, roomId).fetch() } else null
        val likes = d1?.await()
        val children = d2?.await()
        val likeModels = tb1.b(likes?.data?.map { toUserModel(it) })
        // Only children whose id is listed in childrenGoals are kept.
        val childModels = children?.data?.filter { model.childrenGoals.contains(it.id) }?.map { it.toGarnoToModel() }
        collector.emit(SuccessResult(LikeAndGoalResult(model, likeModels, childModels?.let { ArrayList(it) })))
    }
}
