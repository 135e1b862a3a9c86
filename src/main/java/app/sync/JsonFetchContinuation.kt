/*
 * Passes the JSON payload to the binding's revertAttendance and returns its result.
 */
package app.sync

import com.google.gson.JsonObject

suspend fun ContextHolder.JsonFetchContinuation(payload: JsonObject) =
    binding.revertAttendance(payload)
