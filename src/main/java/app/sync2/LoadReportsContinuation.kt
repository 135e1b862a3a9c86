/*
 * Loads reports for a given date as a callable flow body: each invocation emits Loading, runs
 * GetReportsQuery on the remote holder, and emits either mapped ReportModels or an error with code
 * and message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toReportModel
import app.sync.remote
import au.com.dortelio.domain.model.ReportModel

import app.sync.GetReportsQuery
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector

class LoadReportsContinuation(
    private val context: ReportRequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val date: String
) : suspend (FlowCollector<ApiResult<List<ReportModel>?>>) -> Unit {
    /**
     * Accepts a completion to match the continuation-style call shape but discards it, so the
     * result is the same as with the primary constructor.
     */
    constructor(context: ReportRequestFactory, centreId: String, userId: String, token: String, date: String, completion: Continuation<*>?) : this(context, centreId, userId, token, date)

    override suspend fun invoke(collector: FlowCollector<ApiResult<List<ReportModel>?>>) { with(collector) flow@{
    emit(Loading())
        val holder = context.context.remote
    val result =
            holder.execute(GetReportsQuery(holder, centreId, userId, token, date))
        if (result is SuccessResult) {
            // Null data is kept as null rather than becoming an empty list.
            val data: List<ReportModel>? = result.data?.map { toReportModel(it) }
        emit(SuccessResult(data))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
    } }
}
