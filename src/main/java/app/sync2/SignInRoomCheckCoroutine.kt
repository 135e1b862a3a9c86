package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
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
) {

    /**
     * Loading is emitted before the request, so the collector sees it ahead of any result.
     */
    suspend operator fun invoke(flow: FlowCollector<ApiResult<*>>) {
        flow.emit(Loading())
        repository.client.signInRoom(centreId, staffId, token, roomId, personId, siteId, action).let {
            if (it is api.SuccessResult) {
                // A null data or result falls to the else branch.
                when (it.data?.result) {
                    "check_into_centre_first" -> {
                        // An error followed by SuccessResult(personId): the collector receives
                        // both, in this order.
                        flow.emit(ErrorResult(code = StringRes.err_please_check_in_centre_before_sign_in_room))
                        flow.emit(SuccessResult(personId))
                    }
                    else -> {
                        // Every other result is emitted as ErrorResult, carrying checked_in for
                        // "signin" and checked_out for any other action.
                        flow.emit(
                            ErrorResult(
                                code = if (action == "signin") StringRes.checked_in else StringRes.checked_out
                            )
                        )
                    }
                }
            } else {
                flow.emit(ErrorResult(message = it.message))
            }
        }
    }

}
