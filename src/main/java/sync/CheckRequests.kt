package sync

import app.sync.ContextHolder
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import retrofit2.Response

/** The check-in call for [ContextHolder.execute]: posts body to staff/children/checkin. */
fun CheckInRequest(holder: ContextHolder, body: JsonObject): suspend () -> Response<BaseEntity> =
    { holder.binding.checkInChild(body) }

/** The check-out call for [ContextHolder.execute]: posts body to staff/children/checkout. */
fun CheckOutRequest(holder: ContextHolder, body: JsonObject): suspend () -> Response<BaseEntity> =
    { holder.binding.checkOutChild(body) }
