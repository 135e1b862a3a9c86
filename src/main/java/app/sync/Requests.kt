package app.sync

import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.ChecklistEntity
import au.com.dortelio.entity.InfoEntity
import au.com.dortelio.entity.MediaEntity
import au.com.dortelio.entity.MeetingEntity
import au.com.dortelio.entity.OutcomeEntity
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.entity.SettingEntity
import au.com.dortelio.entity.UserEntity
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

// One service call each, for ContextHolder.execute: the call sends the request through the
// holder's ApiService. completion is the caller's unused continuation slot.

/** POST boards/cards/add. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AddCardRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addBoardCard(body) }

/** POST centre/elterex/update (a hazard's status and progress notes). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun addProgressNoteBlock(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateElteRex(body) }

/** GET centres/welterex/get: the centre re-enrolment information. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InfoRequest(holder: ContextHolder, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<InfoEntity> =
    { holder.binding.getCentreWelterex(centreId, userId, token) }

/** GET parents/children/attendances: the children's attendance reports of one date. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ReportRequest(holder: ContextHolder, centreId: String, userId: String, token: String, date: String, completion: Any? = null): suspend () -> Response<List<ReportEntity>> =
    { holder.binding.getParentChildAttendances(centreId, userId, token, date) }

/** POST families/invite. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SendFamilyInviteCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.inviteFamily(body) }

/** POST events/rsvp. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SendRsvpJsonCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.rsvpEvent(body) }

/** POST staff/roster/shiftbid. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubmitBidCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.bidOnShift(body) }

/** POST staff/diary/update. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateDalveLixCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateDalveLix(body) }

/** POST swapshop/update. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdateShopItemCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateSwapshopItem(body) }

/** GET centre/velnovex/get: the staff meetings. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchMeetingsCall(holder: ContextHolder, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<List<MeetingEntity>> =
    { holder.binding.getVelnoVex(centreId, userId, token) }

/** POST tasks/nappychanges/delete. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SytalioChangeRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.deleteSytalioChange(body) }

/** POST posts/related: the posts tagged with the same children. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GetRelatedPostsRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<List<MediaEntity>> =
    { holder.binding.getRelatedPosts(body) }

/** GET children/get: the centre's children. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadUserListCall(holder: ContextHolder, centreId: String, token: String, userId: String?, completion: Any? = null): suspend () -> Response<List<UserEntity>> =
    { holder.binding.getChildren(centreId, userId ?: "", token) }

/** GET tasks/privatenotes: a child's private notes (the private notes screen passes the child id last). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GetReportsQuery(holder: ContextHolder, centreId: String, userId: String, token: String, date: String, completion: Any? = null): suspend () -> Response<List<ReportEntity>> =
    { holder.binding.getPrivateNotes(centreId, userId, token, date) }

/** GET timeline/getcollage: one page of timeline media. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MediaFetchAction(holder: ContextHolder, centreId: String, userId: String, token: String, limit: Int, skip: Int, completion: Any? = null): suspend () -> Response<List<MediaEntity>> =
    { holder.binding.getCollageTimeline(userId, token, centreId, limit, skip) }

/** GET media/likes/get: the users who liked a post. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PostFetchAction(holder: ContextHolder, postId: String, centreId: String, completion: Any? = null): suspend () -> Response<List<UserEntity>> =
    { holder.binding.getMediaLikes(postId, centreId) }

/** POST staff/update: a staff member's personal details. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StaffUpdateRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateStaff(body) }

/** POST tasks/bottles/update: the bottles given to the selected children. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BottleRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateBottleRecord(body) }

/** GET tasks/sleepcheckandsleeptimes: each child's sleep checks in a room. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SendRsvpCall(holder: ContextHolder, centreId: String, userId: String, token: String, roomId: String, completion: Any? = null): suspend () -> Response<List<ReportEntity>> =
    { holder.binding.getCalvoTorAndTimes(centreId, userId, token, roomId) }

/** GET staff/personaldocuments: the staff member's own documents (document screen 1, "my document"). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsByTypeOne(holder: ContextHolder, userId: String, token: String, centreId: String, completion: Any? = null): suspend () -> Response<List<SettingEntity>> =
    { holder.binding.getStaffPersonalDocuments(centreId, userId, token) }

/** GET staff/documents: the documents given to staff (document screen 2, "staff document"). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsByTypeTwo(holder: ContextHolder, userId: String, token: String, centreId: String, completion: Any? = null): suspend () -> Response<List<SettingEntity>> =
    { holder.binding.getStaffDocuments(centreId, userId, token) }

/** GET centres/policies: the centre's documents (document screen 0, "useful document"). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsByTypeOther(holder: ContextHolder, userId: String, token: String, centreId: String, completion: Any? = null): suspend () -> Response<List<SettingEntity>> =
    { holder.binding.getCentrePolicies(centreId, userId, token) }

/** GET staff/get: one staff member's details. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UserRequest(holder: ContextHolder, centreId: String, staffId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<List<UserEntity>> =
    { holder.binding.getStaffMember(centreId, staffId, userId, token) }

/** GET tasks/dailyinformationbyroom: the day's reports of a room's children (parsed by the caller); token first, as FetchReportsAction passes it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchReportsRequest(holder: ContextHolder, token: String, centreId: String, userId: String, roomId: String, completion: Any? = null): suspend () -> Response<ResponseBody> =
    { holder.binding.getDailyInformationByRoom(centreId, userId, token, roomId) }

/** GET tasks/getcustomtags: the centre's own outcome tags. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadOutcomesBlock(holder: ContextHolder, centreId: String?, userId: String?, token: String?, completion: Any? = null): suspend () -> Response<List<OutcomeEntity>> =
    { holder.binding.getCustomTags(centreId ?: "", userId ?: "", token ?: "") }

/** GET rss (relative to the base URL): the news RSS feed, parsed by the caller. The original feed address is not in the code. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RssFeedAction(holder: ContextHolder, completion: Any? = null): suspend () -> Response<ResponseBody> =
    { holder.binding.getByUrl("rss") }

/** POST tasks/nappychanges/update: records a child's nappy change. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AddSytalioChangeCall(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateSytalioChange(body) }

/** GET children/get: the centre's children. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GetUsersCall(holder: ContextHolder, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<List<UserEntity>> =
    { holder.binding.getChildren(centreId, userId, token) }

/** POST media/post/pin: pins or unpins a post. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PostPinRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.pinMediaPost(body) }

/** GET tasks/checklistbydate: the checklists of one date. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GetChecklistRequest(holder: ContextHolder, centreId: String, userId: String, token: String, filter: String, date: String, completion: Any? = null): suspend () -> Response<List<ChecklistEntity>> =
    { holder.binding.getChecklistByDate(centreId, userId, token, filter, date) }

/** POST centre/elterex/add: reports a hazard. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun createIssueBlock(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addElteRex(body) }

/** GET library/categories: the library item categories. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GetOptionsCall(holder: ContextHolder, token: String, centreId: String, userId: String, completion: Any? = null): suspend () -> Response<List<String>> =
    { holder.binding.getLibraryCategories(userId, token, centreId) }

/** POST children/immunisation/add: a child's immunisation record. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UploadImmunisationRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addChildImmunisation(body) }

/** GET staff/messageboard/message: one message board post. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchMediaRequest(holder: ContextHolder, token: String, centreId: String, userId: String, messageId: String, completion: Any? = null): suspend () -> Response<MediaEntity> =
    { holder.binding.getMessageBoardMessage(centreId, userId, token, messageId) }

/** GET events/get: one month's events (parsed by the caller). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CalendarFetchAction(holder: ContextHolder, year: String, month: String, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<ResponseBody> =
    { holder.binding.getEventsByMonth(year, month, centreId, userId, token) }

/** GET children/get: the centre's children. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchUsersCall(holder: ContextHolder, centreId: String, userId: String, token: String, completion: Any? = null): suspend () -> Response<List<UserEntity>> =
    { holder.binding.getChildren(centreId, userId, token) }

/** GET timeline/{type}: one page of the timeline (parsed by the caller). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MediaRequest(holder: ContextHolder, type: String, centreId: String, userId: String, token: String, filterBy: String, limit: Int, skip: Int, completion: Any? = null): suspend () -> Response<ResponseBody> =
    { holder.binding.getTimelineByType(type, userId, token, centreId, filterBy, limit, skip) }

/** GET timeline/getfiltered: one page of the filtered timeline (parsed by the caller). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FilteredMediaRequest(holder: ContextHolder, centreId: String, userId: String, token: String, filterBy: String, limit: Int, skip: Int, completion: Any? = null): suspend () -> Response<ResponseBody> =
    { holder.binding.getFilteredTimeline(userId, token, centreId, filterBy, limit, skip) }

/** GET centres/policies/{centreId}/{documentId}: one policy document. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingRequest(holder: ContextHolder, centreId: String, userId: String, token: String, documentId: String, completion: Any? = null): suspend () -> Response<List<SettingEntity>> =
    { holder.binding.getCentrePolicy(centreId, documentId, userId, token) }

/** POST media/comments/delete. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DeleteCommentRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.deleteMediaComment(body) }

/** POST media/comments: a comment on a post. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubmitCommentRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addMediaComment(body) }

/** POST staff/messageboard/comment: a comment on a message. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CommentRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.addMessageBoardComment(body) }

/** POST boards/cards/delete. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DeleteCardRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.deleteBoardCard(body) }

/** POST media/post/update: an edited post (PostSubmitCoroutine's update; answers "post_updated"). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SavePostRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.updateMediaPost(body) }

/** POST media/post: a new post (PostSubmitCoroutine's save; answers "media_posted"). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UpdatePostRequest(holder: ContextHolder, body: JsonObject, completion: Any? = null): suspend () -> Response<BaseEntity> =
    { holder.binding.createMediaPost(body) }
