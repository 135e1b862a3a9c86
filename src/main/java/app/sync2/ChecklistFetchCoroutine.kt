/*
 * Fetches checklist entities with a ChecklistRequest run on the repository's dispatcher, which is
 * cast to ContextHolder. It emits Loading first, then either the entities mapped through
 * EntityMapper or an ErrorResult carrying the code and message.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ChecklistRequest
import app.sync.ContextHolder
import au.com.dortelio.entity.ChecklistEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

internal suspend fun FlowCollector<ApiResult<Any?>>.fetchChecklist(
    repository: ClientHolder,
    centreId: String,
    userToken: String,
    userId: String,
    yearLevel: String,
) {
    emit(Loading())

    val result = run {
        val service = repository.dispatcher.value as ContextHolder
        service.execute(
            ChecklistRequest(service, centreId, userToken, userId, yearLevel, null),
        )
    }

    when (result) {
        is SuccessResult<*> -> {
            // Null data is emitted as a SuccessResult with null data, not as an empty list.
            val models =
                (result.data as List<ChecklistEntity>?)?.map { EntityMapper.toChecklistModel(it) }

            emit(SuccessResult(data = models))
        }

        else -> emit(ErrorResult(code = result.code, message = result.message))
    }
}
