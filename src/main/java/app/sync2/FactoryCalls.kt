/*
 * Turns the requests of RequestFactory2, ReportRequestFactory, ApiRequestFactory, ApiCallFactory
 * and AttendanceSaver into emitted ApiResults. Each class is a suspend function over a
 * FlowCollector that keeps the arguments its factory passed and runs its remote work only when
 * invoked. Most of them hand emitCall a remote holder, a request lambda and a mapper for the
 * response data. ListFlow and NineArgFlow first build a nested JSON body, and ListFlow also
 * uploads media before it sends anything. SaveAttendanceTask does no call of its own and re-emits
 * everything UploadAttendanceSignature produces.
 */
package app.sync2

import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.mapper.toReportModel
import app.mapper.toUserModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import app.sync.call
import app.sync.remote
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/* Flow bodies of RequestFactory2, ReportRequestFactory, ApiRequestFactory, ApiCallFactory and AttendanceSaver. */

/** RequestFactory2 kind 3 (injury and medication forms): the parents of a child. */
class UpdateAccountRequest(private val r: RequestFactory2, private val centreId: String, private val uid: String, private val token: String, private val childId: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The constructor with a trailing Continuation ignores it and forwards the other arguments, so
     * both call shapes build the same flow.
     */
    constructor(r: RequestFactory2, centreId: String, uid: String, token: String, childId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, childId)

    /**
     * getParentDetailsByChild takes the child id before the centre id, which is not the
     * constructor's order, and every returned entity is mapped through toUserModel.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.context.holder, { getParentDetailsByChild(childId, centreId, uid, token) }) { l -> l.map { toUserModel(it) } }
}

/** ReportRequestFactory mode 2 (nappy change details): today's nappy changes of a room. */
class LoadReportAction(private val r: ReportRequestFactory, private val centreId: String, private val uid: String, private val token: String, private val roomName: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequestFactory, centreId: String, uid: String, token: String, roomName: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, roomName)

    /**
     * childRowsFirst groups the rows by childId in the order each child first appears, and puts
     * one selected header model before each child's records. For example, rows [A1, B1, A2] become
     * [headA, A1, A2, headB, B1].
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.context.remote, { getSytalioChangesToday(centreId, uid, token, roomName) }) { childRowsFirst(it) }
}

/** Each child's records after that child's row (a selected model: name and picture, as ReportAdapter shows it). */
internal fun childRowsFirst(l: List<ReportEntity>): List<ReportModel> = l.groupBy { it.childId }.values.flatMap { rows ->
    listOf(ReportModel.copy(ReportModel(), null, rows[0].child ?: "", null, null, rows[0].childId ?: "", null, null, null, (1 shl 4 or (1 shl 8)).inv(), -1)
        .apply { selected = true }) + rows.map { toReportModel(it) } }

/**
 * loadReports: the centre's temperature records (mode 3, the temperature screen) or sunscreen records
 * (other modes), narrowed to one room (groupId) and one child (childId) unless they are "-"; one row a child, its latest record.
 */
class ReportFlow(
    private val r: ReportRequestFactory, private val centreId: String, private val uid: String, private val token: String,
    private val date: String, private val groupId: String?, private val childId: String?, private val extraFlag: Boolean,
    private val secondFlag: Boolean, private val firstFlag: Boolean
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequestFactory, centreId: String, uid: String, token: String, date: String, groupId: String?, childId: String?,
                extraFlag: Boolean, secondFlag: Boolean, firstFlag: Boolean, completion: Continuation<*>?) :
        this(r, centreId, uid, token, date, groupId, childId, extraFlag, secondFlag, firstFlag)

    /**
     * r.mode is read when the flow runs, not when it is built. A groupId or childId that is null
     * or "-" filters nothing. Each child keeps only the last row in the server's order: for rows
     * (R1, C1, t1), (R1, C1, t2) and (R2, C2) with groupId "R1" and childId "-", one model comes
     * from the C1 t2 row.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.context.remote, { if (r.mode == 3) getTemperatureReport(centreId, uid, token) else getSunscreenReport(centreId, uid, token) }) { l ->
            l.filter { (groupId == null || groupId == "-" || it.roomId == groupId) && (childId == null || childId == "-" || it.childId == childId) }
                .groupBy { it.childId }.values.map { toReportModel(it.last()) }
        }
}

/**
 * ApiRequestFactory mode 0 (child document upload): uploads the media, then adds the document.
 * A failed upload is an error and sends nothing; with no media, MediaUrl is empty.
 */
class ListFlow(
    private val r: ApiRequestFactory, private val centreAlias: String, private val centreId: String, private val centreName: String,
    private val userId: String, private val token: String, private val childName: String, private val childId: String,
    private val title: String, private val time: String, private val note: String, private val list: List<*>?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ApiRequestFactory, centreAlias: String, centreId: String, centreName: String, userId: String, token: String, childName: String,
                childId: String, title: String, time: String, note: String, list: List<*>?, completion: Continuation<*>?) :
        this(r, centreAlias, centreId, centreName, userId, token, childName, childId, title, time, note, list)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        // Loading is emitted before the upload, so progress shows during the upload as well as the
        // document call.
        c.emit(Loading())
        // The upload runs only when there is media, and its mediaUrl is read back. With no media
        // the URL stays "" and no upload happens.
        val mediaUrl = if (list.isNullOrEmpty()) "" else r.client.uploadMediaList(centreAlias, false, "childdocuments", list, "").mediaUrl
        // After a non-empty list, an empty URL counts as a failed upload. The flow then stops, so
        // no document is added that points at media that never arrived.
        if (!list.isNullOrEmpty() && mediaUrl.isEmpty()) {
            c.emit(ErrorResult(StringRes.upload_fails))
            return
        }
        // The fields go under a "document" object, and that wrapper is the whole request body.
        val body = JsonObject().apply {
            add("document", JsonObject().apply {
                addProperty("CentreId", centreId)
                addProperty("Centre", centreName)
                addProperty("UserId", userId)
                addProperty("Token", token)
                addProperty("Child", childName)
                addProperty("ChildId", childId)
                addProperty("Title", title)
                addProperty("Time", time)
                addProperty("Notes", note)
                // MediaUrl is the uploaded address, or "" when the list was null or empty.
                addProperty("MediaUrl", mediaUrl)
            })
        }
        // The add runs on r.dispatcher's remote source, not the holder the upload used.
        val result = r.dispatcher.remote.call { addChildDocument(body) }
        // On success the response data is passed on unmapped. On failure the server's code and
        // message are kept.
        if (result is SuccessResult) c.emit(SuccessResult(result.data)) else c.emit(ErrorResult(result.code, result.message))
    }
}

