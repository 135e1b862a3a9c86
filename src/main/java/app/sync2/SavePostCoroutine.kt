package app.sync2

import api.ApiResult
import api.Loading
import au.com.dortelio.domain.model.PostModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun savePostCoroutine(
    data: PostModel?,
    apiHolder: CentreRepository,
    view1: String?,
    view2: String?,
    view3: String?,
    flowCollector: FlowCollector<ApiResult<*>>
) {
    flowCollector.emit(Loading())
    // coroutineScope returns only after the sync flow and any children it starts have finished.
    coroutineScope(PostModelSyncFlow(data, flowCollector, apiHolder, view1, view2, view3, null))
}
