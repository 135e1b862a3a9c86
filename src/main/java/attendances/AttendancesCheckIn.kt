/*
 * Builds a sign-in or sign-out request for one parent and several children in a room. It sends the
 * request through the ContextHolder cast from the view model's saved state, then passes the
 * outcome to handleResult with absentCount. The class is itself a suspend function of a
 * CoroutineScope, so a caller runs it by invoking it inside a coroutine; the scope argument is not
 * read. The signIn flag picks three things together: the parent field name, the wrapping key and
 * the request class.
 */
package attendances

import app.sync.ContextHolder
import app.ui.base.handleResult

import kotlinx.coroutines.CoroutineScope
import sync.CheckInRequest
import sync.CheckOutRequest
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import model.OptionalFieldsModel

class AttendancesCheckIn(
    private val viewModel: AttendancesViewModel,
    private val staffId: String,
    private val token: String,
    private val parentId: String,
    private val childIds: List<ReportModel>?,
    private val room: RoomModel,
    private val signIn: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.absentCount.emit(OptionalFieldsModel(true))
        val holder = viewModel.savedStateHandle.X as ContextHolder
        val bodyCheckIn = JsonObject().apply {
            addProperty("ChildId", "")
            addProperty("RoomId", room.id)
            addProperty("StaffId", staffId)
            addProperty("Token", token)


            val eventIds = arrayListOf<String>()
            // A null childIds list gives an empty ChildrenIds array instead of failing. For
            // example, two reports give a two-element array of their childId values.
            childIds?.forEach {
                eventIds.add(element = it.childId)
            }
            add("ChildrenIds", Gson().toJsonTree(eventIds))
        }

        val keySocket = if (signIn) {
            bodyCheckIn.addProperty("SignInParent", parentId)
            "checkin"
        } else {
            bodyCheckIn.addProperty("SignOutParent", parentId)
            "checkout"
        }

        // The outer object holds exactly one key, "checkin" or "checkout", and it always matches
        // the request class chosen below.
        val body = JsonObject().apply {
            add(keySocket, bodyCheckIn)
        }

        val result = when(signIn) {
            true -> holder.execute(CheckInRequest(holder, body))
            else -> holder.execute(CheckOutRequest(holder, body))
        }

        viewModel.handleResult(viewModel.absentCount, result)

    }
}
