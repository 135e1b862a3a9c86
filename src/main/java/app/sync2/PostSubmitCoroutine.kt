/*
 * Builds and sends a diary post, emitting Loading first and then exactly one ErrorResult or
 * SuccessResult. Any attached media in dataList is uploaded before anything else, and an upload
 * that returns an empty URL ends the call. The request body is a Gson JsonObject nested under a
 * "posts" key. Most text fields come from fixed indices of the values array, and each model list
 * is turned into a JSON string array. A non-empty post_id decides which optional fields are added,
 * which request object is executed and which server result string counts as success.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.post.PostResult
import app.sync.SavePostRequest
import app.sync.UpdatePostRequest
import app.sync.remote
import me.AppUtils
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.domain.model.UserModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Uploads the post's media (if any), then saves a new post or updates an existing one
 * and emits the outcome.
 *
 * A post is treated as an update when [post_id] is not empty.
 */
internal suspend fun postSubmit(
    flowCollector: FlowCollector<ApiResult<*>?>,

    // Dependencies
    client: ApiRequestFactory,

    dataList: List<*>?,
    id: String?,
    post: String?,
    post_id: String?,
    isParent: Boolean,
    centre_id: String?,
    user_id: String?,
    contactToken: String?,
    userName: String?,
    centreName: String?,
    keyboardDate: String?,
    private: Boolean,
    isAnnouncement: Boolean,
    isDraft: Boolean,
    noCommenting: Boolean,
    phoenixCups: List<OutComeModel>?,
    kindyOutcomes: List<OutComeModel>?,
    indigenousModelItems: List<OutComeModel>?,
    customTagModels: List<OutComeModel>?,
    sevenPillarModels: List<OutComeModel>?,
    koolKidsModels: List<OutComeModel>?,
    childrenIds: List<UserModel>?,
    older: List<DiaryModel>?,  // programs
    publicChildrenGoals: List<OutComeModel>?,
    observationModels: String?,  // grid
    values: Array<String>  // form values
) {
    // Emit Loading state
    flowCollector.emit(Loading<Nothing?>())

    // Step 1: Upload media, if any
    val mediaType: String?
    val imageUrl: String?

    if (dataList.isNullOrEmpty()) {
        // No media
        mediaType = ""
        // Empty strings rather than null, so MediaType and MediaUrl are still sent, as empty
        // values, when nothing is attached.
        imageUrl = ""
    } else {
        // Null id and post are passed as empty strings; only the returned mediaUrl is read from
        // the upload result.
        val uploadResult = client.client.uploadMediaList(
            id ?: "",
            true,
            "",
            dataList,
            post ?: ""
        )

        // An empty media URL means the upload failed
        if (uploadResult.mediaUrl.isEmpty()) {
            // Reported with a string resource instead of a server message, because the upload
            // gives no error text.
            flowCollector.emit(
                ErrorResult<Nothing?>(
                    StringRes.upload_fails
                )
            )
            // Returning here means no body is built and no save or update request is sent.
            return
        }

        // The media type is worked out from the uploaded URL itself, and that URL is later sent as
        // MediaUrl.
        mediaType = AppUtils.getMediaType(uploadResult.mediaUrl)
        imageUrl = uploadResult.mediaUrl
    }

    // Step 2: Prepare form values
    val str = values.clone()
    // QQ is a second copy of the form values and is read from Step 13 on; neither copy changes the
    // caller's array.
    val QQ = str.clone()

    // Step 3: Build request body
    val isUpdate = post_id?.isNotEmpty() == true

    // The values array must hold at least 21 entries, because QQ[20] is read later. The indices
    // are not in key order: LearningOutcomes takes index 3 and Portfolio index 4, and index 4 also
    // acts as the post type checked in Step 13.
    val postData = JsonObject()
    postData.addProperty("UserId", user_id)
    postData.addProperty("Token", contactToken)
    postData.addProperty("Post", str[0])
    postData.addProperty("Children", str[1])
    postData.addProperty("ChildrenIds", str[2])
    postData.addProperty("Portfolio", str[4])
    postData.addProperty("LearningOutcomes", str[3])
    postData.addProperty("Nqs", str[5])
    postData.addProperty("CentreId", centre_id)
    postData.addProperty("PrivatePost", private)
    postData.addProperty("Title", str[19])
    postData.addProperty("Grid", observationModels)
    postData.addProperty("Theorists", str[14])
    postData.addProperty("DevelopmentalMilestones", str[15])
    postData.addProperty("PrinciplesPractices", str[16])
    postData.addProperty("Mtop", str[17])
    postData.addProperty("KindyOutcomes", str[18])

    // Step 4: Programs, joined with commas
    if (older != null && older.isNotEmpty()) {
        val programIds = StringBuilder()
        val programs = StringBuilder()
        // The delimiter starts empty and becomes a comma after the first item, so ids "3","7" with
        // titles "Art","Music" give ProgramId "3,7" and Program "Art,Music".
        var delimiter = ""

        for (diaryModel in older) {
            programIds.append(delimiter).append(diaryModel.id)
            programs.append(delimiter).append(diaryModel.title)
            delimiter = ","
        }

        postData.addProperty("ProgramId", programIds.toString())
        postData.addProperty("Program", programs.toString())
    } else {
        // Both program keys are always present and are empty when no programs are given.
        postData.addProperty("ProgramId", "")
        postData.addProperty("Program", "")
    }

    // Step 5: StaffId array
    val staffIds = ArrayList<String?>()
    // StaffId is filled from the ids in childrenIds. A null or empty list still sends an empty
    // JSON array, and the array steps that follow behave the same way.
    childrenIds?.forEach { staffModel ->
        staffIds.add(staffModel.id)
    }
    postData.add("StaffId", Gson().toJsonTree(staffIds))

    // Step 6: AboriginalWay array
    val aboriginalWay = ArrayList<String?>()
    indigenousModelItems?.forEach { outComeModel ->
        aboriginalWay.add(outComeModel.outcome)
    }
    postData.add("AboriginalWay", Gson().toJsonTree(aboriginalWay))

    // Step 7: PhoenixCups array
    val phoenixCupList = ArrayList<String?>()
    phoenixCups?.forEach { outComeModel ->
        phoenixCupList.add(outComeModel.outcome)
    }
    postData.add("PhoenixCups", Gson().toJsonTree(phoenixCupList))

    // Step 8: Veyldf array
    val veyldf = ArrayList<String?>()
    kindyOutcomes?.forEach { outComeModel ->
        val outcome = outComeModel.outcome
        val outcomeId = outComeModel.outcomeId
        // An entry is kept only when both fields are non-empty. Outcome id "2.1" with outcome
        // "Trust" becomes "2.1:2.1 - Trust", with the id repeated.
        if (outcomeId.isNotEmpty() && outcome.isNotEmpty()) {
            veyldf.add("$outcomeId:$outcomeId - $outcome")
        }
    }
    postData.add("Veyldf", Gson().toJsonTree(veyldf))

    // Step 9: SevenPillars array
    val sevenPillars = ArrayList<String?>()
    sevenPillarModels?.forEach { outComeModel ->
        sevenPillars.add(outComeModel.outcome)
    }
    postData.add("SevenPillars", Gson().toJsonTree(sevenPillars))

    // Step 10: KoolKidz array
    val kids = ArrayList<String?>()
    koolKidsModels?.forEach { outComeModel ->
        kids.add(outComeModel.outcome)
    }
    postData.add("KoolKidz", Gson().toJsonTree(kids))

    // Step 11: CustomTags array
    val tags = ArrayList<String?>()
    // Custom tags send each model's tag rather than its outcome.
    customTagModels?.forEach { outComeModel ->
        tags.add(outComeModel.tag)
    }
    postData.add("CustomTags", Gson().toJsonTree(tags))

    // Step 12: ChildrenGoals array
    val isPublic = !publicChildrenGoals.isNullOrEmpty()
    val arr = ArrayList<String?>()
    // Only the goal ids are sent, and a null or empty list gives an empty array.
    if (isPublic) {
        publicChildrenGoals?.forEach { outComeModel ->
            arr.add(outComeModel.id)
        }
    }
    postData.add("ChildrenGoals", Gson().toJsonTree(arr))

    // Step 13: Observation and follow-up posts carry extra fields
    if (QQ[4] == "Observation" || QQ[4] == "Follow Up") {
        // The key Title already exists, so this replaces the value taken from str[19]; Gson's
        // addProperty overwrites an existing key.
        postData.addProperty("Title", QQ[6])
        postData.addProperty("ObDate", QQ[7])
        postData.addProperty("ObStart", QQ[8])
        postData.addProperty("ObEnd", QQ[9])
        postData.addProperty("Observation", QQ[10])
        postData.addProperty("Evaluation", QQ[11])
        postData.addProperty("WhereToNext", QQ[12])
        postData.addProperty("FollowUpDate", QQ[13])
    }

    // Step 14: Update or new post
    if (isUpdate) {
        // Updates always send Id, LinkTo and Announcement, even when LinkTo is empty or
        // Announcement is false.
        postData.addProperty("Id", post_id)
        postData.addProperty("LinkTo", QQ[20])
        postData.addProperty("Announcement", isAnnouncement)

        // ChangeDate is added only for updates and only when a date was entered.
        if (!keyboardDate.isNullOrEmpty()) {
            postData.addProperty("ChangeDate", keyboardDate)
        }
    } else {
        // New posts leave LinkTo out when it is empty, and leave Announcement out unless it is
        // true.
        if (QQ[20].isNotEmpty()) {
            postData.addProperty("LinkTo", QQ[20])
        }
        if (isAnnouncement) {
            postData.addProperty("Announcement", true)
        }
    }

    // Step 15: Handle noCommenting
    if (noCommenting) {
        // Sent as the string "yes", and left out entirely when commenting is allowed.
        postData.addProperty("NoCommenting", "yes")
    }

    // Step 16: Media and author fields
    postData.addProperty("MediaType", mediaType)
    postData.addProperty("IsParent", isParent)
    postData.addProperty("Centre", centreName)
    postData.addProperty("MediaUrl", imageUrl ?: "")
    postData.addProperty("Username", userName)

    // Step 17: Handle isDraft
    if (isUpdate || isDraft) {
        // Updates always send Draft as "yes" or "no"; new posts send it only as "yes".
        postData.addProperty("Draft", if (isDraft) "yes" else "no")
    }

    // Step 18: Wrap in posts object
    val wrappedData = JsonObject()
    // The server receives the post fields nested under "posts", not at the top level.
    wrappedData.add("posts", postData)

    // Step 19: Execute request and handle response
    if (isUpdate) {
        // Update post logic
        val r = client.dispatcher.remote.execute(
            SavePostRequest(
                client.dispatcher.remote,
                wrappedData
            )
        )

        // Only the message is carried into the error; the result code is not passed on.
        if (r !is SuccessResult<*>) {
            flowCollector.emit(
                ErrorResult<Nothing?>(
                    message = r.message
                )
            )
            return
        }

        // A success whose data is null would throw here.
        val result = r.data!!
        // isUpdated is true only when the server result is exactly "post_updated". The first
        // PostResult value is an empty string on this path.
        val isUpdated = result.result != null && result.result == "post_updated"

        flowCollector.emit(
            SuccessResult(
                PostResult(
                    "",
                    isUpdated
                )
            )
        )
    } else {
        // Save post logic
        val resultApi = client.dispatcher.remote.execute(
            UpdatePostRequest(
                client.dispatcher.remote,
                wrappedData
            )
        )
        // This branch runs only for new posts, even though the request type is UpdatePostRequest.
        val result = resultApi
        if (result !is SuccessResult<*>) {
            flowCollector.emit(
                ErrorResult<Nothing?>(
                    message = result.message
                )
            )
            return
        }

        val result2 = result.data!!
        // A new post counts as posted only when the result is exactly "media_posted", and the raw
        // result string is passed along either way.
        val isPosted = result2.result != null && result2.result == "media_posted"

        flowCollector.emit(
            SuccessResult(
                PostResult(
                    result2.result,
                    isPosted
                )
            )
        )
    }
}
