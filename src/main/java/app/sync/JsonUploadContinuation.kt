/*
 * Passes the JSON payload to the binding's updateChildAttendance and returns its result.
 */
package app.sync

import com.google.gson.JsonObject

suspend fun ContextHolder.JsonUploadContinuation(payload: JsonObject) =
    binding.updateChildAttendance(payload)
