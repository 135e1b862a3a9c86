package app.sync2

import au.com.dortelio.entity.SettingEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper
import app.sync.ContextHolder
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

/**
 * The cast is unchecked. Null data yields SuccessResult(null), not an error.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun FlowCollector<ApiResult<*>>.settingsList(
    t: SettingRepository,
    pin: String,
    centreId: String,
    token: String
) {
    emit(Loading())
    val remote = t.dataSource.remote as ContextHolder
    val result = remote.safeRun { remote.settings(pin, centreId, token) }
    if (result !is SuccessResult<*>) {
        // Both customMessage and message are passed on, so either kind of failure text reaches the
        // caller.
        emit(ErrorResult(result.customMessage, result.message))
        return
    }
    val settingList =
        (result.data as List<SettingEntity>?)?.map { EntityMapper.mapSetting(it) }
    emit(SuccessResult(settingList))
}
