/*
 * Sends a staff check-in request and reports its progress to a flow collector: first Loading, then
 * either an error or the mapped check-in result. The class is itself a suspend function that takes
 * the collector, so it can be used directly as a flow builder block. invoke builds a JSON staff
 * object, wraps it under "staff", sends it through the remote service and converts the response.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import model.CheckInResultModel
import app.sync.remote

import network.CheckInRequest

class CheckInSubmitter(
    private val repository: ChildRequests,
    private val pin: String?, private val staffId: String?, private val token: String?, private val centreId: String?, private val roomId: String?, private val roomName: String?
) : suspend (FlowCollector<ApiResult<CheckInResultModel?>>) -> Unit {
    constructor(repository: ChildRequests, pin: String?, staffId: String?, token: String?, centreId: String?, roomId: String?, roomName: String?, completion: Continuation<*>?) : this(repository, pin, staffId, token, centreId, roomId, roomName)

    override suspend fun invoke(collector: FlowCollector<ApiResult<CheckInResultModel?>>) {
        collector.emit(Loading())
        val staff = JsonObject().apply {
            addProperty("Id", staffId)
            addProperty("Token", token)
            addProperty("Pin", pin)
            addProperty("CentreId", centreId)
            // Room fields are added only when roomId or roomName is non-empty, and then both are
            // sent even if one of them is null.
            if (!roomId.isNullOrEmpty() || !roomName.isNullOrEmpty()) {
                addProperty("RoomId", roomId)
                addProperty("Room", roomName)
            }
        }
        val payload = JsonObject().apply { add("staff", staff) }
        val service = repository.channelHolder.remote
        val response = service.execute(CheckInRequest(service, payload))
        // Any non-success response ends invoke after emitting its code and message.
        if (response !is SuccessResult) {
            collector.emit(ErrorResult(response.code, response.message))
            return
        }
        // Null response data gives SuccessResult(null); otherwise each null field becomes an empty
        // string.
        collector.emit(SuccessResult(response.data?.run {
            CheckInResultModel().apply {
                this.result = this@run.result.orEmpty()
                this.message = this@run.message.orEmpty()
                this.userid = this@run.userid.orEmpty()
                this.token = this@run.token.orEmpty()
            }
        }))
    }
}
