/*
 * Signs a visitor out. It emits Loading and uploads the signature bitmap to the URL, stopping with
 * the upload error if no signature value comes back. Otherwise it builds a body with a visitor
 * object carrying the Id and emits the sign-out request's result as it is.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import com.google.gson.JsonObject
import android.graphics.Bitmap
import api.ErrorResult
import api.Loading
import app.dispatch.StringFormatter
import app.injection.StringRes
import app.sync.remote
import remote.SignOutEntity

class SignOutUpdater(
    private val saver: AttendanceSaver,
    private val bitmap: Bitmap,
    private val url: String,
    private val visitorId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(saver: AttendanceSaver, bitmap: Bitmap, url: String, visitorId: String, completion: Continuation<*>?) : this(saver, bitmap, url, visitorId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())
        val signature = saver.api.uploadBitmap(bitmap, url)
    if (signature.isEmpty()) {
        emit(ErrorResult(StringRes.upload_fails))
        return@flow
    }
        // Holds only the visitor Id; it is nested under the key visitor of the body returned by
        // withFields.
        val json = JsonObject()
    json.addProperty("Id", visitorId)
    val body = StringFormatter.withFields(json, "SignatureOut", signature, "Action", "signout")
    body.add("visitor", json)
        emit(saver.context.remote.let { it.execute(SignOutEntity(it, body)) })
    } }
}
