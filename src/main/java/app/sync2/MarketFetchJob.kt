/*
 * Loads a range of swap shop items for one staff member and centre and maps each entity to a
 * MarketModel. Progress goes to a flow collector as Loading, then a success or an error.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.entity.MarketEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toMarketModel

class MarketFetchJob(
    private val rooms: RoomRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val start: Int,
    private val end: Int
) : suspend (FlowCollector<ApiResult<List<MarketModel>?>>) -> Unit {
    /**
     * Discards the continuation and delegates to the primary constructor.
     */
    constructor(rooms: RoomRequests, centreId: String, staffId: String, token: String, start: Int, end: Int, completion: Continuation<*>?) : this(rooms, centreId, staffId, token, start, end)

    override suspend fun invoke(collector: FlowCollector<ApiResult<List<MarketModel>?>>) {
        collector.emit(Loading())

        // The remote call takes staffId, token, centreId, start and end, an order that differs
        // from the constructor's.
        when (val response = rooms.channelHolder.remote.call { getAllSwapshopItems(staffId, token, centreId, start, end) }
) {
            is SuccessResult -> {
                val items = response.data
                // Null data stays null, while an empty list maps to an empty list.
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
