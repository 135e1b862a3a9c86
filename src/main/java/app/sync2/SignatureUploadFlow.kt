/*
 * Puts a staff member on duty by uploading a signature image and sending it with a sign-on call,
 * reporting progress and a Boolean outcome to a flow collector. When login is required, it first
 * checks a PIN and takes the staff id and token from that login instead of the ones passed in. It
 * emits Loading, then either one ErrorResult or a SuccessResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.UserEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.sync.remote
import network.SignOnDutyCall
import au.com.dortelio.R

class SignatureUploadFlow(
    private val staffId: String,
    private val fallbackToken: String,
    private val requiresLogin: Boolean,
    private val authService: CalendarEventSaver,
    private val signature: String?,
    private val centreId: String,
    private val signatureImage: Bitmap?,
    private val fileName: String,
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(staffId: String, fallbackToken: String, requiresLogin: Boolean, authService: CalendarEventSaver, signature: String?, centreId: String, signatureImage: Bitmap?, fileName: String, completion: Continuation<*>?) : this(staffId, fallbackToken, requiresLogin, authService, signature, centreId, signatureImage, fileName)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) {

        collector.emit(Loading())

        var resolvedStaffId: String? = staffId
        var resolvedToken = fallbackToken

        // The signature string is sent as the PIN here, with null sent as an empty string. A reply
        // without "logged_in" ends the run with invalid_pin.
        if (requiresLogin) {
            val loginResult = authService.context.postPin(signature ?: "", centreId) as ApiResult<*>
            val loginData = loginResult.data as UserEntity?
            if (loginData == null || loginData.result != "logged_in") {
                collector.emit(ErrorResult(R.string.invalid_pin))
                return
            }
            resolvedStaffId = loginData.id
            resolvedToken = loginData.token ?: ""
        }

        // signatureImage must be non-null here, or the !! throws. An empty returned URL counts as
        // a failed upload.
        val uploadUrl = authService.api.uploadBitmap(signatureImage!!, fileName)
        if (uploadUrl.isEmpty()) {
            collector.emit(ErrorResult(R.string.upload_fails))
            return
        }

        val staffJson = JsonObject()
        staffJson.addProperty("Id", resolvedStaffId)
        staffJson.addProperty("Token", resolvedToken)
        val requestJson = JsonBuilder.wrap(staffJson, "CentreId", centreId, "Signature", uploadUrl)
        // The object holding the staff id and token is also attached under "rp" on the wrapped
        // request.
        requestJson.add("rp", staffJson)
        val apiClient = authService.context.remote
        val result = apiClient.execute(SignOnDutyCall(apiClient, requestJson, null))

        if (result !is SuccessResult) {
            collector.emit(ErrorResult(message = result.message))
            return
        }

        // The result is true only when the reply's result is "now_on_duty"; any other or missing
        // body still emits a success holding false.
        val entity = result.data as BaseEntity?
        collector.emit(SuccessResult(entity?.result == "now_on_duty"))
    }
}
