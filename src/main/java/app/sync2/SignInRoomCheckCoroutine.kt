/*
 * Records a staff member's room sign-in or sign-out through the remote updateStaffStatus call and
 * reports it on a flow. The invoke function emits Loading and builds the staff JSON with the
 * action. It wraps that JSON under the key staff and maps the server's answer to the results it
 * emits.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.call
import app.sync.remote
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class SignInRoomCheckCoroutine constructor(
    private val repository: CentreRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val roomId: String,
    private val personId: String,
    private val siteId: String,
    private val action: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: CentreRequests, centreId: String, staffId: String, token: String, roomId: String, personId: String, siteId: String, action: String, completion: Continuation<*>?) : this(repository, centreId, staffId, token, roomId, personId, siteId, action)

    override suspend fun invoke(flow: FlowCollector<ApiResult<Any?>>) {
        flow.emit(Loading())
        val staff = JsonObject().apply {
            addProperty("CentreId", centreId)
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            // AltaVioClickListener hands the staff name, the room id and the room name in these places.
            addProperty("StaffName", roomId)
            addProperty("RoomId", personId)
            addProperty("RoomName", siteId)
            addProperty("Action", action)
        }
        repository.dispatchStore.remote.call { updateStaffStatus(JsonObject().apply { add("staff", staff) }) }.let {
            if (it is api.SuccessResult) {
                when (it.data?.result) {
                    "check_into_centre_first" -> {
                        flow.emit(ErrorResult(code = StringRes.err_please_check_in_centre_before_sign_in_room))
                        flow.emit(SuccessResult(personId))
                    }
                    else -> {
                        // Any other server result emits an ErrorResult. Its code is checked_in
                        // when action is exactly signin, and checked_out for every other action,
                        // such as signout.
                        flow.emit(
                            ErrorResult(
                                code = if (action == "signin") StringRes.checked_in else StringRes.checked_out
                            )
                        )
                    }
                }
            } else {
                // A failed call passes on only its message; its code is not forwarded.
                flow.emit(ErrorResult(message = it.message))
            }
        }
    }

}
