package app.sync2

import android.graphics.Bitmap
import api.ErrorResult
import api.Loading
import app.dispatch.StringFormatter
import app.injection.StringRes
import json.JsonUtils
import kotlinx.coroutines.flow.flow
import remote.SignOutEntity

fun AttendanceSaver.signOut(bitmap: Bitmap, url: String, visitorId: String) = flow {
    emit(Loading())
    val signature = api.uploadBitmap(bitmap, url)
    // An empty upload result counts as failure and ends the flow before any sign-out request.
    if (signature.isEmpty()) {
        emit(ErrorResult(StringRes.upload_fails))
        return@flow
    }
    val json = JsonUtils.toJsonObject(context)
    json.addProperty("Id", visitorId)
    val body = StringFormatter.withFields(json, "SignatureOut", signature, "Action", "signout")
    // The visitor object is nested after Id is added, so the request always carries the visitor's
    // Id.
    body.add("visitor", json)
    // The request result is emitted unchanged, as either success or error.
    emit(context.value.execute(SignOutEntity(body)))
}
