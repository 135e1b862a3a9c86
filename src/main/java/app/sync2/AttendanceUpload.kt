/*
 * Sends one attendance record for a child to the remote service and reports progress on the given
 * flow collector: Loading first, then either an ErrorResult with the failure message or a
 * SuccessResult carrying a Boolean.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import json.JsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import util.JsonUtils
import app.sync.addAttendanceRequest
import app.sync.remote

class AttendanceUpload(
    val config: NoticeRequests,
    val centreId: String,
    val staffId: String,
    val token: String,
    val centre: String,
    val childId: String
) {
    suspend fun upload(channel: FlowCollector<ApiResult<Any?>>) {
        channel.emit(Loading())

        val dispatcher = config.dispatchStore
        // From here on, config names the JSON object built from the dispatch store, shadowing the
        // constructor property of the same name.
        val config = JsonUtils.createJson(dispatcher)
        config.addProperty("Token", token)
        config.addProperty("StaffId", staffId)
        config.addProperty("ChildId", childId)
        config.addProperty("Centre", centre)

        val json = JsonBuilder.wrap(config, "CentreId", centreId, "attendance", config)

        val request = addAttendanceRequest(dispatcher.remote, json)
        val result = dispatcher.remote.execute(request)

        if (result !is SuccessResult<*>) {
            channel.emit(ErrorResult(message = result.message))
            return
        }

        // The emitted Boolean is true only when the response entity's result is "recorded"; a null
        // entity gives false, not an error.
        val entity = result.data as BaseEntity?

        channel.emit(SuccessResult(entity?.result == "recorded"))
    }
}
