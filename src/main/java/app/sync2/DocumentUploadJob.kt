/*
 * Adds a staff personal document, first uploading its media when there is any, and reports
 * progress to a flow collector. The collector gets Loading, then one of three results: the upload
 * failure, the server's error, or SuccessResult that is true only when the reply is
 * "document_added". The upload's URL fills the MediaUrl field, so the upload must finish before
 * the document request is built.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.R
import app.sync.call
import app.sync.remote
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class DocumentUploadJob(
    private val mediaList: List<String>?,
    private val repo: ApiRequestFactory,
    private val localPath: String,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centre: String,
    private val title: String,
    private val notes: String,
    private val type: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    /**
     * Takes a continuation, discards it and delegates the other ten values to the primary
     * constructor.
     */
    constructor(mediaList: List<String>?, repo: ApiRequestFactory, localPath: String, centreId: String, staffId: String, token: String, centre: String, title: String, notes: String, type: String, completion: Continuation<*>?) : this(mediaList, repo, localPath, centreId, staffId, token, centre, title, notes, type)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) {
        collector.emit(Loading())

        // A null or empty list skips the upload and sends an empty MediaUrl.
        val mediaUrl = if (mediaList.isNullOrEmpty()) {
            ""
        } else {
            val media = repo.client.uploadMediaList(localPath, true, "", mediaList, "")

            if (media.mediaUrl.isEmpty()) {
                collector.emit(ErrorResult(code = R.string.upload_fails))
                // Returning here means the document request is never sent without its media.
                return
            } else {
                media.mediaUrl
            }
        }


        val contextBody = JsonObject()
        contextBody.addProperty("StaffId", staffId)
        contextBody.addProperty("Token", token)
        contextBody.addProperty("CentreId", centreId)
        contextBody.addProperty("Centre", centre)
        contextBody.addProperty("Title", title)
        contextBody.addProperty("Notes", notes)
        contextBody.addProperty("Type", type)
        contextBody.addProperty("MediaUrl", mediaUrl)

        val bodyObject = JsonObject()
        bodyObject.add("document", contextBody)

        val runRequest = repo.dispatcher.remote.call { addStaffPersonalDocument(bodyObject) }

        if (runRequest is SuccessResult) {
            collector.emit(SuccessResult(runRequest.data?.result == "document_added"))
        } else {
            // The code and the message are passed on from the failed result.
            collector.emit(ErrorResult(runRequest.code, runRequest.message))
        }
    }
}
