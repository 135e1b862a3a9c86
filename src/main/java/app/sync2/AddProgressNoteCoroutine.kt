/*
 * Sends one progress note update to the remote service and reports the outcome on a flow. The
 * invoke operator emits Loading and wraps the note fields in a JSON object under the key log. It
 * then runs addProgressNoteBlock through the remote holder and emits one final result.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.remote
import app.sync.addProgressNoteBlock
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class AddProgressNoteCoroutine constructor(
    private val repository: RoomRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val staffName: String,
    private val noteId: String,
    private val status: String,
    private val progressNotes: String
) {

    operator suspend fun invoke(flow: FlowCollector<ApiResult<Any?>>) {
        flow.emit(Loading())
        val contextHolder = repository.channelHolder.remote

        val body = JsonObject()
        body.addProperty("Token", token)
        body.addProperty("StaffId", staffId)
        body.addProperty("Id", noteId)
        body.addProperty("Status", status)
        body.addProperty("Staff", staffName)
        body.addProperty("CentreId", centreId)
        body.addProperty("ProgressNotes", progressNotes)
        val json = JsonObject()
        json.add("log", body)

        contextHolder.execute(addProgressNoteBlock(contextHolder, json)).let {
            // A successful call becomes true only when the server's result equals added. Any other
            // value, or null data, gives SuccessResult(false), and a failed call forwards its code
            // and message unchanged.
            if (it is api.SuccessResult) flow.emit(SuccessResult(it.data?.result == "added"))
            else flow.emit(ErrorResult(it.code, it.message))
        }
    }

}
