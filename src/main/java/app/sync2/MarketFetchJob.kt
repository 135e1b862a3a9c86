package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.entity.MarketEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.toMarketModel

class MarketFetchJob(
    private val rooms: RoomRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val start: Int,
    private val end: Int
) {

    suspend fun invoke(collector: FlowCollector<ApiResult<List<MarketModel>?>>) {
        collector.emit(Loading())

        // start and end are passed through unchanged and are not checked against each other here.
        when (val response = rooms.repository.remoteDataSource.requestWithBetween(centreId, staffId, token, start, end)) {
            is SuccessResult -> {
                val items = response.data
                // Null data stays null rather than becoming an empty list, so collectors must
                // handle both null and empty.
                val results = items?.map(MarketEntity::toMarketModel)
                collector.emit(SuccessResult(results))
            }

            else -> collector.emit(ErrorResult(
                code = response.code,
                message = response.message
            ))
        }
    }
}
