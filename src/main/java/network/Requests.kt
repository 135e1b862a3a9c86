package network

import app.sync.ContextHolder
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.CheckInResultEntity
import com.google.gson.JsonObject
import retrofit2.Response

// One service call each, for ContextHolder.execute: the call sends the request through the
// holder's ApiService. completion is the caller's unused continuation slot.

/** POST staff/rp/signin: the responsible person signs on duty. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SignOnDutyCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.signInResponsiblePerson(body) }

/** POST centre/velnovex/update: saves a staff meeting (new when its Id is empty). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StaffMeetingRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateStaffMeeting(body) }

/** POST tasks/calvotor/updatev2: records a child's sleep check. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SleepCheckCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateCalvoTor(body) }

/** POST staff/checkinout/pin: a staff member checks in or out with a PIN. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CheckInRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<CheckInResultEntity> =
    { holder.binding.checkInOutByPin(body) }

/** POST staff/reflection/add. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AddReflectionCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addStaffReflection(body) }

/** POST staff/reflection/update. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateReflectionCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateStaffReflection(body) }
