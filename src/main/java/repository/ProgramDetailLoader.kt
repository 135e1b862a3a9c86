/*
 * The block emits Loading, then exactly one value: the first policy in the reply mapped with
 * toSettingModel, or an ErrorResult.
 */
package repository

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toSettingModel
import app.sync.call
import app.sync.remote
import app.sync2.RoomRequests
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads one document of the centre by its id (centres/policies/{centreId}/{documentId}/{uid}/{tkn})
 * for the document screen opened with only that id.
 */
class ProgramDetailLoader(
    private val repository: RoomRequests,
    private val centreId: String,
    private val documentId: String,
    private val userId: String,
    private val userToken: String,
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading<Any>())
        val result = repository.channelHolder.remote.call { getCentrePolicy(centreId, documentId, userId, userToken) }
        // Only the first element of a successful list is used. A success with an empty or null
        // list yields no document and falls to the error branch.
        val document = (result as? SuccessResult)?.data?.firstOrNull()?.let { toSettingModel(it) }
        // The error branch passes on the result's code and message, so a failed call keeps its
        // server code.
        collector.emit(if (document != null) SuccessResult(document) else ErrorResult<Any>(result.code, result.message))
    }
}
