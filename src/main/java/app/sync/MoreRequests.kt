package app.sync

import api.ApiService
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.CommentEntity
import au.com.dortelio.entity.InjuryEntity
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

// More service calls for ContextHolder.execute / call, named as the app.sync2 loaders name them.
// completion is the caller's unused continuation slot.

/** GET tasks/injuryreportoutstanding/child: a parent's (staffId) outstanding reports of a child. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UnsignedInjuryRequest(holder: ContextHolder, token: String, centreId: String, staffId: String, childId: String, firstName: String, completion: Any? = null): suspend () -> Response<List<InjuryEntity>> =
    { holder.binding.getOutstandingInjuryReports(centreId, staffId, token, staffId, childId) }

/** GET tasks/centresincidentreports with status "outstanding": the centre's reports still to sign. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UnsignedInjuryListRequest(holder: ContextHolder, token: String, centreId: String, staffId: String, firstName: String, completion: Any? = null): suspend () -> Response<List<InjuryEntity>> =
    { holder.binding.getCentreIncidentReports(centreId, staffId, token, "outstanding") }

/** GET centres/rooms: the centre's rooms (raw JSON). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GetRoomCall(holder: ContextHolder, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<ResponseBody> =
    { holder.binding.getCentreRooms(centreId, userId, token) }

/** GET swapshop/comments/get: one page (pageSize from pageIndex) of an item's (itemId) comments. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchCommentsCall(holder: ContextHolder, itemId: String, userId: String, token: String, pageIndex: Int, pageSize: Int, completion: Any? = null): suspend ApiService.() -> Response<List<CommentEntity>> =
    { getSwapshopComments(itemId, userId, token, pageSize, pageIndex * pageSize) }

/** GET tasks/galneza/get: one injury report (the signed-in user's view of it). */
@Suppress("UNUSED_PARAMETER")
suspend fun fetchInjury(holder: ContextHolder, centreId: String, token: String, childId: String, injuryId: String): Response<List<au.com.dortelio.entity.InjuryEntity>> =
    holder.binding.getGalneZa(centreId, app.ui.listing.SessionPrefs.getUserId(), token, injuryId)

