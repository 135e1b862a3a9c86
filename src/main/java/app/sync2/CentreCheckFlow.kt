package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.checkin.CentreCheckInResult
import au.com.dortelio.entity.BaseEntity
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
) {
    suspend fun collect(collector: FlowCollector<ApiResult<CentreCheckInResult>>) {
        collector.emit(Loading())

        // One call serves both directions; only this text tells the server which it is.
        val checkInText = when {
            isCheckout -> "centre checkout"
            else -> "centre checkin"
        }

        val result = session.remote.l0(
            staffId,
            token,
            centreId,
            centreName,
            time,
            position,
            checkInText
        ) as ApiResult<*>

        if (result !is SuccessResult) {
            // Unlike the other flows, the error keeps the result code as well as the message.
            collector.emit(ErrorResult(result.code, result.message))
            return
        }

        when {
            (result.data as BaseEntity?)?.result == "logged" -> {
                // For "logged", check_in is the opposite of isCheckout, so a logged checkout gives
                // check_in false.
                collector.emit(
                    SuccessResult(
                        CentreCheckInResult(check_in = !isCheckout, is_checked_in = true)
                    )
                )
            }

            else -> {
                // Any other result gives is_checked_in false, and check_in equals isCheckout.
                collector.emit(
                    SuccessResult(
                        CentreCheckInResult(check_in = isCheckout, is_checked_in = false)
                    )
                )
            }
        }
    }
}
