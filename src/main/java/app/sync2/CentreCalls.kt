/*
 * Each class is a suspend function value that a flow runs with its collector; the centre id, user
 * id and token are captured at construction, so one instance fetches for one centre and session.
 * Invoking it passes one service call on CentreRequests.dispatchStore's data source to emitCall,
 * which emits Loading and then either the mapped list or the failure's code and message. The three
 * classes differ only in endpoint and mapper.
 */
package app.sync2

import api.ApiResult
import app.mapper.toDiaryModel
import app.mapper.toUserModel
import app.sync.remote
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/* The flow bodies CentreRequests builds (variant 0, 2, any other). */

/** Variant 0 (newsletters): the centre's daily diary entries. */
class CentreUserCall(private val r: CentreRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Builds the same call as the primary constructor, for callers that also pass a continuation.
     */
    constructor(r: CentreRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    /**
     * Each diary entry is mapped with toDiaryModel; a null body gives a SuccessResult holding
     * null, not an empty list.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.dispatchStore.remote, { getChildDailyDiary(centreId, uid, token) }) { l -> l.map { it.toDiaryModel() } }
}

/** Variant 2 (staff lists): all staff of the centre. */
class CentreStaffCall(private val r: CentreRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: CentreRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    /**
     * Staff records go through toUserModel, the same mapper CentreChildCall uses for children.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.dispatchStore.remote, { getAllStaff(centreId, uid, token) }) { l -> l.map { toUserModel(it) } }
}

/** Other variants: all children of the centre. */
class CentreChildCall(private val r: CentreRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: CentreRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    /**
     * Differs from CentreStaffCall only in the endpoint it calls.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.dispatchStore.remote, { getChildren(centreId, uid, token) }) { l -> l.map { toUserModel(it) } }
}