/** GET swapshop/get: one swap-shop product. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MarketFetchAction(holder: ContextHolder, productId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.MarketEntity>> =
    { holder.binding.getSwapshopProduct(userId, token, productId) }

/** GET children/goals: a child's goals. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChildGoalsRequest(holder: ContextHolder, centreId: String, userId: String, token: String, childId: String?, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.GarnoToEntity>> =
    { holder.binding.getChildGoals(centreId, userId, token, childId.orEmpty()) }

/** GET centre/medication: one page (limit from offset) of the centre's medication records, filtered. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GetMedicationsQuery(limit: Int, offset: Int, holder: ContextHolder, centreId: String, userId: String, token: String, filter: String, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.MedicationEntity>> =
    { holder.binding.getCentreMedication(centreId, userId, token, filter, offset, limit) }

/** GET staff/reflections/get: the centre's reflections. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GetReflectionsQuery(holder: ContextHolder, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.ReflectionEntity>> =
    { holder.binding.getTalteZo(centreId, userId, token) }

/** POST curriculum/updatecompleted: a program category's day marked done or not (ProgramDetailActivity). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ProgramCompletionRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateCurriculumCompleted(body) }

/** POST curriculum/experience/evaluation: a program's evaluation and reflection (UpdateProgramActivity). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateProgramSync(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addExperienceEvaluation(body) }

/** GET centres/rooms: the centre's rooms (raw JSON) as the staff member sees them. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RoomListRequest(holder: ContextHolder, centreId: String, staffId: String, token: String, completion: Any? = null): suspend () -> Response<ResponseBody> =
    { holder.binding.getCentreRooms(centreId, staffId, token) }

/** GET curriculum/getdetails: one curriculum program. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchProgramRequest(holder: ContextHolder, token: String, centreId: String, userId: String, programId: String, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.ProgramEntity>> =
    { holder.binding.getCurriculumDetails(centreId, userId, token, programId) }

/** GET tasks/checklisttype: the checklist types of a report date. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChecklistRequest(holder: ContextHolder, centreId: String, token: String, userId: String, reportDate: String, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.ChecklistEntity>> =
    { holder.binding.getChecklistTypes(centreId, userId, token, reportDate) }

/** POST boards/list/add with {"list": {...}}. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ListAddRequest(holder: ContextHolder, body: com.google.gson.JsonObject, completion: Any? = null): suspend () -> Response<au.com.dortelio.entity.BaseEntity> =
    { holder.binding.addBoardList(body) }

/** GET tasks/attendances/byweek: a room's attendances in the week of date. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ReportsRequest(holder: ContextHolder, centreId: String, userId: String, token: String, date: String, roomId: String, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.ReportEntity>> =
    { holder.binding.getAttendancesByWeek(centreId, userId, token, date, roomId) }

/** POST centre/forms/add with {"forms": {...}}: a filled-in centre form. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubmitFormQuery(holder: ContextHolder, body: com.google.gson.JsonObject, completion: Any? = null): suspend () -> Response<au.com.dortelio.entity.BaseEntity> =
    { holder.binding.addCentreForm(body) }

/** POST bookings/casualday with {"booking": {...}}: one casual day. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AddBookingCall(holder: ContextHolder, body: com.google.gson.JsonObject, completion: Any? = null): suspend () -> Response<au.com.dortelio.entity.BaseEntity> =
    { holder.binding.addCasualDay(body) }

/** POST bookings/casualdays with {"bookings": [...]}: several casual days. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AddBookingsCall(holder: ContextHolder, body: com.google.gson.JsonObject, completion: Any? = null): suspend () -> Response<au.com.dortelio.entity.BaseEntity> =
    { holder.binding.addCasualDays(body) }

/** POST tasks/checklist/update with {"checklistReport": {...}}: a filled-in checklist. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChecklistReportRequest(client: ContextHolder, requestJson: com.google.gson.JsonObject, completion: Any? = null): suspend () -> Response<au.com.dortelio.entity.BaseEntity> =
    { client.binding.updateChecklist(requestJson) }

/**
 * GET notifications/staff: a page (pageSize from pageIndex * pageSize) of the staff member's
 * notifications; the caller's second string is the token (it names it roomId).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NotificationsFetch(holder: ContextHolder, userId: String, token: String, centreId: String, pageIndex: Int, pageSize: Int, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.NotificationEntity>> =
    { holder.binding.getStaffNotifications(centreId, userId, token, pageSize, pageIndex * pageSize) }

/** GET staff/messageboard: a page (limit from skip) of the message board, filtered (raw JSON). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MediaListRequest(skip: Int, limit: Int, holder: ContextHolder, centreId: String, userId: String, token: String, filter: String, completion: Any? = null): suspend () -> Response<ResponseBody> =
    { holder.binding.getMessageBoard(centreId, userId, token, limit, skip, filter) }

/** GET children/medication/{centreid}/{uid}/{tkn}/{childId}: a child's medication records (the four path values in order). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadMedicationsBlock(holder: ContextHolder, centreId: String?, uid: String?, token: String?, childId: String?, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.MedicationEntity>> =
    { holder.binding.getChildMedication(centreId.orEmpty(), uid.orEmpty(), token.orEmpty(), childId.orEmpty()) }

// The three below are named after what the orphan loaders pass; the endpoint is picked by the
// number of path values and the result their callers read (guesses, see notes/synckt.md).

/** GET curriculum/get/{centreId}/{userId}/{token}/{filter} (filter "current": the current items). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AccessRequest(holder: ContextHolder, centreId: String, token: String, userId: String, filter: String, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.DiaryEntity>> =
    { holder.binding.getCurriculum(centreId, userId, token, filter) }

/** GET staff/dataforleftmenu: the rooms (with their children and staff) of the menu. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChildRequest(holder: ContextHolder, centreId: String, uid: String, token: String, completion: Any? = null): suspend () -> Response<List<au.com.dortelio.entity.RoomEntity>> =
    { holder.binding.getLeftMenuData(centreId, uid, token) }

/** GET children/get: the centre's children. */
suspend fun fetchDetail(holder: ContextHolder, centreId: String, uid: String, token: String): Response<List<au.com.dortelio.entity.UserEntity>> =
    holder.binding.getChildren(centreId, uid, token)
