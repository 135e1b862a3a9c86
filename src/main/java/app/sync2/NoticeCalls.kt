/*
 * Builds the flow bodies for NoticeRequests, each reading from r.dispatchStore's remote source
 * when invoked. NoticeDetailCall maps a single attendance query. NoticeListCall chains two calls:
 * first the room's children today, then the room's sleep checks, copying each child's sleep onto
 * it before mapping and sorting.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toReportModel
import app.mapper.toUserModel
import app.sync.call
import app.sync.remote
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/* The flow bodies NoticeRequests builds. */

/** Variant 0 (attendances): a room's attendances on a date ("-": no tag). */
class NoticeDetailCall(
    private val r: NoticeRequests, private val centreId: String, private val uid: String, private val token: String,
    private val date: String, private val roomId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: NoticeRequests, centreId: String, uid: String, token: String, date: String, roomId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, date, roomId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.dispatchStore.remote, { getAttendancesByDate(centreId, uid, token, date, roomId, "-") }) { l -> l.map { toReportModel(it) } }
}

/**
 * Other variants: the children attending a room today, sorted by name, each with its sleep times
 * from the room's sleep checks. No children is an error.
 */
class NoticeListCall(
    private val r: NoticeRequests, private val centreId: String, private val uid: String, private val token: String,
    private val roomId: String, private val date: String?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: NoticeRequests, centreId: String, uid: String, token: String, roomId: String, date: String?, completion: Continuation<*>?) :
        this(r, centreId, uid, token, roomId, date)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        // Loading is emitted before the first call, so it covers both remote calls.
        c.emit(Loading())
        val source = r.dispatchStore.remote
        val users = source.call { getChildrenToday(centreId, uid, token, roomId) }
        // A failed call and an empty child list both end the flow with an error, and a null
        // message becomes "".
        if (users !is SuccessResult || users.data.isNullOrEmpty()) {
            c.emit(ErrorResult(users.code, users.message ?: ""))
            return
        }
        // Only the data of the sleep-check call is read. When it is null, each child keeps the
        // sleep value it came with.
        val reports = source.call { getCalvoTorAndTimes(centreId, uid, token, roomId) }.data
        // The non-null assertion holds because the check above returned on null data. If nobody is
        // attending, the result is an empty success, not an error.
        val models = users.data!!.filter { it.isAttending }.map { user ->
            reports?.firstOrNull { it.childId == user.id }?.let { user.sleep = it.sleep }
            // Sleep is written onto the entity before mapping, so the model carries the matched
            // record's value.
            toUserModel(user)
        }
        // Sorting happens after mapping, on the model's name.
        c.emit(SuccessResult(models.sortedBy { it.name }))
    }
}
