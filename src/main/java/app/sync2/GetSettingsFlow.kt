/*
 * Fetches one page of settings as a suspending flow body. After an initial Loading, pageNumber
 * picks which of three settings requests runs. The returned entities are mapped with
 * toSettingModel, and the mapped list or an error with the response's code and message is emitted.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.SettingsByTypeOne
import app.sync.SettingsByTypeOther
import app.sync.SettingsByTypeTwo
import app.sync.remote
import au.com.dortelio.entity.SettingEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toSettingModel

class GetSettingsFlow(
    private val pageNumber: Int,
    private val repository: ReportRequests,
    private val userId: String,
    private val userToken: String,
    private val centreId: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(pageNumber: Int, repository: ReportRequests, userId: String, userToken: String, centreId: String, completion: Continuation<*>?) : this(pageNumber, repository, userId, userToken, centreId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val service = repository.channelHolder.remote
        // Pages 1 and 2 have their own request types; every other value, including 0, negatives
        // and 3 or more, falls to SettingsByTypeOther.
        val result = when (pageNumber) {
            1 -> service.execute(SettingsByTypeOne(service, userId, userToken, centreId))
            2 -> service.execute(SettingsByTypeTwo(service, userId, userToken, centreId))
            else -> service.execute(SettingsByTypeOther(service, userId, userToken, centreId))
        }
        when (result) {
            is SuccessResult -> {
                // A null data list emits SuccessResult(null) rather than an empty list.
                val rawList = result.data as List<SettingEntity>?
                val mapped = rawList?.map { toSettingModel(it) }
                collector.emit(SuccessResult(mapped))
            }
            else -> {
                collector.emit(ErrorResult(result.code, result.message))
            }
        }
    }
}
