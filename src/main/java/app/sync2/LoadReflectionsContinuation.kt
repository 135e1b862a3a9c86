package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.GetReflectionsQuery
import au.com.dortelio.entity.ReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<List<ReflectionModel>>>.loadReflections(
    context: ApiClient,
    centreId: String,
    userId: String,
    token: String
) {
    emit(Loading())
    val holder = context.context.X as ContextHolder
    // Unlike reports, this query also takes the token.
    val result = holder.execute(GetReflectionsQuery(holder, centreId, userId, token))
    if (result is SuccessResult<List<ReflectionEntity>>) {
        // Null data passes through as a null success.
        emit(SuccessResult(result.data?.map {
            it.toReflection()
        }))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
}
