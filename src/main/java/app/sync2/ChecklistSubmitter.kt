/*
 * Submits a filled checklist as a flow of ApiResult values: Loading first, then uploads of the
 * optional media list and each signature bitmap, then one checklist report request built from a
 * JSON body. Signature URLs are written back into the CheckListModel items, so those items are
 * mutated. Every path ends with exactly one ErrorResult or SuccessResult unless a call throws.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.ChecklistReportRequest
import app.sync.ContextHolder
import app.sync.execute
import au.com.dortelio.domain.model.CheckListModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class ChecklistSubmitter(
    private val mediaItems: List<Any>?,
    private val repository: ViewState,
    private val uploadPath: String,
    private val checklist: List<CheckListModel>,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val signOffName: String,
    private val reportId: String,
    private val cannotComplete: String?,
    private val requiresSignOff: Boolean
) {

    suspend fun FlowCollector<ApiResult<Boolean>>.submit() {
        emit(Loading())
        var mediaUrl = ""
        // With null or empty media nothing is uploaded and MediaUrl is left out of the body.
        if (!mediaItems.isNullOrEmpty()) {
            val result = repository.objectToken.uploadMediaList(
                uploadPath,
                true,
                "",
                mediaItems,
                ""
            )
            // An empty mediaUrl counts as failure and stops before any signature upload.
            if (result.mediaUrl.isNotEmpty()) {
                mediaUrl = result.mediaUrl
            } else {
                emit(ErrorResult(StringRes.injury_report_media_fails))
                return
            }
        }
        // Upload the drawn signatures before building the report
        for (item in checklist) {
            // Signature items without a bitmap keep their existing value.
            if (item.answerType == "signature"
                || item.answerType == "signaturetext"
            ) {
                val bitmap = item.inputBitmap
                if (bitmap != null) {
                    val signUrl = repository.objectToken.uploadBitmap(bitmap, uploadPath)
                    // An empty URL aborts the submit, so no report is sent.
                    if (signUrl.isEmpty()) {
                        emit(ErrorResult(StringRes.injury_report_media_fails))
                        return
                    }
                    // Parked here, the URL is folded into value in the next loop.
                    item.uploadSignUrl = signUrl
                }
            }
        }
        val json = JsonObject()
        json.addProperty("Id", reportId)
        json.addProperty("Token", token)
        json.addProperty("UserId", userId)
        json.addProperty("CentreId", centreId)
        if (mediaUrl.isNotEmpty()) {
            json.addProperty("MediaUrl", mediaUrl)
        }
        // Null and empty both leave CannotComplete out.
        if (!cannotComplete.isNullOrEmpty()) {
            json.addProperty("CannotComplete", cannotComplete)
        }
        val jsonList = JsonArray()
        for (item in checklist) {
            val jsonItem = JsonObject()
            jsonItem.addProperty("answertype", item.answerType)
            jsonItem.addProperty("item", item.item)
            if (item.answerType == "signature") {
                if (!item.uploadSignUrl.isNullOrEmpty()) {
                    // The value becomes just the URL; clearing the URL and bitmap stops a repeat
                    // submit from re-uploading or rewriting it.
                    item.value = item.uploadSignUrl ?: ""
                    item.uploadSignUrl = null
                    item.inputBitmap = null
                }
            } else if (item.answerType == "signaturetext") {
                if (!item.uploadSignUrl.isNullOrEmpty()) {
                    // URL first, joined by a pipe: URL u and typed value Jo give u|Jo.
                    item.setValue("${item.uploadSignUrl}|${item.value}")
                    item.uploadSignUrl = null
                    item.inputBitmap = null
                }
            }
            jsonItem.addProperty("value", item.value)
            jsonList.add(jsonItem)
        }
        json.add("Checklist", jsonList)
        if (requiresSignOff) {
            json.addProperty("SignOffName", signOffName)
        }
        val requests = JsonObject()
        requests.add("checklistReport", json)
        // This cast throws ClassCastException unless channelHolder holds a ContextHolder.
        val client = repository.channelHolder.value as ContextHolder
        val result = client.execute(
            request = ChecklistReportRequest(
                client = client,
                requestJson = requests
            )
        )
        // The success Boolean is the requiresSignOff flag itself; the response body is not read.
        if (result is SuccessResult<*>) {
            emit(SuccessResult(requiresSignOff))
        } else {
            // Failures pass the request's code and message through.
            emit(ErrorResult(result.code, result.message))
        }
    }

}
