package app.sync2

import au.com.dortelio.entity.InjuryEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.InjuryMapper
import remote.ApiService
import app.sync.UnsignedInjuryListRequest
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

class InjuryListLoader(
    private val context: CentreRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        // Loading is emitted before the request so collectors can show progress while it runs.
        collector.emit(Loading())
        val service = context.holder.service as ApiService
        val response = service.httpRequest(
            UnsignedInjuryListRequest(service, centreId, userId, token, childId, null)
        )
        // Any non-success result becomes an ErrorResult with its code and message. A null payload
        // still emits SuccessResult with null data.
        if (response !is SuccessResult) collector.emit(ErrorResult(response.code, response.message))
        else collector.emit(SuccessResult((response.data as List<InjuryEntity>?)?.map { InjuryMapper.toInjuryModel(it) }))
    }
}
