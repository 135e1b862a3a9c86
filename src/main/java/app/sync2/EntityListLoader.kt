/*
 * Loads library items for a centre, parent and room as a flow body. It emits Loading, then calls
 * getLibraryItems with the constructor's user, token, status and supervisor values. Each returned
 * item is mapped through toLibraryModel, and the flow emits the mapped list or the call's code and
 * message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toLibraryModel
import au.com.dortelio.domain.model.LibraryModel

class EntityListLoader(
    private val services: ApiCallFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val parentId: String,
    private val roomId: String,
    private val status: Int,
    private val supervisor: Int
) : suspend (FlowCollector<ApiResult<List<LibraryModel>?>>) -> Unit {
    constructor(services: ApiCallFactory, centreId: String, userId: String, token: String, parentId: String, roomId: String, status: Int, supervisor: Int, completion: Continuation<*>?) : this(services, centreId, userId, token, parentId, roomId, status, supervisor)

    override suspend fun invoke(collector: FlowCollector<ApiResult<List<LibraryModel>?>>) { with(collector) flow@{
    emit(Loading())

        val api = services.context
    val result = api.execute {
            api.service.getLibraryItems(userId, token, centreId, parentId, roomId, status, supervisor)
    }
    if (result is SuccessResult) {
        val orgs = result.data
            // A null payload leaves this null, so the flow emits SuccessResult with null data
            // rather than an empty list, while an empty payload maps to an empty list.
            var instances: List<LibraryModel>? = null
        if (orgs != null) {
                instances = orgs.map { org -> org.toLibraryModel() }

        }
        emit(SuccessResult(data = instances))
    } else {
        emit(ErrorResult(code = result.code, message = result.message))
    }
    } }
}
