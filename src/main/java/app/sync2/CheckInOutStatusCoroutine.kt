/*
 * Signs a staff member in or out on behalf of another staff user, emitting Loading and then a
 * Boolean result. A JSON body is built from the caller's id and token plus the timesheet data,
 * wrapped by JsonBuilder, and posted. The call counts as done only when the reply's result equals
 * "successfully_logged". staffId is the sender, sent as "Id", while data.staffId is the person
 * being signed in or out.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import com.google.gson.JsonObject
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote
import json.JsonBuilder
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.entity.BaseEntity

class CheckInOutStatusCoroutine(
    private val centreRequests: ScheduleRepository,
    private val centreId: String,
    private val centreName: String,
    private val token: String,
    private val staffId: String,
    private val data: TimeSheetModel
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(centreRequests: ScheduleRepository, centreId: String, centreName: String, token: String, staffId: String, data: TimeSheetModel, completion: Continuation<*>?) : this(centreRequests, centreId, centreName, token, staffId, data)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{

    emit(Loading())

        val remoteSource = centreRequests.context.remote

        val json = JsonObject().apply {
        addProperty("Id", staffId)
        addProperty("Token", token)
        addProperty("StaffName", data.staffName)
        addProperty("CentreId", centreId)
        addProperty("Centre", centreName)
        addProperty("StaffToSignInOut", data.staffId)
        addProperty("StatusTime", data.checkInOutTime)
    }

        // The same json object is passed twice, together with the request name, the in/out status
        // and "staff".
        val requestJson = JsonBuilder.wrap(json, "CentreCheckInOutStatus", data.checkInOutStatus, "staff", json)

        val output = remoteSource.execute {
            remoteSource.binding.adminCheckInOut(requestJson)
        }


    // Only the message is forwarded; the failure's code is dropped.
    if (output !is SuccessResult) {

        emit(ErrorResult(message = output.message))

        return@flow

    }

    val status: BaseEntity? = output.data

    // A successful call whose body is null or carries another result emits false rather than an
    // error.
    emit(SuccessResult(status?.result == "successfully_logged"))
    } }
}
