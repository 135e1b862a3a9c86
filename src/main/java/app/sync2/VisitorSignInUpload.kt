/*
 * Signs a visitor in. It uploads the signature bitmap and, when a visitor id is present, the
 * visitor's media concurrently. It then posts the sign-in record with the resulting URLs and emits
 * the service result on the stored collector. Because the function is an extension on
 * CoroutineScope, both async uploads run as children of the caller's scope.
 */
package app.sync2

import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import app.injection.StringRes
import app.sync.call
import app.sync.remote
import com.google.gson.JsonObject
import json.JsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import me.SessionHolder

class VisitorSignInUpload(
    val visitorId: String?,
    val channel: FlowCollector<ApiResult<*>>,
    val session: ClientHolder,
    val centre: String,
    val centreId: String,
    val name: String,
    val contactDetails: String,
    val organisation: String,
    val reason: String,
    val wwcNumber: String,
    val photo: Bitmap?,
    val visitCategory: String,
    val visitType: String,
) {
    suspend fun CoroutineScope.upload() {
        val centreAlias = SessionHolder.getCentreAlias()

        // The signature and the visitor picture are uploaded in parallel
        val signature = async {
            // photo must be non-null. A null photo throws inside this async block, and the failure
            // surfaces when the block is awaited.
            saveBitmap(session, photo!!, centreAlias) as String
        }

        // Without a visitor id, no media upload starts and VisitorPicture is left out of the
        // request.
        val image = if (visitorId.isNullOrEmpty()) {
            null
        } else {
            async {
                uploadMedia(session, visitorId, centreAlias, visitCategory, visitType)
            }
        }

        val signIdUrl = signature.await()
        val imageIdUrl = image?.await()

        // Only an empty signature URL aborts the sign-in; the picture result is not checked.
        if (signIdUrl.isEmpty()) {
            channel.emit(ErrorResult<Any>(StringRes.upload_fails))
            return
        }

        val config = JsonObject()
        config.addProperty("Name", name)
        config.addProperty("ContactDetails", contactDetails)
        config.addProperty("Organisation", organisation)
        config.addProperty("Reason", reason)
        config.addProperty("SignatureIn", signIdUrl)
        config.addProperty("Centre", centre)
        config.addProperty("CentreId", centreId)
        // An empty WwcNumber is omitted rather than sent as an empty field.
        if (wwcNumber.isNotEmpty()) {
            config.addProperty("WwcNumber", wwcNumber)
        }
        imageIdUrl?.apply { config.addProperty("VisitorPicture", this) }

        val json = JsonBuilder.wrap(
            config,
            "Action", "signin",
            "visitor", config
        )

        channel.emit(session.dispatcher.remote.call { logVisitor(json) })
    }
}
