package app.sync2

import api.ApiResult
import app.mapper.toCasualModel
import app.mapper.toChildDetailModel
import app.mapper.toRoomModel
import app.sync.remote
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/* The flow bodies RoomRequests builds that had no class yet. */

/** Variant 4: the casual days booked at the centre. */
class RoomBookingCall(private val r: RoomRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: RoomRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getBookedCasuals(centreId, uid, token) }) { l -> l.map { it.toCasualModel() } }
}

/** Other variants: the centre's rooms (the left menu's room list). */
class RoomFetchFlow(private val r: RoomRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: RoomRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getLeftMenuData(centreId, uid, token) }) { l -> l.map { toRoomModel(it) } }
}

/** Variant 5 (child details): a child's day (the child, notes, nappy changes) on a date. */
class FetchChildDetailFlow(
    private val r: RoomRequests, private val centreId: String, private val uid: String, private val token: String,
    private val childId: String, private val date: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: RoomRequests, centreId: String, uid: String, token: String, childId: String, date: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, childId, date)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getChildDailyStats(centreId, uid, token, childId, date) }) { it.toChildDetailModel() }
}
