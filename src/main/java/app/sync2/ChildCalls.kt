/*
 * These are flow bodies for child-related screens: each class captures its request values at
 * construction and runs one call when the flow invokes it with a collector. All but ChildInfoCall
 * pass a service call on r.channelHolder's data source to emitCall, so the collector gets Loading
 * and then a mapped result or the failure's code and message. ChildInfoCall hands the collector to
 * loadEvacuationRoster instead. ChildUpdateCall alone builds a JSON body; the others send the
 * captured values as the endpoint's arguments, in each endpoint's own order.
 */
package app.sync2

import api.ApiResult
import app.mapper.toBoardModel
import app.mapper.toCheckListModel
import app.mapper.toInfoModel
import app.mapper.toInjuryModel
import app.mapper.toUserModel
import app.sync.remote
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/* The flow bodies ChildRequests builds. */

/** Variant 6 (evacuation): the centre's evacuation roll (children, staff, visitors) as loadEvacuationRoster lists it. */
class ChildInfoCall(private val r: ChildRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Builds the same call as the primary constructor, for callers that also pass a continuation.
     */
    constructor(r: ChildRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    /**
     * What is emitted, and in what order, is decided by loadEvacuationRoster, not by emitCall.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) = c.loadEvacuationRoster(r, centreId, uid, token)
}

/** Other variants: the centre's children. */
class ChildProfileCall(private val r: ChildRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ChildRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    /**
     * Same endpoint and mapper as CentreChildCall, but on r.channelHolder's data source rather
     * than a dispatchStore.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getChildren(centreId, uid, token) }) { l -> l.map { toUserModel(it) } }
}

/** Variant 3 (boards): the boards of the centre with the given status. */
class ChildStatusCall(
    private val r: ChildRequests, private val centreId: String, private val uid: String, private val token: String, private val status: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ChildRequests, centreId: String, uid: String, token: String, status: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, status)

    /**
     * status goes through as the fourth argument; each board is mapped with toBoardModel, and a
     * null body stays null.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getAllBoards(centreId, uid, token, status) }) { l -> l.map { it.toBoardModel() } }
}

/** Variant 4 (checklist types): the checklist types of a report date. */
class ChildDateCall(
    private val r: ChildRequests, private val centreId: String, private val uid: String, private val token: String, private val date: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ChildRequests, centreId: String, uid: String, token: String, date: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, date)

    /**
     * date is forwarded as given, with no parsing or checking here.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getChecklistTypes(centreId, uid, token, date) }) { l -> l.map { it.toCheckListModel() } }
}

/** Variant 5 (child documents): a child's documents. */
class ChildDetailCall(
    private val r: ChildRequests, private val centreId: String, private val uid: String, private val token: String, private val childId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ChildRequests, centreId: String, uid: String, token: String, childId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, childId)

    /**
     * childId sits second here, between centreId and uid, unlike the other endpoints in this file,
     * which take the user and token right after the centre.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getChildDocuments(centreId, childId, uid, token) }) { l -> l.map { it.toInfoModel() } }
}

/** Other variants: one injury report (loadGalneZa; value = report id), first of the answer or null. */
class ChildReportCall(
    private val r: ChildRequests, private val centreId: String, private val uid: String, private val token: String, private val reportId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ChildRequests, centreId: String, uid: String, token: String, reportId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, reportId)

    /**
     * Only the first report in the list is mapped: an answer of two reports keeps the first, and
     * an empty list gives a SuccessResult holding null, the same as a null body.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getGalneZa(centreId, uid, token, reportId) }) { it.firstOrNull()?.toInjuryModel() }
}

/** Records a note on a child: a shared note when update is set, else a private note. */
class ChildUpdateCall(
    private val update: Boolean, private val r: ChildRequests, private val centreId: String, private val uid: String,
    private val token: String, private val note: String?, private val childId: String, private val child: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(update: Boolean, r: ChildRequests, centreId: String, uid: String, token: String, note: String?, childId: String,
                child: String, completion: Continuation<*>?) : this(update, r, centreId, uid, token, note, childId, child)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        // Both endpoints get the same body, {"notes": {...}}; uid is sent as StaffId.
        val body = JsonObject().apply {
            add("notes", JsonObject().apply {
                addProperty("CentreId", centreId)
                addProperty("StaffId", uid)
                addProperty("Token", token)
                addProperty("ChildId", childId)
                addProperty("Child", child)
                // Gson's addProperty stores a null note as JSON null, so Notes is still sent.
                addProperty("Notes", note)
            })
        }
        // update picks the endpoint: true sends addNote, false sends addPrivateNote; the reply
        // passes through unmapped.
        c.emitCall(r.channelHolder.remote, { if (update) addNote(body) else addPrivateNote(body) }) { it }
    }
}
