/*
 * Submits one child's temperature reading for a centre and reports whether the server recorded it.
 * After Loading, invoke builds a JSON object from the token, staff, centre and report fields and
 * wraps it in an outer body. It sends the body through the remote binding's addTemperatureRecord
 * and emits either SuccessResult(true) or an ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class TemperatureReporter(
    private val api: TokenRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centreName: String,
    private val staffName: String,
    private val report: ReportModel,
    private val temperatureTime: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(api: TokenRequests, centreId: String, staffId: String, token: String, centreName: String, staffName: String, report: ReportModel, temperatureTime: String, completion: Continuation<*>?) : this(api, centreId, staffId, token, centreName, staffName, report, temperatureTime)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())

        val contextHolder = api.dispatchStore.remote
        val input = JsonObject()
        input.addProperty("Token", token)
        input.addProperty("StaffId", staffId)
        input.addProperty("StaffName", staffName)
        // The temperature, child and room values come from the report model, while the centre and
        // staff names come from constructor arguments.
        input.addProperty("Temperature", report.enterTemperature)
        input.addProperty("TemperatureTime", temperatureTime)
        input.addProperty("ChildId", report.childId)
        input.addProperty("Child", report.child)
        input.addProperty("CentreId", centreId)
        input.addProperty("Centre", centreName)
        input.addProperty("RoomId", report.roomId)
        // The request body wraps the fields under the "temperature" key
        val body = JsonObject()
        body.add("temperature", input)

        // execute receives a lambda that makes the binding call, so the request runs inside
        // execute rather than before it.
        val result = contextHolder.execute { contextHolder.binding.addTemperatureRecord(body) }
        // A successful call alone is not enough: the entity's result field must equal "recorded".
        // Any other value, or a null payload, goes to the error branch, which carries only the
        // result's message.
        if (result is SuccessResult && (result.data as BaseEntity?)?.result == "recorded") {
            collector.emit(SuccessResult(true))
        } else {
            collector.emit(ErrorResult(message = result.message))
        }
    }
}
