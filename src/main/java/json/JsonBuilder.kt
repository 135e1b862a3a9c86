package json

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Request bodies the service reads: the fields of a record plus one more, nested under the
 * record's name, e.g. {"attendance": {..., "CentreId": "c1"}}.
 */
object JsonBuilder {
    /** Adds key/value to obj, then returns a new object holding data under parent. */
    @JvmStatic
    fun wrap(obj: JsonObject, key: String, value: Any?, parent: String, data: Any?): JsonObject {
        put(obj, key, value)
        return JsonObject().apply { put(this, parent, data) }
    }

    /** wrap under the name some callers use. */
    @JvmStatic
    fun build(obj: JsonObject, key: String, value: Any?, parent: String, data: Any?): JsonObject = wrap(obj, key, value, parent, data)

    /** Adds one value under key, as a JSON element, number, boolean or text. */
    @JvmStatic
    fun put(obj: JsonObject, key: String, value: Any?) {
        when (value) {
            is JsonElement -> obj.add(key, value)
            is Number -> obj.addProperty(key, value)
            is Boolean -> obj.addProperty(key, value)
            null -> obj.add(key, null)
            else -> obj.addProperty(key, value.toString())
        }
    }
}
