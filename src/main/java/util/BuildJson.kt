package util

import com.google.gson.JsonObject

/** A new, empty request body for the given session holder; the callers add every field. */
fun Any?.buildJson(): JsonObject = JsonObject()
