/*
 * Fetches the centre's policy settings as a flow. It emits Loading first, then either an
 * ErrorResult keeping the call's code and message, or a SuccessResult with each SettingEntity
 * mapped to a setting model.
 */
package app.sync2

import kotlin.coroutines.Continuation
import au.com.dortelio.entity.SettingEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toSettingModel
import app.sync.call
import app.sync.remote

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

@Suppress("UNCHECKED_CAST")
class SettingsListSuspendLambda(
    private val t: RoomRequests,
    private val pin: String,
    private val centreId: String,
    private val token: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The Continuation argument is dropped; this builds the same lambda as the primary
     * constructor.
     */
    constructor(t: RoomRequests, pin: String, centreId: String, token: String, completion: Continuation<*>?) : this(t, pin, centreId, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())
        val result = t.channelHolder.remote.call { getCentrePolicies(pin, centreId, token) }
    if (result !is SuccessResult<*>) {
            emit(ErrorResult(result.code, result.message))
        return@flow
    }
    // A null body yields a SuccessResult holding null rather than an empty list. The unchecked
    // cast here is why the class suppresses that warning.
    val settingList =
            (result.data as List<SettingEntity>?)?.map { toSettingModel(it) }
    emit(SuccessResult(settingList))
    } }
}
