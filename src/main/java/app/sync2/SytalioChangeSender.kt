package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.sync.AddSytalioChangeCall
import app.sync.remote

/**
 * Sends one sytalio change for the child. It emits Loading, then exactly one of ErrorResult or
 * SuccessResult carrying a Boolean.
 */
class SytalioChangeSender(
    private val session: TokenRequests,
    private val changedBy: String,
    private val token: String,
    private val child: UserModel,

) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(session: TokenRequests, changedBy: String, token: String, child: UserModel, completion: Continuation<*>?) : this(session, changedBy, token, child)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
            val params = JsonObject()
            .also {
                it.addProperty("Token", token)

                it.addProperty("ChangeBy", changedBy)

                it.addProperty("Child", child.child)

                it.addProperty("ChildId", child.childId)

                it.addProperty("Centre", child.centre)

                it.addProperty("ChangeType", child.sytalioType)

                it.addProperty("ChangeTime", child.sytalioTime)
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
        val response = session.dispatchStore.remote.let { holder ->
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
