package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.sync.AddSytalioChangeCall
import app.sync.ContextHolder
import util.JsonUtils

/**
 * Sends one sytalio change for the child. It emits Loading, then exactly one of ErrorResult or
 * SuccessResult carrying a Boolean.
 */
class SytalioChangeSender(
    private val session: TokenRequests,
    private val changedBy: String,
    private val token: String,
    private val child: UserModel,

) {
    suspend fun run(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading())
        val apiClient = session.sessionHandle
        val params = JsonUtils.createObject(apiClient)
            .also {
                it.addProperty("Token", token)

                it.addProperty("ChangeBy", changedBy)

                it.addProperty("Child", child.childName)

                it.addProperty("ChildId", child.childId)

                it.addProperty("Centre", child.centre)

                it.addProperty("ChangeType", child.changeType)

                it.addProperty("ChangeTime", child.changeTime)
            }
        // apply adds CentreId to the same object as params. That object is then nested under
        // "sytalioChange" in a new outer request.
        val request = params
            .apply {
                addProperty("CentreId", child.centreId)
            }
            .let {
                JsonObject().also { json -> json.add("sytalioChange", it) }
            }
        val response = (apiClient.X as ContextHolder).let { holder ->
            holder.execute(
                AddSytalioChangeCall(holder, request, null)
            )
        }
        // Return straight after the error so the collector never also gets a SuccessResult.
        if (response !is SuccessResult) {
            collector.emit(ErrorResult(message = response.message))
            return
        }
        // Success means the server answered "recorded"
        collector.emit(SuccessResult((response.data as BaseEntity?)?.result == "recorded"))
    }
}
