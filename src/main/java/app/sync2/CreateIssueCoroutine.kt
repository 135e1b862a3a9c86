/*
 * Creates an issue log on the remote service, first uploading a list when one is given and
 * attaching the returned media URL. The invoke function emits Loading and calls uploadMediaList
 * only when staffList has entries. It then builds the JSON body, including the ids of the assigned
 * staff, and executes createIssueBlock. At most one final result follows Loading: either the
 * upload error or the outcome of the create call.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.remote

import app.sync.createIssueBlock
import au.com.dortelio.domain.model.UserModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class CreateIssueCoroutine constructor(
    private val staffList: List<UserModel>?,
    private val repository: ApiRequestFactory,
    private val mediaFolder: String,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centreName: String,
    private val staffName: String,
    private val priorityLevel: Int,
    private val issue: String,
    private val comments: String,
    private val solution: String,
    private val dueDate: String,
    private val location: String,
    private val assignedStaff: List<UserModel>?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(staffList: List<UserModel>?, repository: ApiRequestFactory, mediaFolder: String, centreId: String, staffId: String, token: String, centreName: String, staffName: String, priorityLevel: Int, issue: String, comments: String, solution: String, dueDate: String, location: String, assignedStaff: List<UserModel>?, completion: Continuation<*>?) : this(staffList, repository, mediaFolder, centreId, staffId, token, centreName, staffName, priorityLevel, issue, comments, solution, dueDate, location, assignedStaff)

    override suspend fun invoke(flow: FlowCollector<ApiResult<Any?>>) {
        flow.emit(Loading())
        // Stays empty when staffList is null or empty, so MediaUrl is then sent as an empty
        // string.
        var mediaUrl = ""
        if (staffList != null && !staffList.isNullOrEmpty()) {
            repository.client.uploadMediaList(mediaFolder, true, "", staffList, "")
                .let {
                    // An empty mediaUrl from the upload counts as failure. The function emits
                    // upload_fails and returns without sending the issue.
                    if (it.mediaUrl.isNotEmpty()) {
                        mediaUrl = it.mediaUrl
                    } else {
                        flow.emit(ErrorResult(code = StringRes.upload_fails))
                        return
                    }
                }
        }

        val body = JsonObject()
        body.addProperty("CentreId", centreId)
        body.addProperty("Centre", centreName)
        body.addProperty("StaffId", staffId)
        body.addProperty("Staff", staffName)
        body.addProperty("Token", token)
        body.addProperty("PriorityLevel", priorityLevel)
        body.addProperty("Issue", issue)
        body.addProperty("Comments", comments)
        body.addProperty("Solution", solution)
        body.addProperty("DueDate", dueDate)
        body.addProperty("Location", location)
        body.addProperty("MediaUrl", mediaUrl)
        // Only the id of each assigned user is sent. Two users with ids a and b give ["a","b"],
        // and a null assignedStaff gives an empty JSON array.
        val staffIds = mutableListOf<String>()
        assignedStaff?.forEach {
            staffIds.add(it.id)
        }
        body.add("StaffAssignedIds", Gson().toJsonTree(staffIds))
        val dispatcher = repository.dispatcher.remote
        val json = JsonObject()
        json.add("log", body)

        dispatcher.execute(createIssueBlock(dispatcher, json)).let {
            // True only when the result equals added; a failed call forwards its code and message.
            if (it is api.SuccessResult) flow.emit(SuccessResult(it.data?.result == "added"))
            else flow.emit(ErrorResult(it.code, it.message))
        }
    }

}
