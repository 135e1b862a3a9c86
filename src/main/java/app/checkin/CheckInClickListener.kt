/*
 * Handles two kinds of clicks, picked by constructor: sending a check-in or check-out note from a
 * comment dialog, and keeping a checkbox group to one ticked box. Both constructors fill the same
 * untyped fields, which onClick casts back according to mode. A note send runs a flow in the view
 * model's scope that emits Loading and then the API result, each passed to handleFlow.
 */
package app.checkin

import app.ui.listing.SessionPrefs
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.children
import androidx.lifecycle.viewModelScope

import au.com.dortelio.R
import au.com.dortelio.ui.centercheckin.CentreCheckInActivity
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomEditText

import databinding.MarketCommentBinding

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flow
import api.ApiResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.onEach

import me.AppUtils
import me.SessionHolder

class CheckInClickListener : View.OnClickListener {
    /**
     * 0 for the comment dialog, 1 for the checkbox group; any value other than 0 takes the
     * checkbox path.
     */
    val mode : Int
    val data : Any
    val flag : Boolean
    /**
     * The activity in mode 0, the checkbox container in mode 1.
     */
    val target : KeyEvent.Callback

    constructor (type : String, isCheckIn : Boolean, target : LinearLayout) {
        mode = 1
        data = type
        flag = isCheckIn
        this.target = target
    }

    override fun onClick (v : View?) {
        val t = target
        val p = data
        when (mode) {
            0 -> {
                val dialogBinding = p as MarketCommentBinding
                val activity = t as CentreCheckInActivity
                val isCheckIn = flag

                val notes : AppCompatEditText = dialogBinding.edtNotes as CustomEditText
                if (AppUtils.isFilled(notes)) {
                    val viewModel = activity.getViewModel()
                    val comment = notes.text.toString()
                    val centreLocation = SessionPrefs.getCentreLocation()
                    val userId = SessionPrefs.getUserId()
                    val userToken = SessionPrefs.getUserToken()
                    // Session values and the note text are read here, at the click, so the flow
                    // sends what was current when the user tapped.
                    val holder = viewModel.checkInRepository.dispatchStore.remote
                    // staff/checkin/comments or staff/checkout/comments, Loading first.
                    flow<ApiResult<*>> {
                        emit(Loading<Any>())
                        val note = JsonObject().apply {
                            addProperty("StaffId", userId)
                            addProperty("Token", userToken)
                            addProperty("Location", centreLocation)
                            addProperty("Comments", comment)
                        }
                        // Uses the same flag that picks the API call below, so the key under which
                        // the note is nested matches the endpoint called.
                        val body = JsonObject().apply { add(if (isCheckIn) "checkin" else "checkout", note) }
                        // The notes observer reads true for a saved note.
                        emit(holder.call { if (isCheckIn) addAltaVioComment(body) else addStaffCheckoutComment(body) }.let { if (it is SuccessResult<*>) SuccessResult(true) else it })
                    }
                        .onEach { viewModel.handleFlow(it) }
                        .launchIn(viewModel.viewModelScope)
                } else {
                    val message = activity.getString(R.string.you_cannot_submit_a_blank_comment)
                    activity.showMessage(message)
                }
            }

            else -> {
                val type = p as String
                val llCheckbox = t as LinearLayout
                val isCheckIn = flag

                // Only a tap on a box whose type is "select" is handled, and v must then be a
                // CustomCheckbox or the cast throws.
                if (type == "select") {
                    (v as CustomCheckbox)
                        .let {
                            if (it.isChecked) {
                                if (isCheckIn)
                                    // Returns from onClick itself, since let is inline, leaving
                                    // the other boxes as they are.
                                    return

                                llCheckbox.children.forEach { view ->
                                    when (view) {
                                        is CustomCheckbox -> view.isChecked = false
                                    }
                                }
                                // Clearing every box in the loop also unticked this one, so it is
                                // ticked again; e.g. with boxes A and B ticked, tapping C leaves
                                // only C ticked.
                                it.isChecked = true
                            }
                        }
                }
            }
        }
    }

    constructor (dialogBinding : MarketCommentBinding, target : CentreCheckInActivity, isCheckIn : Boolean) {
        mode = 0
        data = dialogBinding
        this.target = target
        flag = isCheckIn
    }
}
