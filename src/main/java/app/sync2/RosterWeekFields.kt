package app.sync2

import android.support.v4.media.session.h_2
import api.ApiResult
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.domain.model.UserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// RosterWeekLoader's names for the week's roster (the first RosterModel of staff/roster): its note,
// id (sent with a shift bid as the day page's rosterId), shifts of each day, shift bids, responsible
// persons (rp) and staff on leave; a shift's or bid's day is its day name.
internal val RosterModel.note: String get() = notes
internal val RosterModel.title: String get() = id
internal val RosterModel.mondayTimes: List<RosterModel> get() = monday
internal val RosterModel.tuesdayTimes: List<RosterModel> get() = tuesday
internal val RosterModel.wednesdayTimes: List<RosterModel> get() = wednesday
internal val RosterModel.thursdayTimes: List<RosterModel> get() = thursday
internal val RosterModel.fridayTimes: List<RosterModel> get() = friday
internal val RosterModel.saturdayTimes: List<RosterModel> get() = saturday
internal val RosterModel.sundayTimes: List<RosterModel> get() = sunday
internal val RosterModel.rosterItems: MutableList<RosterModel> get() = shiftBidding
internal val RosterModel.dayEntries: MutableList<RosterModel> get() = rp
internal val RosterModel.dayOfWeek: String get() = day
internal val RosterModel.staffs: List<UserModel> get() = leaves
internal val RosterModel.acknowledgements: List<UserModel> get() = acknowledgement

/** A day page of the week: this model with the roster's id (title). */
internal fun RosterModel.copy(title: String): RosterModel = RosterModel(title, comments, day, staffId, roomId, staff, room, lunch,
    shift, start, end, qualifications, notes, session, weekStarting, isAsthma, isFirstAid, isAnaphylaxis, rp, monday, tuesday,
    wednesday, thursday, friday, saturday, sunday, leaves, acknowledgement, shiftBidding)

/** ReportRequests.getRoster: RosterWeekLoader's week (a RosterResult) of the week starting at weekStarting (yyyy-MM-dd). */
fun loadRosterWeek(requests: ReportRequests, centreId: String, uid: String, token: String, weekStarting: String): Flow<ApiResult<*>> {
    val holder = h_2().apply { X = requests.channelHolder.value }
    val weekStart = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(weekStarting)!! }
    val loader = RosterWeekLoader(ScheduleRepository(holder, 2), centreId, uid, token, weekStarting, weekStart)
    return flow { with(loader) { load() } }.flowOn(Dispatchers.IO)
}
