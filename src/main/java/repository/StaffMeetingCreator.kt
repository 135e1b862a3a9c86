package repository

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote
import app.sync2.ReflectionRequestBuilder
import au.com.dortelio.R
import au.com.dortelio.domain.model.UserModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Creates a staff meeting (POST centre/velnovex/add): uploads the attachments first (an upload
 * without a media URL ends with upload_fails and no request), then sends the meeting and emits
 * Loading, then true when the service answers "added" (false otherwise). meetingFields holds, in
 * this order, the title, meeting date, meeting time, agenda and notes. The body has the same
 * "staffMeeting" shape as the update (StaffMeetingSaver).
 */
class StaffMeetingCreator(
    private val attachments: List<*>?,
    private val api: ReflectionRequestBuilder,
    private val centreAlias: String?,
    private val centreId: String?,
    private val centreName: String?,
    private val staffId: String?,
    private val staffName: String?,
    private val token: String?,
    private val staffMembers: List<*>?,
    private val meetingFields: Array<String>,
) : suspend (FlowCollector<ApiResult<Boolean?>>) -> Unit {
    constructor(attachments: List<*>?, api: ReflectionRequestBuilder, centreAlias: String?, centreId: String?, centreName: String?, staffId: String?, staffName: String?, token: String?, staffMembers: List<*>?, meetingFields: Array<String>, completion: kotlin.coroutines.Continuation<*>?) : this(attachments, api, centreAlias, centreId, centreName, staffId, staffName, token, staffMembers, meetingFields)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean?>>) {
        collector.emit(Loading())
        val mediaUrl = if (attachments.isNullOrEmpty()) "" else {
            val uploadResult = api.client.uploadMediaList(centreAlias.orEmpty(), true, "", attachments, "")
            if (uploadResult.mediaUrl.isEmpty()) {
                collector.emit(ErrorResult(R.string.upload_fails))
                return
            } else uploadResult.mediaUrl
        }
        val staff = JsonObject().apply {
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("Staff", staffName)
            addProperty("CentreId", centreId)
            addProperty("Centre", centreName)
            addProperty("Title", meetingFields[0])
            addProperty("MeetingDate", meetingFields[1])
            addProperty("MeetingTime", meetingFields[2])
            addProperty("Agenda", meetingFields[3])
            addProperty("Notes", meetingFields[4])
            addProperty("MediaUrl", mediaUrl)
            val ids = mutableListOf<String?>()
            val names = mutableListOf<String?>()
            staffMembers.orEmpty().filterIsInstance<UserModel>().forEach { ids.add(it.id); names.add(it.displayName) }
            add("StaffIdArray", Gson().toJsonTree(ids))
            add("StaffNameArray", Gson().toJsonTree(names))
        }
        val payload = JsonObject().apply { add("staffMeeting", staff) }
        val service = api.context.remote
        val response = service.execute { service.binding.addStaffMeeting(payload) }
        collector.emit(SuccessResult(response is SuccessResult && response.data?.result == "added"))
    }
}
