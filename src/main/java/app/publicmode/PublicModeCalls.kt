package app.publicmode

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.Loading
import api.SuccessResult
import app.mapper.toUserModel
import app.sync.call
import app.sync.remote
import app.ui.base.handleResult
import app.ui.listing.SessionPrefs
import au.com.dortelio.entity.UserEntity
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

/** The public-mode home's calls that its repositories do not offer. */
object PublicModeCalls {

    /**
     * Looks up the parent whose PIN was typed (parents/getchildbypin); the user, with their
     * children, goes to navigationEvents.
     */
    @JvmStatic
    fun verifyCode(viewModel: PublicModeHomeViewModel, centreId: String, pin: String) {
        viewModel.viewModelScope.launch {
            val holder = viewModel.profileRepository.channelHolder.remote
            val body = JsonObject().apply {
                add("parent", JsonObject().apply {
                    addProperty("CentreId", centreId)
                    addProperty("Pin", pin)
                })
            }
            val result = holder.call { getChildByPin(body) }
            val user = (result as? SuccessResult<*>)?.data as UserEntity?
            viewModel.handleResult(viewModel.navigationEvents, if (user != null) SuccessResult(toUserModel(user)) else result)
        }
    }

    /** The centre's regular visitors (visitors/regular/get) for the sign-in page. */
    @JvmStatic
    fun loadRegularVisitors(viewModel: au.com.dortelio.ui.publicmode.VisitorSignInViewModel, centreId: String, userId: String, token: String) {
        viewModel.viewModelScope.launch {
            val result = viewModel.api.context.remote.call { getRegularVisitors(centreId, userId, token) }
            val list = (result as? SuccessResult<*>)?.data as List<*>?
            viewModel.handleResult(
                viewModel.mutableSignInState,
                if (list != null) SuccessResult(list.map { toUserModel(it as UserEntity) }) else result,
            )
        }
    }

    /** The visitors signed in now (visitors/get) for the sign-out page. */
    @JvmStatic
    fun loadSignedInVisitors(viewModel: au.com.dortelio.ui.publicmode.VisitorSignOutViewModel, centreId: String, userId: String, token: String) {
        viewModel.viewModelScope.launch {
            val result = viewModel.api.channelHolder.remote.call { getVisitors(centreId, userId, token) }
            val list = (result as? SuccessResult<*>)?.data as List<*>?
            viewModel.handleResult(
                viewModel.mutableSignOutState,
                if (list != null) SuccessResult(list.map { toUserModel(it as UserEntity) }) else result,
            )
        }
    }

    /**
     * Signs a visitor out: visitors/log with the visitor's Id and the signature (PNG in base64, as
     * at sign-in). The outcome goes to errorEvents, which the screen reads as the sign-out result.
     */
    @JvmStatic
    fun signOutVisitor(viewModel: au.com.dortelio.ui.publicmode.VisitorSignOutViewModel, signature: Bitmap, visitorId: String?) {
        viewModel.viewModelScope.launch {
            val png = ByteArrayOutputStream()
            signature.compress(Bitmap.CompressFormat.PNG, 100, png)
            val body = JsonObject().apply {
                add("visitor", JsonObject().apply {
                    addProperty("Id", visitorId)
                    addProperty("CentreId", SessionPrefs.getCentreId())
                    addProperty("UserName", SessionPrefs.getUserName())
                    addProperty("Signature", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
                })
            }
            viewModel.handleResult(viewModel.mutableErrorEvents, viewModel.api.channelHolder.remote.call { logVisitor(body) })
        }
    }

    /**
     * The note a staff member adds after checking in or out by PIN (staff/checkin/comments or
     * staff/checkout/comments, as on the centre check-in screen), for that staff member's uid and
     * token. Emits Loading, then true for a stored note or the error.
     */
    @JvmStatic
    fun submitNotes(holder: app.receiver.TaggedHolder, uid: String?, token: String?, userId: String?, notes: String, isCheckIn: Boolean): Flow<ApiResult<*>> =
        flow {
            emit(Loading<Any>())
            val note = JsonObject().apply {
                addProperty("StaffId", uid)
                addProperty("Token", token)
                addProperty("UserId", userId)
                addProperty("Location", SessionPrefs.getCentreLocation())
                addProperty("Comments", notes)
            }
            val body = JsonObject().apply { add(if (isCheckIn) "checkin" else "checkout", note) }
            emit(holder.remote.call { if (isCheckIn) addAltaVioComment(body) else addStaffCheckoutComment(body) }.let { if (it is SuccessResult<*>) SuccessResult(true) else it })
        }
}
