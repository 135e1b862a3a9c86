/*
 * Nothing is uploaded or sent until the flow is collected, and flowOn runs the upload and the
 * request on the IO dispatcher while the collector keeps its own context. If nothing throws, the
 * collector sees two values: Loading, then the result of the remote call.
 */
package quasadex

import android.graphics.Bitmap
import api.ApiResult
import api.Loading
import app.sync.call
import app.sync.remote
import app.ui.listing.SessionPrefs
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import state.SessionUploader

/**
 * Marks a child as not attending on the chosen dates (POST children/nonattendance): the parent's
 * signature is uploaded first and its address sent with the record.
 */
fun SessionUploader.saveQuasaDex(
    signature: Bitmap, userId: String, token: String, fullName: String, childId: String, roomId: String,
    sessionOfCare: String?, feesMatrixId: String?, keySession: String, centreAlias: String, message: String,
    isUpdate: Boolean,
): Flow<ApiResult<*>> = flow {
    emit(Loading<Any?>())
    // The upload name joins centre alias, child id and the current milliseconds, e.g.
    // "north_42_<millis>", so repeated uploads for one child get distinct names. The upload
    // completes before the record is built because its returned value fills Signature.
    val signatureUrl = uploader.uploadBitmap(signature, "${centreAlias}_${childId}_${System.currentTimeMillis()}")
    val record = JsonObject().apply {
        // The centre id comes from the saved session, not from a parameter.
        addProperty("CentreId", SessionPrefs.getCentreId())
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("ParentName", fullName)
        addProperty("ChildId", childId)
        addProperty("RoomId", roomId)
        // Gson stores a null string as JSON null, so a missing session of care or fees matrix id
        // is sent as null rather than left out.
        addProperty("SessionOfCare", sessionOfCare)
        addProperty("FeesMatrixId", feesMatrixId)
        addProperty("KeySession", keySession)
        addProperty("Message", message)
        addProperty("Signature", signatureUrl)
        addProperty("IsUpdate", isUpdate)
    }
    // The server receives {"nonattendance": {...record}}, not the fields at top level.
    emit(repository.remote.call { addChildNonAttendance(JsonObject().apply { add("nonattendance", record) }) })
}.flowOn(Dispatchers.IO)
