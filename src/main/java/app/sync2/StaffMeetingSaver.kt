/*
 * Uploads any meeting attachments, then saves a staff meeting and emits whether the server
 * reported it as updated. It emits Loading first. An upload that returns no URL ends with an
 * upload error, while a failed save becomes SuccessResult(false) rather than an error.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.R
import au.com.dortelio.domain.model.UserModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.sync.remote
import network.StaffMeetingRequest

class StaffMeetingSaver(
    private val attachments: List<*>?,
    private val api: ReflectionRequestBuilder,
    private val fileName: String?, private val centreId: String?, private val staffId: String?, private val token: String?, private val staffName: String?, private val role: String?,
    private val meetingId: String?, private val staffMembers: List<*>?, private val agenda: String?, private val meetingFields: Array<String>
) : suspend (FlowCollector<ApiResult<Boolean?>>) -> Unit {
    constructor(attachments: List<*>?, api: ReflectionRequestBuilder, fileName: String?, centreId: String?, staffId: String?, token: String?, staffName: String?, role: String?, meetingId: String?, staffMembers: List<*>?, agenda: String?, meetingFields: Array<String>, completion: Continuation<*>?) : this(attachments, api, fileName, centreId, staffId, token, staffName, role, meetingId, staffMembers, agenda, meetingFields)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean?>>) {
        collector.emit(Loading())
        // With no attachments nothing is uploaded, and MediaUrl is sent as an empty string.
        val imageName = if (attachments.isNullOrEmpty()) "" else {
            val uploadResult = api.client.uploadMediaList(fileName.orEmpty(), true, "", attachments, "")
            if (uploadResult.mediaUrl.isEmpty()) {
                collector.emit(ErrorResult(R.string.upload_fails))
                return
            } else uploadResult.mediaUrl
        }
        val staff = JsonObject().apply {
            addProperty("Id", meetingId)
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("Staff", staffName)
            addProperty("CentreId", centreId)
            // A non-empty agenda sends only StaffAgenda with the shared identity fields. Meeting
            // fields, media and staff lists are sent only when agenda is null or empty.
            if (!agenda.isNullOrEmpty()) addProperty("StaffAgenda", agenda)
            else {
                // Minutes and next meeting are only sent for admins
                if (role == "admin") {
                    // Admins read indexes 5 and 6, so meetingFields needs seven entries here;
                    // other roles need only five.
                    addProperty("Minutes", meetingFields[5])
                    addProperty("NextMeeting", meetingFields[6])
                }
                // meetingFields is read by position: 0 title, 1 date, 2 time, 3 notes, 4 agenda.
                addProperty("Title", meetingFields[0])
                addProperty("MeetingDate", meetingFields[1])
                addProperty("MeetingTime", meetingFields[2])
                addProperty("Notes", meetingFields[3])
                addProperty("Agenda", meetingFields[4])
                addProperty("MediaUrl", imageName)
                // Both lists are filled in the same order, so index i of each refers to the same
                // staff member.
                val idArray = mutableListOf<String?>(); val nameArray = mutableListOf<String?>()
                (staffMembers as List<UserModel>).forEach { idArray.add(it.id); nameArray.add(it.displayName) }
                add("StaffIdArray", Gson().toJsonTree(idArray))
                add("StaffNameArray", Gson().toJsonTree(nameArray))
            }
        }
        val payload = JsonObject().apply { add("staffMeeting", staff) }
        val service = api.context.remote

        val response = service.execute(StaffMeetingRequest(service, payload))
        // Success requires a SuccessResult whose data.result is exactly "updated". Anything else,
        // including null data, emits false.
        if (response !is SuccessResult || response.data?.result != "updated") collector.emit(SuccessResult(false))
        else collector.emit(SuccessResult(true))
    }
}
