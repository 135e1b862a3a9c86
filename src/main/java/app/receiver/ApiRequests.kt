package app.receiver

import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import retrofit2.Response

/** The library "add item" call (POST library/add) with the given body. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AddItemRequest(client: ApiClient, body: JsonObject, completion: Any?): suspend () -> Response<BaseEntity> =
    { client.service.addLibraryItem(body) }

/** The message board "confirm read" call (POST staff/messageboard/read) with the given body. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ConfirmReadRequest(client: ApiClient, body: JsonObject, completion: Any?): suspend () -> Response<BaseEntity> =
    { client.service.markMessageBoardRead(body) }
