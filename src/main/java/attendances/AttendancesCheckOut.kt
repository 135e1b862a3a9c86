/*
 * Builds a sign-in or sign-out request for a single child in a room. It sends the request through
 * the ContextHolder cast from the view model's saved state, then hands the outcome to handleResult
 * with absentCount. Unlike AttendancesCheckIn, a true flag here means sign-out, so true selects
 * the checkout key and CheckOutRequest.
 */
package attendances

import app.sync.ContextHolder
import app.ui.base.handleResult

import kotlinx.coroutines.CoroutineScope
import sync.CheckInRequest
import sync.CheckOutRequest
import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import com.google.gson.JsonObject
import model.OptionalFieldsModel

class AttendancesCheckOut(
    private val viewModel: AttendancesViewModel,
    private val staffId: String,
    private val token: String,
    private val parentId: String,
    private val signOut: Boolean,
    private val childId: String,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.absentCount.emit(OptionalFieldsModel(true))
        val holder = viewModel.savedStateHandle.X as ContextHolder
        val bodyRequest = JsonObject().apply {
            addProperty("Token", token)
            addProperty("StaffId", staffId)
            addProperty("ChildId", childId)
            addProperty("RoomId", roomId)
            // The parent field name follows the same signOut flag as the outer key and the request
            // class, so all three agree for either value.
            addProperty(
                if (signOut) "SignOutParent" else "SignInParent",
                parentId,
            )
        }

        val body = JsonObject().apply {
            add(if (signOut) "checkout" else "checkin", bodyRequest)
        }
        val result = when (signOut) {
            true -> holder.execute(CheckOutRequest(holder, body))

            else -> holder.execute(CheckInRequest(holder, body))
        }

        viewModel.handleResult(viewModel.absentCount, result)
    }
}
