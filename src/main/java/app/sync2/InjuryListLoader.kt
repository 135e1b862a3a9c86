/*
 * Loads a child's injury list as a flow body. It emits Loading, makes one InjuryListCall through
 * the remote service, then emits either an ErrorResult or a SuccessResult of mapped models.
 */
package app.sync2

import kotlin.coroutines.Continuation
import au.com.dortelio.entity.InjuryEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toInjuryModel
import app.sync.remote
import remote.InjuryListCall

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

class InjuryListLoader(
    private val context: ReportRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The completion argument is not used; only the five request values are kept.
     */
    constructor(context: ReportRequests, centreId: String, userId: String, token: String, childId: String, completion: Continuation<*>?) : this(context, centreId, userId, token, childId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val service = context.channelHolder.remote
        val response = service.execute(InjuryListCall(service, centreId, userId, token, childId, null))
        // A non-success reply keeps its code and message. On success, null data yields
        // SuccessResult(null), and otherwise each InjuryEntity is mapped to a model.
        if (response !is SuccessResult) collector.emit(ErrorResult(response.code, response.message))
        else collector.emit(SuccessResult((response.data as List<InjuryEntity>?)?.map { it.toInjuryModel() }))
    }
}
