package app.checkin

import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.injection.StringRes
import app.sync.call
import app.sync.remote
import app.ui.base.handleResult
import au.com.dortelio.ui.centercheckin.CentreCheckInViewModel
import android.graphics.Bitmap
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * A centre check-in or check-out result: on success the screen is told the new state (checkedIn)
 * with its message, through checkInState.
 */
class CheckInStatusCollector(
    private val model: CentreCheckInViewModel,
    private val checkedIn: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val apiResult = result as ApiResult<*>?
        model.handleResult(
            model.checkInState,
            if (apiResult is SuccessResult<*>) SuccessResult(CentreCheckInResult(checkedIn, true)) else apiResult,
        )
    }
}

/** The responsible person's sign-on result: true on success, through resultState. */
class SignOnStatusCollector(
    private val model: CentreCheckInViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val apiResult = result as ApiResult<*>?
        model.handleResult(model.resultState, if (apiResult is SuccessResult<*>) SuccessResult(true) else apiResult)
    }
}

/**
 * Signs the staff member on duty as the responsible person: the signature is uploaded, then sent
 * with staff/rp/signin. The outcome goes through SignOnStatusCollector.
 */
object CentreSignOn {
    @JvmStatic
    fun signOn(model: CentreCheckInViewModel, centreId: String, token: String, userId: String, userName: String, signature: Bitmap) {
        model.viewModelScope.launch {
            val collector = SignOnStatusCollector(model)
            val saver = model.commentRepository
            val url = saver.api.uploadBitmap(signature, "")
            if (url.isEmpty()) {
                collector(ErrorResult<Any>(customMessage = StringRes.upload_fails))
                return@launch
            }
            val fields = JsonObject().apply {
                addProperty("CentreId", centreId)
                addProperty("Token", token)
                addProperty("UserId", userId)
                addProperty("UserName", userName)
                addProperty("Signature", url)
            }
            val body = JsonObject().apply { add("rp", fields) }
            collector(saver.context.remote.call { signInResponsiblePerson(body) })
        }
    }
}
