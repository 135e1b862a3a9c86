/*
 * Fetches a program and emits its model, or an ErrorResult carrying the code and message when the
 * request fails.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import mapper.EntityMapper
import app.receiver.TaggedHolder
import app.sync.ContextHolder as ApiService
import app.sync.FetchProgramRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<Any?>>.FetchProgramAction(
    repository: TaggedHolder,
    token: String,
    centreId: String,
    userId: String,
    programId: String
) {
    emit(Loading())
    val holder = repository
    // This cast throws at runtime if the holder's value is not a ContextHolder.
    val service = holder.value as ApiService
    val request = service.execute(FetchProgramRequest(service, token, centreId, userId, programId, null))

    if (request !is SuccessResult<*>) {
        emit(ErrorResult(code = request.code, message = request.message))
        return
    }

    // Only the first entity is mapped; a null or empty list emits SuccessResult(null).
    val program = request.data?.takeUnless { it.isEmpty() }?.let {
        EntityMapper.toProgramModel(
            entity = it[0]
        )
    }
    emit(SuccessResult(program))
}
