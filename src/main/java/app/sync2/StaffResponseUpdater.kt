/*
 * Acknowledges a document for either a staff member or another user type, choosing endpoint and
 * body shape from isStaff. Staff send their names under a "staff" key to acknowledgeStaffDocument,
 * while others send UserType under "user" to acknowledgeCentreDocument. Both include the optional
 * responses and go through the holder's remote call. The outcome is reduced to a Boolean.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.receiver.TaggedHolder
import app.sync.call
import app.sync.remote
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResult<Boolean>>.StaffResponseUpdater(
    isStaff: Boolean,
    repository: TaggedHolder,
    centreId: String,
    userId: String,
    token: String,
    docId: String,
    familyName: String,
    givenName: String,
    updateResp: JsonArray?,
    fieldsResponsible: String
) {
    emit(Loading())

    // The if expression yields the call result of whichever branch ran, so the single check below
    // handles both endpoints.
    val executor = if (isStaff) {
        val body = JsonObject().apply {
            this.add(
                "staff", JsonObject().apply {
                    addProperty("Id", userId)
                    addProperty("Token", token)
                    addProperty("DocumentId", docId)
                    addProperty("CentreId", centreId)
                    addProperty("Surname", familyName)
                    addProperty("Firstname", givenName)
                    // Responses is added only when updateResp is non-null, so the key is absent
                    // rather than null when there is nothing to send.
                    updateResp?.also { this.add("Responses", updateResp) }
                }
            )
        }
        val api = repository.remote
        api.call { acknowledgeStaffDocument(body) }
    } else {
        val body = JsonObject().also {
            it.add(
                "user", JsonObject().apply {
                    addProperty("Id", userId)
                    addProperty("Token", token)
                    addProperty("DocumentId", docId)
                    addProperty("CentreId", centreId)
                    addProperty("UserType", fieldsResponsible)
                    updateResp?.also { this.add("Responses", updateResp) }
                }
            )
        }
        val api = repository.remote
        api.call { acknowledgeCentreDocument(body) }
    }

    if (executor !is SuccessResult<*>) {
        emit(ErrorResult(code = executor.code, message = executor.message))
        return
    } else {
        // Success carries true only when result equals "acknowledged"; a null payload or any other
        // value gives false.
        emit(SuccessResult(data = executor.data?.result == "acknowledged"))
    }
}
