package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import mapper.toUserModel
import app.sync.ContextHolder
import app.sync.GetUsersCall

class UserListLoader(
    private val apiClient: ServiceProvider,
    private val centreId: String,
    private val token: String,
    private val roomId: String,
) {
    /**
     * Emits Loading, then either the error with its code and message or the users mapped to
     * UserModel.
     */
    suspend fun run(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading())
        val response = (apiClient.apiClient.contextHolder as ContextHolder).let {
            it.execute(
                GetUsersCall(
                    it,
                    centreId,
                    token,
                    roomId,
                    null,
                )
            )
        }
        if (response !is SuccessResult) {
            collector.emit(ErrorResult(code = response.code, message = response.message))
            return
        }
        // Null data yields SuccessResult(null), not an empty list.
        collector.emit(SuccessResult(response.data?.map { it.toUserModel() }))
    }
}
