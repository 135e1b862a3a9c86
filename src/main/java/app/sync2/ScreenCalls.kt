/*
 * Request bodies that screens run inside flows, each emitting into the collector it is invoked
 * with. Simple fetches and the daily information update go through emitCall. The excursion and
 * parent-detail bodies emit Loading, upload an image first, and stop with an upload_fails error
 * when no URL comes back; otherwise they send a JSON body built from their fields.
 * loadStaffNotifications does the same steps by hand: it emits Loading, makes the call, then emits
 * either the mapped success or the error's code and message.
 */
package app.sync2

import account.AccountRepository
import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.mapper.toNotificationModel
import app.mapper.toUserModel
import app.sync.call
import app.sync.remote
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/* Request bodies the screens build themselves (new X(..), ApiFlow(X), flow { x(..) }). */

/** The not-tagged screen: the children not tagged in any media. */
class FetchUsersFlow(private val r: NoticeRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: NoticeRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    /**
     * Each untagged user entity is mapped with toUserModel, keeping the server's order.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.dispatchStore.remote, { getUntaggedMediaUsers(centreId, uid, token) }) { l -> l.map { toUserModel(it) } }
}

/**
 * The daily report: sends the rows' daily information (configIds, each {Id, CentreId}). Emits 2
 * when the screen is to reload after it (loadMore), else 1.
 */
class DailyInfoRequest(private val r: ReportRequestFactory, private val configIds: JsonArray, private val loadMore: Boolean) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequestFactory, configIds: JsonArray, loadMore: Boolean, completion: Continuation<*>?) : this(r, configIds, loadMore)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        // configIds goes in unchanged under "dailyInformation", so the caller must already have
        // built the {Id, CentreId} objects.
        val body = JsonObject().apply { add("dailyInformation", configIds) }
        // The response data is not emitted, only a code: loadMore true gives 2 and false gives 1,
        // which lets the screen tell a reload from a plain save.
        c.emitCall(r.context.remote, { updateDailyInformation(body) }) { if (loadMore) 2 else 1 }
    }
}

/** A staff member's notifications, a page of limit from skip (flow { loadStaffNotifications(..) }). */
suspend fun FlowCollector<ApiResult<*>>.loadStaffNotifications(
    repository: ReportRequestFactory, centreId: String, userId: String, token: String, limit: Int, skip: Int, isLoadMore: Boolean
) {
    // Loading goes out before the call, so the screen can show progress while the page is fetched.
    emit(Loading<Any?>())
    // limit and skip page the list. With limit 20 and skip 40, the server is asked for the third
    // page of twenty.
    val result = repository.context.remote.call { getStaffNotifications(centreId, userId, token, limit, skip) }
    // Null data on success emits SuccessResult(null), not an empty list. A failure keeps the
    // server's code and message.
    if (result is SuccessResult) emit(SuccessResult(result.data?.map { it.toNotificationModel() }))
    else emit(ErrorResult<Any?>(result.code, result.message))
}

/**
 * The excursion permission: uploads the parent's signature, then sends the permission with the
 * emergency contact. Emits true when the server took it; a failed upload sends nothing.
 */
