package app.data

import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * The mark-read call for [RemoteDataSource.execute]: posts body to notifications/markread.
 * completion is the caller's unused continuation slot.
 */
@Suppress("UNUSED_PARAMETER")
fun UpdateNotificationCall(remote: RemoteDataSource, body: JsonObject, completion: Any?): suspend () -> Response<BaseEntity> =
    { remote.binding.markNotificationRead(body) }
