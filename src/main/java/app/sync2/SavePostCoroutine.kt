/*
 * Saves a post through a suspend block driven by a flow collector. It emits Loading, then runs
 * PostModelSyncFlow with the post, collector, factory and three view strings, passing it the
 * current coroutine scope.
 */
package app.sync2

import api.ApiResult
import api.Loading
import au.com.dortelio.domain.model.PostModel
import postview.LikeAndGoalResult
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SavePostCoroutine(
    private val data: PostModel,
    private val apiHolder: RequestFactory,
    private val view1: String,
    private val view2: String,
    private val view3: String
) : suspend (FlowCollector<ApiResult<LikeAndGoalResult?>>) -> Unit {
    /**
     * The Continuation is ignored; this delegates to the primary constructor.
     */
    constructor(data: PostModel, apiHolder: RequestFactory, view1: String, view2: String, view3: String, completion: Continuation<*>?) : this(data, apiHolder, view1, view2, view3)

    override suspend fun invoke(flowCollector: FlowCollector<ApiResult<LikeAndGoalResult?>>) {
    flowCollector.emit(Loading())
        // coroutineScope makes invoke wait for PostModelSyncFlow and any children it starts in
        // this scope. A failure there cancels the scope and is rethrown to the collector's caller.
        coroutineScope { PostModelSyncFlow(data, flowCollector, apiHolder, view1, view2, view3)(this) }
    }
}