class ExcursionSignatureRequest(
    private val r: ConfigHolder, private val signature: Bitmap, private val centreAlias: String, private val centreId: String,
    private val userId: String, private val token: String, private val centreName: String?, private val excursionId: String?,
    private val emergencyName: String?, private val emergencyRelationship: String?, private val emergencyPhone: String?,
    private val parentPhone: String?, private val parentName: String?, private val children: String?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ConfigHolder, signature: Bitmap, centreAlias: String, centreId: String, userId: String, token: String, centreName: String?,
                excursionId: String?, emergencyName: String?, emergencyRelationship: String?, emergencyPhone: String?, parentPhone: String?,
                parentName: String?, children: String?, completion: Continuation<*>?) :
        this(r, signature, centreAlias, centreId, userId, token, centreName, excursionId, emergencyName, emergencyRelationship,
            emergencyPhone, parentPhone, parentName, children)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        // Loading is emitted before the upload, and the upload runs before any request, so a slow
        // upload shows as loading.
        c.emit(Loading())
        // The file name joins alias, user id and the current time in milliseconds. For example,
        // alias "abc" and user "42" at 1000 ms give "abc_excursion_42_1000.png".
        val url = r.config.uploadBitmap(signature, centreAlias + "_excursion_" + userId + "_" + System.currentTimeMillis() + ".png")
        // An empty URL means the upload failed, and the excursion permission is then never sent.
        if (url.isEmpty()) {
            c.emit(ErrorResult(StringRes.upload_fails))
            return
        }
        // Gson writes any null field as JSON null rather than leaving the key out.
        val body = JsonObject().apply {
            add("excursion", JsonObject().apply {
                addProperty("Id", excursionId)
                addProperty("CentreId", centreId)
                addProperty("Centre", centreName)
                addProperty("ParentId", userId)
                addProperty("Token", token)
                addProperty("ParentName", parentName)
                addProperty("ParentContactNo", parentPhone)
                addProperty("EmergencyContact", emergencyName)
                addProperty("Relationship", emergencyRelationship)
                addProperty("EmergencyContactNo", emergencyPhone)
                addProperty("Children", children)
                // The server gets the uploaded signature's URL, not the bitmap.
                addProperty("Signature", url)
            })
        }
        val result = r.dispatcher.remote.call { updateChildExcursion(body) }
        // A success is reduced to whether the server sent data: a body gives true and null data
        // gives false.
        if (result is SuccessResult) c.emit(SuccessResult(result.data != null)) else c.emit(ErrorResult(result.code, result.message))
    }
}

/**
 * The parent details update: uploads the picked photos (if any), then sends the ten fields in the
 * screen's order (email, address, suburb, state, postcode, phone, work phone, home phone, CRN, date
 * of birth) with the photo's URL.
 */
class UpdateFamilyDetails(
    private val photos: List<*>?, private val repository: AccountRepository, private val centreAlias: String, private val centreId: String,
    private val userId: String, private val token: String, private val fields: Array<String?>
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(photos: List<*>?, repository: AccountRepository, centreAlias: String, centreId: String, userId: String, token: String,
                fields: Array<String?>, completion: Continuation<*>?) : this(photos, repository, centreAlias, centreId, userId, token, fields)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        c.emit(Loading())
        // With no photos nothing is uploaded and the picture stays empty. Otherwise the photos go
        // up through the upload repository, and its mediaUrl is used.
        val picture = if (photos.isNullOrEmpty()) "" else repository.uploadRepository.uploadMediaList(centreAlias, true, "", photos, userId).mediaUrl
        // If photos were picked but no URL came back, the update stops with the upload error
        // instead of saving the details without the photo.
        if (!photos.isNullOrEmpty() && picture.isEmpty()) {
            c.emit(ErrorResult(StringRes.upload_fails))
            return
        }
        val keys = arrayOf("Email", "Address", "Suburb", "State", "Postcode", "Phone", "WorkPhone", "HomePhone", "Crn", "Dob")
        val body = JsonObject().apply {
            add("parent", JsonObject().apply {
                addProperty("Id", userId)
                addProperty("CentreId", centreId)
                addProperty("Token", token)
                // keys and fields pair by index. A shorter fields array sends the rest as null;
                // for example, eight fields send Crn and Dob as null.
                keys.forEachIndexed { i, key -> addProperty(key, fields.getOrNull(i)) }
                // Without an uploaded photo, no Picture key is sent at all.
                if (picture.isNotEmpty()) addProperty("Picture", picture)
            })
        }
        // Only a result of exactly "updated" gives true; any other text gives false even though
        // the call succeeded.
        c.emitCall(repository.apiClient.holder, { updateParentDetails(body) }) { it.result == "updated" }
    }
}
