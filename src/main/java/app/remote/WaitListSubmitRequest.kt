package app.remote

import app.receiver.ApiClient
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * The wait-list call for [ApiClient.execute]: posts body to waitlist/add. completion is the
 * caller's unused continuation slot.
 */
@Suppress("UNUSED_PARAMETER")
fun WaitListSubmitRequest(client: ApiClient, body: JsonObject, completion: Any?): suspend () -> Response<BaseEntity> =
    { client.service.addWaitlistEntry(body) }
