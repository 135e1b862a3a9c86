package app.sync2

import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.domain.model.ConfigModel
import kotlinx.coroutines.flow.FlowCollector
import me.AppUtils

/**
 * Loads the centre's configuration (GET centres/get/{centreId}), keeps each setting as the
 * preference PREF_CONFIG_<key> that the screens read, and emits one result: the config when the
 * centre is known, else an error. Sign-in goes on only after this succeeds.
 */
class EventLoadCall(
    private val requests: EventRequests,
    private val centreId: String,
    private val refresh: Boolean
) : suspend (FlowCollector<ApiResult<ConfigModel?>>) -> Unit {
    constructor(requests: EventRequests, centreId: String, refresh: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
        this(requests, centreId, refresh)

    override suspend fun invoke(collector: FlowCollector<ApiResult<ConfigModel?>>) {
        val result = requests.channelHolder.remote.call { getCentreConfig(centreId) }
        if (result is SuccessResult && !result.data.isNullOrEmpty()) {
            for (setting in result.data.orEmpty()) {
                val key = "PREF_CONFIG_" + (setting.key ?: continue)
                when (val value = setting.value) {
                    is Boolean -> AppUtils.putBooleanPref(key, value)
                    is Number -> AppUtils.putIntPref(value.toInt(), key)
                    is String -> AppUtils.putStringPref(key, value)
                }
            }
            collector.emit(SuccessResult(ConfigModel(result.data?.get(0)?.id ?: centreId)))
        } else {
            collector.emit(ErrorResult(result.code, result.message))
        }
    }
}
