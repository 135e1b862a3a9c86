/*
 * Records a staff member's centre check-in or check-out as one logged user action and reports the
 * outcome through a flow collector. Invoking it emits Loading, sends a single JSON log through the
 * session's remote client, then emits exactly one ErrorResult or SuccessResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.checkin.CentreCheckInResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class CentreCheckFlow(
    private val isCheckout: Boolean,
    private val session: NoticeRequests,
    private val staffId: String,
    private val token: String,
    private val centreId: String,
    private val centreName: String,
    private val time: String,
    private val position: String,
) : suspend (FlowCollector<ApiResult<CentreCheckInResult>>) -> Unit {
    constructor(isCheckout: Boolean, session: NoticeRequests, staffId: String, token: String, centreId: String, centreName: String, time: String, position: String, completion: Continuation<*>?) : this(isCheckout, session, staffId, token, centreId, centreName, time, position)

    override suspend fun invoke(collector: FlowCollector<ApiResult<CentreCheckInResult>>) {
        collector.emit(Loading())

        // The Action text is the only field that differs between checking in and checking out.
        val checkInText = when {
            isCheckout -> "centre checkout"
            else -> "centre checkin"
        }

        val log = JsonObject().apply {
            addProperty("UserId", staffId)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
            addProperty("Centre", centreName)
            addProperty("Time", time)
            addProperty("Position", position)
            addProperty("Action", checkInText)
        }
        // The log object is nested under a "log" key before being passed to logUserAction.
        val result = session.dispatchStore.remote.call { logUserAction(JsonObject().apply { add("log", log) }) }

        // A failed call forwards its code and message unchanged and stops here, so no
        // CentreCheckInResult is emitted.
        if (result !is SuccessResult) {
            collector.emit(ErrorResult(result.code, result.message))
            return
        }

        when {
            (result.data as BaseEntity?)?.result == "logged" -> {
                // A "logged" reply flips the state: a check-out emits CentreCheckInResult(false,
                // true) and a check-in emits (true, true).
                collector.emit(
                    SuccessResult(
                        CentreCheckInResult(!isCheckout, true)
                    )
                )
            }

            else -> {
                // Any other reply, including a missing body, keeps the flag as passed and pairs it
                // with false, so a check-in emits (false, false).
                collector.emit(
                    SuccessResult(
                        CentreCheckInResult(isCheckout, false)
                    )
                )
            }
        }
    }
}
