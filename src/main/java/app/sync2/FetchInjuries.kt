/*
 * Emits a loading state, then fetches one child's injury list through the repository's remote
 * caller. It then emits either an error with the call's code and message or a success holding the
 * mapped injury models.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.InjuryEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toInjuryModel
import remote.InjuryListCall
import app.sync.remote


class FetchInjuries(
    private val repository: ReportRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Takes a Continuation, ignores it, and builds the same instance as the primary constructor.
     */
    constructor(repository: ReportRequests, centreId: String, userId: String, token: String, childId: String, completion: Continuation<*>?) : this(repository, centreId, userId, token, childId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
        emit(Loading())
        val api = repository.channelHolder.remote
        val body = api.execute(InjuryListCall(api, centreId, userId, token, childId, null))
        if (body !is SuccessResult) {
            emit(ErrorResult(body.code, body.message))
            return@flow
        }

        // Null data stays null rather than becoming an empty list, so collectors must handle
        // SuccessResult(null).
        val injuryData = (body.data as List<InjuryEntity>?)?.map { it.toInjuryModel() }

        emit(
            SuccessResult(injuryData)
        )
    } }
}
