/*
 * Fetches one setting by key through the remote service and emits Loading first. It then emits
 * either an ErrorResult with the request's code and message, or a SuccessResult holding the first
 * element of the response mapped by toSettingModel. The success value is null when the response
 * list is null or empty.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.SettingRequest
import app.sync.remote
import au.com.dortelio.domain.model.SettingModel
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toSettingModel

internal class SettingLoader(
    private val holder: RoomRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val settingKey: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Secondary constructor that ignores the continuation argument and delegates to the primary
     * one.
     */
    constructor(holder: RoomRequests, centreId: String, userId: String, token: String, settingKey: String, completion: Continuation<*>?) : this(holder, centreId, userId, token, settingKey)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
        emit(Loading<SettingModel>())

        val service = holder.channelHolder.remote
        val request = service.execute(SettingRequest(service, centreId, userId, token, settingKey, null))
        if (request !is SuccessResult) {
            emit(
                ErrorResult(request.code, request.message)
            )
            // Returning here stops the flow body, so no success result follows the error.
            return@flow
        }

        emit(
            SuccessResult(
                if (!request.data.isNullOrEmpty()) toSettingModel(request.data[0]) else null
            )
        )
    } }
    }
