package app.sync

import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.DayAvailabilityEntity
import au.com.dortelio.entity.RosterEntity
import com.google.gson.JsonObject
import retrofit2.Response

// Service calls of the remaining app.sync2 loaders (nothing starts them), named as they name them.
// The endpoint is picked by the values passed and the result read (guesses, see notes/orphans.md).

/** GET bookings/vacancy/monthly: a room's (roomId) casual-day availability for a month (as WeekScheduleCall). */
suspend fun fetchEntries(year: Int, month: Int, holder: ContextHolder, centreId: String, uid: String, token: String, roomId: String): Response<List<DayAvailabilityEntity>> =
    holder.binding.getMonthlyVacancy(centreId, uid, token, roomId, year, month)

/** GET bookings/vacancy: a room's (roomId) casual-day availability for the week starting at weekStart. */
suspend fun fetchFilteredEntries(holder: ContextHolder, centreId: String, uid: String, token: String, roomId: String, weekStart: String): Response<List<DayAvailabilityEntity>> =
    holder.binding.getVacancy(centreId, uid, token, roomId, weekStart)

/** POST tasks/attendances/secondentry with {"attendance": {...}}: a child's added attendance entry. */
@Suppress("UNUSED_PARAMETER")
fun addAttendanceRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addSecondAttendanceEntry(body) }

/** POST staff/status/update with {"staff": {StaffId, Token, CentreId, Status}}: the staff member's status. */
@Suppress("UNUSED_PARAMETER")
fun blockoutAddBlock(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateStaffStatus(body) }

/** GET staff/centrestatus/{staffId}/{tkn}/{centreId}: a staff member's (id) centre status. */
suspend fun fetchById(holder: ContextHolder, centreId: String, token: String, id: String): Response<BaseEntity> =
    holder.binding.getStaffCentreStatus(id, token, centreId)

/** GET children/search: the children found for a search text (raw JSON; the staff/child menu's search). */
suspend fun fetchUsers(holder: ContextHolder, centreId: String, uid: String, token: String, searchFor: String): Response<okhttp3.ResponseBody> =
    holder.binding.searchChildren(centreId, uid, token, searchFor)

/** POST tasks/galneza/add with {"injury": {...}}: a new injury report. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InjuryCreateRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addGalneZa(body) }

/** POST tasks/galneza/update with {"injury": {...}}: an injury report's changes. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InjuryUpdateRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateGalneZa(body) }

/** fetchById under the name entityFetch gives it (GET staff/centrestatus of userId). */
suspend fun fetchEntity(holder: ContextHolder, centreId: String, token: String, userId: String): Response<BaseEntity> =
    fetchById(holder, centreId, token, userId)

/** GET staff/roster: the centre's roster of the week starting at date (RosterWeekLoader). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RosterWeekRequest(holder: ContextHolder, centreId: String, userId: String, token: String, date: String, completion: Any? = null): suspend () -> Response<List<RosterEntity>> =
    { holder.binding.getStaffRoster(centreId, userId, token, date) }
