package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

internal class ReportListFetcher(
    private val repository: RequestFactory2,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val date: String,
) {

    /**
     * On failure the code and message are both forwarded; a null payload emits SuccessResult(null)
     * rather than an empty list.
     */
    suspend fun fetch(collector: FlowCollector<ApiResult<Any>>) {
        collector.emit(Loading())

        val contextHolder = repository.client
        val result = contextHolder.contextHolder.execute(
            ReportRequest(
                contextHolder.contextHolder,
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

        // The cast does not verify element types, so a mismatched element only fails when map
        // passes it to toReport.
        @Suppress("UNCHECKED_CAST")
        val reportList = (result.data as List<ReportEntity>?)
            ?.map { EntityMapper.toReport(it) }

        collector.emit(SuccessResult(reportList))
    }
}
