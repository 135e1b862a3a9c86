package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import mapper.toDomain

/**
 * Emits Loading, then exactly one SuccessResult or ErrorResult. A null payload is passed on as a
 * SuccessResult with null data, not treated as an error.
 */
private suspend fun FlowCollector<ApiResult<List<MemberModel>?>>.EntityListLoader(
    services: ServiceProvider,
    centreId: String,
    userId: String,
    token: String,
    parentId: String,
    roomId: String,
    status: Int,
    supervisor: Int
) {
    emit(Loading())

    val api = services.apiClient.value
    val result = api.execute {
        api.getLibraries(userId, token, centreId, parentId, roomId, status, supervisor)
    }
    if (result is SuccessResult) {
        val orgs = result.data
        var instances: List<MemberModel>? = null
        if (orgs != null) {
            instances = orgs.map { org -> org.toDomain() }
        }
        emit(SuccessResult(data = instances))
    } else {
        emit(ErrorResult(code = result.code, message = result.message))
    }
}
