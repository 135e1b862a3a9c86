package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.SettingsByTypeOne
import app.sync.SettingsByTypeOther
import app.sync.SettingsByTypeTwo
import au.com.dortelio.entity.SettingEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

class GetSettingsFlow(
    private val settingType: Int,
    private val repository: ReportRequests,
    private val userId: String,
    private val token: String,
    private val centreId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading())
        val ctx = repository.api
        val service = ctx.service
        // Only types 1 and 2 have their own requests. Every other value, including 0 or a negative
        // number, uses SettingsByTypeOther.
        val result = when (settingType) {
            1 -> service.execute(SettingsByTypeOne(service, userId, token, centreId))
            2 -> service.execute(SettingsByTypeTwo(service, userId, token, centreId))
            else -> service.execute(SettingsByTypeOther(service, userId, token, centreId))
        }
        when (result) {
            is SuccessResult -> {
                // A null list is emitted as a null success, not an empty list. Each entity maps to
                // one model, in the same order.
                val rawList = result.data as List<SettingEntity>?
                val mapped = rawList?.map { EntityMapper.toSettingModel(it) }
                collector.emit(SuccessResult(mapped))
            }
            else -> {
                collector.emit(ErrorResult(result.code, result.message))
            }
        }
    }
}
