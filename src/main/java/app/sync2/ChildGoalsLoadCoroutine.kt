package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import mapper.EntityMapper
import app.sync.ChildGoalsRequest
import app.sync.ContextHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads a child's goals and maps them to models.
 */
internal suspend fun loadChildGoals(
    flowCollector: FlowCollector<ApiResult<*>?>,

    // Dependencies
    client: EventRequests,

    centre_id: String,
    user_id: String,
    contactToken: String,
    childId: String?
) {
    // Emit Loading state
    flowCollector.emit(Loading<Nothing?>())

    // Step 1: Execute request
    val r = (client.channelHolder.value as ContextHolder).execute(
        ChildGoalsRequest(
            client.channelHolder.value as ContextHolder,
            centre_id,
            user_id,
            contactToken,
            childId
        )
    )

    // A failure forwards the resource id and message and skips the success emit.
    if (r !is SuccessResult<*>) {
        flowCollector.emit(
            ErrorResult<Nothing?>(
                r.code,
                r.message
            )
        )
        return
    }

    // Step 2: Map entities to models
    val data = r.data
    // Null data emits SuccessResult(null) rather than an empty list. An empty list maps to an
    // empty list.
    val modelList = data?.map { garnoToEntity ->
        EntityMapper.toGarnoTo(garnoToEntity)
    }

    // Step 3: Emit success result
    flowCollector.emit(SuccessResult(modelList))
}
