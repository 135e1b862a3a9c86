/*
 * Fetches reflections for a centre and user as a flow, emitting Loading and then either the
 * entities mapped to ReflectionModel or an ErrorResult.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.GetReflectionsQuery
import app.mapper.toReflectionModel
import au.com.dortelio.domain.model.ReflectionModel
import au.com.dortelio.entity.ReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<List<ReflectionModel>?>>.loadReflections(
    context: ReflectionRequestBuilder,
    centreId: String,
    userId: String,
    token: String
) {
    emit(Loading())
    // The cast requires X to be a ContextHolder, which both executes the query and is passed into
    // it.
    val holder = context.context.X as ContextHolder
    val result = holder.execute(GetReflectionsQuery(holder, centreId, userId, token))
    if (result is SuccessResult<*>) {
        emit(SuccessResult(result.data?.map {
            toReflectionModel(it)
        }))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
}
