package remote

import app.sync.ContextHolder
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.ChildNonAttendEntity
import au.com.dortelio.entity.InjuryEntity
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.entity.TimeSheetEntity
import au.com.dortelio.entity.UserEntity
import com.google.gson.JsonObject
import retrofit2.Response

// One service call each, for ContextHolder.execute: the call sends the request through the
// holder's ApiService. completion is the caller's unused continuation slot.

/** GET tasks/sunscreen/report: the sunscreen applications of the day. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ReportEntitiesEntity(holder: ContextHolder, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<List<ReportEntity>> =
    { holder.binding.getSunscreenReport(centreId, userId, token) }

/** GET parents/children/nonattendances: the parent's children not attending on a date. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChildNonAttendEntities(holder: ContextHolder, centreId: String, userId: String, token: String, date: String, completion: Any? = null): suspend () -> Response<List<ChildNonAttendEntity>> =
    { holder.binding.getChildNonAttendances(centreId, userId, token, date) }

/** POST tasks/privatenotes/add: a staff member's private note about a child. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StaffNotesCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addPrivateNote(body) }

/** POST tasks/galneza/update: the parent's signature and comments on an incident report. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ParentIncidentCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateGalneZa(body) }

/** GET staff/getall: the centre's staff. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UsersEntity(holder: ContextHolder, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<List<UserEntity>> =
    { holder.binding.getAllStaff(centreId, userId, token) }

/** POST staff/messageboard/read: marks a message read; result holds the number of readers. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SendMessageRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.markMessageBoardRead(body) }

/** POST boards/cards/update. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateCardEntity(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateBoardCard(body) }

/** POST children/medication/update/{id}: signatures on a child's medication record. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubmitMedicationRequest(holder: ContextHolder, body: JsonObject, medicationId: String, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateChildMedication(body, medicationId) }

/** GET tasks/galneza/child: a child's incident reports. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InjuryListCall(holder: ContextHolder, centreId: String, userId: String, token: String, childId: String, completion: Any? = null): suspend () -> Response<List<InjuryEntity>> =
    { holder.binding.getChildInjuryReports(centreId, userId, token, childId) }

/** POST tasks/attendances/revert. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RevertAttendanceCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.revertAttendance(body) }

/** POST visitors/log: a visitor's sign-out with signature. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SignOutEntity(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.logVisitor(body) }

/** GET staff/timesheet/personal: the staff member's time sheet of a week. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TimeSheetsEntity(holder: ContextHolder, centreId: String, userId: String, token: String, weekStarting: String, completion: Any? = null): suspend () -> Response<List<TimeSheetEntity>> =
    { holder.binding.getPersonalTimesheet(centreId, userId, token, weekStarting) }
