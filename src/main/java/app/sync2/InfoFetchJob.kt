/*
 * Fetches centre info for one feature id. It emits Loading, then either the mapped model or the
 * failure's code and message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import au.com.dortelio.domain.model.InfoModel
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toInfoModel
import app.sync.call
import app.sync.remote

class InfoFetchJob(
    private val reports: ReportRequests,
    private val featureId: String
) : suspend (FlowCollector<ApiResult<InfoModel?>>) -> Unit {
    /**
     * Discards the continuation and delegates to the primary constructor.
     */
    constructor(reports: ReportRequests, featureId: String, completion: Continuation<*>?) : this(reports, featureId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<InfoModel?>>) {
        collector.emit(Loading())

        when (val response = reports.channelHolder.remote.call { getCentreInfo(featureId) }) {
            is SuccessResult -> {
                val items = response.data
                // Only the first item is mapped. A null or empty list gives SuccessResult(null)
                // rather than an error, so collectors must handle a null model.
                val result = if (!items.isNullOrEmpty()) items[0].toInfoModel() else null
                collector.emit(SuccessResult(data = result))
            }

            else -> collector.emit(
                ErrorResult(
                    code = response.code,
                    message = response.message,
                )
            )
        }
    }
}
