/*
 * Fetches a child's checklist for one session as a suspending flow body: it emits Loading,
 * executes GetChecklistRequest with the centre, user, token, child and session ids, then emits the
 * first returned entry mapped to a CheckListModel, or an error with the response's code and
 * message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.GetChecklistRequest
import app.sync.remote

import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.entity.ChecklistEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toCheckListModel

class GetChecklistFlow(
    private val repository: RequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String,
    private val sessionId: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: RequestFactory, centreId: String, userId: String, token: String, childId: String, sessionId: String, completion: Continuation<*>?) : this(repository, centreId, userId, token, childId, sessionId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val service = repository.context.remote
        when (val result = service.execute(GetChecklistRequest(service, centreId, userId, token, childId, sessionId))) {
            is SuccessResult -> {
                // The cast is unchecked, so element types are only checked when entities[0] is
                // read.
                val entities = result.data as List<ChecklistEntity>?
                val model: CheckListModel? =
                    if (!entities.isNullOrEmpty()) (entities[0]).toCheckListModel() else null
                collector.emit(SuccessResult(model))
            }
            else -> {
                collector.emit(ErrorResult(result.code, result.message))
            }
        }
    }
}
