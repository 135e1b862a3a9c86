/*
 * Emits Loading, runs a MarketFetchAction for one event, and then emits either the first market
 * entity mapped to a model or the request's error code and message.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.MarketFetchAction
import au.com.dortelio.entity.MarketEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

suspend fun FlowCollector<ApiResult<Any?>>.fetchMarket(
    repository: EventRequests,
    eventId: String,
    userId: String,
    token: String
) {

    emit(Loading())
    val context = repository.context.value as ContextHolder

    val result = context.execute(MarketFetchAction(context, eventId, userId, token))
    if (result is SuccessResult<*>) {
        val data = result.data as List<MarketEntity>?
        val model = if (data != null && data.isNotEmpty()) {
            EntityMapper.toMarketModel(data[0])
        } else null
        emit(SuccessResult(model))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
}
