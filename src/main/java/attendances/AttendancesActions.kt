package attendances

import android.support.v4.media.session.h_2
import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.SuccessResult
import app.attendance.MarkAttendanceCoroutine
import app.mapper.toReportModel
import app.sync.ContextHolder
import app.sync2.ClientHolder
import app.sync2.RoomListFetcher
import app.receiver.TaggedHolder
import app.ui.base.handleResult
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import me.SessionHolder
import okhttp3.ResponseBody

/**
 * The attendance report's calls. Lists go straight into the view model's flows (room themes to
 * uiState, attendances to attendanceCount); every change goes through handleResult into one of the
 * count flows, whose update makes the screen reload.
 */
private val AttendancesViewModel.holder: ContextHolder
    get() = (savedStateHandle as h_2).X as ContextHolder

/** The centre's room themes (children/tags) for the filter menu. */
fun AttendancesViewModel.load() {
    viewModelScope.launch {
        val holder = holder
        val result = holder.execute {
            holder.binding.getChildTags(SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken())
        }
        val body = (result as? SuccessResult<*>)?.data as ResponseBody? ?: return@launch
        val tags = ArrayList<ChildTagModel>()
        val json = JsonParser.parseString(body.string())
        val array = if (json.isJsonArray) json.asJsonArray else null
        array?.forEach { element ->
            val item = element.asJsonObject
            tags.add(ChildTagModel(item.get("_id")?.asString ?: item.get("Id")?.asString ?: "", item.get("Tag")?.asString ?: ""))
        }
        // The centre's rooms led by the "All" entry (the spinner's first, which lists every room).
        RoomListFetcher(ClientHolder(TaggedHolder(holder), null), SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken(), true)
            .invoke { rooms -> if (rooms is SuccessResult) rooms.data?.let { roomList = it } }
        uiState.value = tags
    }
}

/** The attendances of one day in a room ("-" for all) and theme ("-" for none). */
@Suppress("UNUSED_PARAMETER")
fun AttendancesViewModel.filterEntries(isForce: Boolean, isReset: Boolean, date: String, roomId: String, roomTheme: String) {
    viewModelScope.launch {
        val holder = holder
        val result = holder.execute {
            holder.binding.getAttendancesByDate(SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken(), date, roomId, roomTheme)
        }
        val list = ((result as? SuccessResult<*>)?.data as List<*>?) ?: return@launch
        // Pending mode lists only the children not signed in yet.
        val models = list.map { toReportModel(it as ReportEntity) }
            .filter { !isReset || it.status == 0 }
        attendanceCount.emit(models)
    }
}

/** Marks the child not attending that day (children/attendance/update). */
@Suppress("UNUSED_PARAMETER")
fun AttendancesViewModel.notAtt(childId: String, roomId: String, sessionOfCare: String?, feesMatrixId: String?, date: String) {
    viewModelScope.launch {
        MarkAttendanceCoroutine(
            this@notAtt, SessionHolder.getUserId(), SessionHolder.getUserToken(), SessionHolder.getCentreId(),
            false, childId, roomId,
        ).run()
    }
}

private fun AttendancesViewModel.post(target: kotlinx.coroutines.flow.FlowCollector<*>, key: String, fields: JsonObject, call: suspend ContextHolder.(JsonObject) -> retrofit2.Response<au.com.dortelio.entity.BaseEntity>) {
    viewModelScope.launch {
        fields.addProperty("CentreId", SessionHolder.getCentreId())
        fields.addProperty("StaffId", SessionHolder.getUserId())
        fields.addProperty("Token", SessionHolder.getUserToken())
        val body = JsonObject().apply { add(key, fields) }
        val holder = holder
        val result: ApiResult<*> = holder.execute { holder.call(body) }
        handleResult(target, result)
    }
}

/** Reverts the changes made to one attendance record (tasks/attendances/revert). */
fun AttendancesViewModel.clearChanges(attendanceId: String, date: String) =
    post(lateCount, "attendance", JsonObject().apply {
        addProperty("AttendanceId", attendanceId)
        addProperty("Date", date)
    }) { binding.revertAttendance(it) }

/** Adds a second attendance entry for the child today (tasks/attendances/secondentry). */
fun AttendancesViewModel.getAttendances(childId: String) =
    post(earlyCount, "attendance", JsonObject().apply {
        addProperty("ChildId", childId)
    }) { binding.addSecondAttendanceEntry(it) }

/** Moves the children's attendance records to another room (tasks/attendances/update). */
fun AttendancesViewModel.changeRoom(childList: List<UserModel>?, roomId: String) =
    post(lateCount, "attendance", JsonObject().apply {
        addProperty("RoomId", roomId)
        add("Children", Gson().toJsonTree(childList.orEmpty().map { mapOf("ChildId" to it.id, "AttendanceId" to it.roomId) }))
    }) { binding.updateAttendance(it) }
