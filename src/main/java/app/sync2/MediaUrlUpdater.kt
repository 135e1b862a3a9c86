/*
 * Saves media in two steps: any given media items are first uploaded through the client to obtain
 * a media URL. That URL is then posted with the element and user fields under a "qip" key through
 * updateCentreQip. updateQip wraps MediaUrlUpdater in a flow shifted to Dispatchers.IO and passes
 * the dispatcher and client in a ClientHolder. The flow emits Loading, then one success or error
 * result.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.sync.call
import app.sync.remote
import qip.UpdateQipResult
import au.com.dortelio.R

/** The QIP screen's save of one quality area's media (QIPViewModel.updateQip), off the main thread. */
fun updateQip(repository: ApiRequestFactory, data: List<*>?, folder: String, centreId: String, userId: String, token: String,
              element: String, position: Int): Flow<ApiResult<UpdateQipResult>> =
    flow { MediaUrlUpdater(data, ClientHolder(repository.dispatcher, repository.client), folder, centreId, userId, token, element, position) }
        .flowOn(Dispatchers.IO)

private suspend fun FlowCollector<ApiResult<UpdateQipResult>>.MediaUrlUpdater(
    data: List<*>?,
    componentUpdate: ClientHolder,
    elementPrivate: String,
    centreId: String,
    userId: String,
    token: String,
    element: String,
    position: Int
) {
    emit(Loading())

    // Assigned on both branches below before it is read; the upload-failure path returns without
    // reading it.
    lateinit var mediaUrl: String

    // With no media items the upload is skipped and an empty MediaUrl is still sent, so the update
    // goes ahead instead of failing.
    if (data.isNullOrEmpty()) {
        mediaUrl = ""
    } else {
        val uploadResult = componentUpdate.client.uploadMediaList(
            elementPrivate,
            true,
            "",
            data,
            ""
        )
        // An empty URL means the upload did not succeed
        if (uploadResult.mediaUrl.isEmpty()) {
            // The string resource is reported as the error code, and the return stops the flow
            // before the update request is built.
            emit(ErrorResult(code = R.string.upload_fails))
            return
        } else {
            mediaUrl = uploadResult.mediaUrl
        }
    }

    val body = JsonObject().apply {
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("CentreId", centreId)
        addProperty("MediaUrl", mediaUrl)
        addProperty("Element", element)
    }
    val request = JsonObject().apply { add("qip", body) }
    val executor = componentUpdate.dispatcher.remote.call { updateCentreQip(request) }
    // position is passed through unchanged into UpdateQipResult, and the flag is true only when
    // result equals "updated".
    if (executor is SuccessResult<*>) {
        val result = executor.data
        emit(
            SuccessResult(
                data = UpdateQipResult(
                    position,
                    result?.result == "updated"
                )
            )
        )
    } else {
        // Only the message is carried here, with no code, unlike the upload failure above.
        emit(ErrorResult(message = executor.message))
    }
}
