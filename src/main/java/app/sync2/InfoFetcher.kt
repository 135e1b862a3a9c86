package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

internal class InfoFetcher(
    private val repository: ApiCallFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
) {

    /**
     * Emits Loading, then one result. A failure keeps the server code and message; a null payload
     * still yields SuccessResult holding null, not an error.
     */
    suspend fun fetch(collector: FlowCollector<ApiResult<Any>>) {
        collector.emit(Loading())

        val contextHolder = repository.client
        val result = contextHolder.contextHolder.execute(
            InfoRequest(
                contextHolder.contextHolder,
                centreId,
                userId,
                token,
            )
        )

        if (result !is SuccessResult) {
            collector.emit(ErrorResult(result.code, result.message))
            return
        }

        collector.emit(SuccessResult((result.data as InfoEntity?)?.let { EntityMapper.toInfo(it) }))
    }
}