/** ApiCallFactory mode 0: a parent's notice that a child will not attend (date, time, note). */
class NineArgFlow(
    private val r: ApiCallFactory, private val centreId: String, private val uid: String, private val token: String,
    private val parentName: String, private val child: String, private val childId: String, private val date: String,
    private val time: String, private val note: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ApiCallFactory, centreId: String, uid: String, token: String, parentName: String, child: String, childId: String,
                date: String, time: String, note: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, parentName, child, childId, date, time, note)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        // The fields are wrapped in a "nonattendance" object. The date, time and note are sent as
        // the caller gave them.
        val body = JsonObject().apply {
            add("nonattendance", JsonObject().apply {
                addProperty("CentreId", centreId)
                addProperty("UserId", uid)
                addProperty("Token", token)
                addProperty("ParentName", parentName)
                addProperty("Child", child)
                addProperty("ChildId", childId)
                addProperty("Date", date)
                addProperty("Time", time)
                addProperty("Notes", note)
            })
        }
        // The mapper is the identity, so the response data reaches the collector as it came back.
        c.emitCall(r.context.holder, { addChildNonAttendance(body) }) { it }
    }
}

/**
 * AttendanceSaver: uploads the parent's signature, then records it on the child's attendance (the
 * body is UploadAttendanceSignature).
 */
class SaveAttendanceTask(
    private val r: AttendanceSaver, private val bitmap: Bitmap, private val fileName: String, private val token: String,
    private val staffId: String, private val centreId: String, private val childId: String, private val attendanceDate: String,
    private val signInParentId: String?, private val id: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: AttendanceSaver, bitmap: Bitmap, fileName: String, token: String, staffId: String, centreId: String, childId: String,
                attendanceDate: String, signInParentId: String?, id: String, completion: Continuation<*>?) :
        this(r, bitmap, fileName, token, staffId, centreId, childId, attendanceDate, signInParentId, id)

    /**
     * emitAll forwards every emission of the signature upload flow in order. A null signInParentId
     * is sent as "".
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitAll(UploadAttendanceSignature(r).invoke(bitmap, fileName, token, staffId, centreId, childId, attendanceDate, signInParentId ?: "", id))
}
