/*
 * Loads the report list for a centre, staff member and date as a suspend function over a flow
 * collector. It emits Loading, executes a ReportRequest through the repository's context holder,
 * and emits either an ErrorResult with the code and message or a SuccessResult of mapped report
 * models.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import app.sync.ReportRequest
import app.sync.remote
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toReportModel

internal class ReportListFetcher(
    private val repository: RequestFactory2,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val date: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: RequestFactory2, centreId: String, staffId: String, token: String, date: String, completion: Continuation<*>?) : this(repository, centreId, staffId, token, date)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())

        val contextHolder = repository.context.holder
        val result = contextHolder.execute(
            ReportRequest(
                contextHolder,
                centreId,
                staffId,
                token,
                date,
            )
        )

        if (result !is SuccessResult) {
            collector.emit(ErrorResult(result.code, result.message))
            return
        }

        // The cast is unchecked. A null payload yields SuccessResult(null), and a list is mapped
        // element by element, so three entities become three models in the same order.
        @Suppress("UNCHECKED_CAST")
        val reportList = (result.data as List<ReportEntity>?)
            ?.map { toReportModel(it) }

        collector.emit(SuccessResult(reportList))
    }
}
