/*
 * Fetches centre info for one user as a suspend function over a flow collector. It emits Loading,
 * runs an InfoRequest through the repository's context holder, and then emits exactly one result:
 * an ErrorResult with the failure's code and message, or a SuccessResult with the entity mapped to
 * a model.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import app.sync.InfoRequest
import app.sync.remote
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toInfoModel

internal class InfoFetcher(
    private val repository: ApiCallFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: ApiCallFactory, centreId: String, userId: String, token: String, completion: Continuation<*>?) : this(repository, centreId, userId, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())

        val contextHolder = repository.context.holder
        val result = contextHolder.execute(
            InfoRequest(
                contextHolder,
                centreId,
                userId,
                token,
            )
        )

        if (result !is SuccessResult) {
            collector.emit(ErrorResult(result.code, result.message))
            return
        }

        // A null payload becomes SuccessResult(null) rather than an error, because both the cast
        // and the mapping are null-safe.
        collector.emit(SuccessResult((result.data as InfoEntity?)?.let { it.toInfoModel() }))
    }
}
