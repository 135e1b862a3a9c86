package repository

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toUserModel
import app.sync2.WeekScheduleRequests
import kotlinx.coroutines.flow.FlowCollector

/**
 * The signed-in parent's details (GET parents/details/get/{centreId}/{uid}/{tkn}): emits Loading,
 * then the first returned user as a UserModel (null when the list is empty), or the error.
 */
class FetchParentDetailsFlow(
    private val requests: WeekScheduleRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading<Any>())
        val client = requests.apiClient
        val result: ApiResult<*> = client.safeApiCall { client.service.getParentDetails(centreId, userId, token) }
        if (result is SuccessResult<*>) {
            val users = result.data as? List<*>
            collector.emit(SuccessResult(users?.firstOrNull()?.let { toUserModel(it as au.com.dortelio.entity.UserEntity) }))
        } else {
            collector.emit(ErrorResult<Any>(code = result.code, message = result.message))
        }
    }
}
