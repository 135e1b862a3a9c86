/*
 * Fetches the users for a centre and maps each record with toUserModel, emitting Loading, then
 * either an ErrorResult with the call's code and message or a SuccessResult with the mapped list.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toUserModel
import app.sync.GetUsersCall

class UserListLoader(
    private val apiClient: ApiCallFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The completion argument is ignored; this only forwards to the primary constructor.
     */
    constructor(apiClient: ApiCallFactory, centreId: String, userId: String, token: String, completion: Continuation<*>?) : this(apiClient, centreId, userId, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val response = apiClient.context.holder.let {
            it.execute(
                GetUsersCall(
                    it,
                    centreId,
                    userId,
                    token,
                    null,
                )
            )
        }
        if (response !is SuccessResult) {
            collector.emit(ErrorResult(code = response.code, message = response.message))
            return
        }
        // Null data yields a SuccessResult holding null, not an empty list.
        collector.emit(SuccessResult(response.data?.map { toUserModel(it) }))
    }
}
