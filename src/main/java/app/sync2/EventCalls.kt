package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toBoardModel
import app.mapper.toCalendarModel
import app.mapper.toCheckListModel
import app.mapper.toHazardModel
import app.mapper.toInfoModel
import app.mapper.toProgramModel
import app.mapper.toUserModel
import app.sync.call
import app.sync.remote
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/*
 * The flow bodies EventRequests builds (the variant picks one; endpoints in notes/datasync.md,
 * "sync helper additions"). Each emits Loading, then the mapped result or the failure.
 */

/** Variant 0 (board details): one board, GET board/get (centreId is the business, type the status). */
class EventItemCall(
    private val r: EventRequests, private val uid: String, private val centreId: String,
    private val token: String, private val itemId: String, private val type: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, uid: String, centreId: String, token: String, itemId: String, type: String, completion: Continuation<*>?) :
        this(r, uid, centreId, token, itemId, type)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getBoard(centreId, uid, token, itemId, type) }) { it.toBoardModel() }
}

/** Other variants: the checklist items of one list (itemId) on one date (type). */
class EventItemListCall(
    private val r: EventRequests, private val centreId: String, private val uid: String,
    private val token: String, private val itemId: String, private val type: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, centreId: String, uid: String, token: String, itemId: String, type: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, itemId, type)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getChecklistByDate(centreId, uid, token, itemId, type) }) { l -> l.map { it.toCheckListModel() } }
}

/** Variant 7: the centre's weather for a location (the second argument). */
class EventListCall(private val r: EventRequests, private val centreId: String, private val location: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, centreId: String, location: String, completion: Continuation<*>?) : this(r, centreId, location)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getCentreWeather(centreId, location) }) { l -> l.map { it.toInfoModel() } }
}

/** Other variants: the user a PIN belongs to (POST parents/getchildbypin); the model keeps the PIN. */
class EventFeedCall(private val r: EventRequests, private val centreId: String, private val pin: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, centreId: String, pin: String, completion: Continuation<*>?) : this(r, centreId, pin)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        val body = JsonObject().apply {
            add("parent", JsonObject().apply { addProperty("Pin", pin); addProperty("CentreId", centreId) })
        }
        c.emitCall(r.channelHolder.remote, { getChildByPin(body) }) { toUserModel(it).apply { pinNumber = pin } }
    }
}

/** Variant 5 (dietary requirements): the children's allergies. */
class EventSummaryCall(private val r: EventRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getAllergies(centreId, uid, token) }) { l -> l.map { toUserModel(it) } }
}

/** Variant 11 (hazard list): the centre's hazards. */
class EventStatsCall(private val r: EventRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getRalbeVik(centreId, uid, token) }) { l -> l.map { it.toHazardModel() } }
}

/**
 * Variant 12 (swap shop item): one product. The swap shop is per user, so the first two arguments
 * are the user id and token; emits the first item's model, or null when there is none (the body is
 * fetchMarket, MarketFetchFlow.kt).
 */
class ProductCall(private val r: EventRequests, private val uid: String, private val token: String, private val productId: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, uid: String, token: String, productId: String, completion: Continuation<*>?) : this(r, uid, token, productId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) = c.fetchMarket(r, productId, uid, token)
}

/**
 * The responsible person screen's getUvData: the UV and weather at the centre; called as
 * (centreCode, centreName, centreId), the name standing for the location. First record or null.
 */
class CentreWeatherCall(private val r: EventRequests, private val centreCode: String, private val location: String, private val centreId: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getCentreWeather(centreId, location) }) { it.firstOrNull()?.toInfoModel() }
}

/**
 * Variant 14 (public mode home): the centre's responsible person (GET staff/responsibleperson),
 * called as (userId, token, centreId); the home shows the name and position.
 */
class CentreEventCall(private val r: EventRequests, private val uid: String, private val token: String, private val centreId: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, uid: String, token: String, centreId: String, completion: Continuation<*>?) : this(r, uid, token, centreId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getResponsiblePerson(uid, token, centreId) }) { body ->
            com.google.gson.Gson().fromJson(body.string(), au.com.dortelio.entity.UserEntity::class.java)?.let { toUserModel(it) }
        }
}

/** Other variants (public mode home): the parent's children; called as (userId, token, centreId). */
class EventOverviewCall(private val r: EventRequests, private val uid: String, private val token: String, private val centreId: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, uid: String, token: String, centreId: String, completion: Continuation<*>?) : this(r, uid, token, centreId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getChildrenByParent(centreId, uid, token) }) { l -> l.map { toUserModel(it) } }
}

/** Variant 8 (goals): a child's goals (the body is loadChildGoals, ChildGoalsLoadCoroutine.kt). */
class ProgramListCall(
    private val r: EventRequests, private val centreId: String, private val uid: String,
    private val token: String, private val childId: String?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, centreId: String, uid: String, token: String, childId: String?, completion: Continuation<*>?) :
        this(r, centreId, uid, token, childId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        loadChildGoals(c as FlowCollector<ApiResult<*>?>, r, centreId, uid, token, childId)
}

/** Variant 10 (event details): one event, or null when the centre has none under that id. */
class EventDetailCall(
    private val r: EventRequests, private val centreId: String, private val uid: String,
    private val token: String, private val eventId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, centreId: String, uid: String, token: String, eventId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, eventId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getEventById(centreId, uid, token, eventId) }) { it.firstOrNull()?.toCalendarModel() }
}

/** Other variants (program details): one curriculum program, or null. */
class ProgramDetailCall(
    private val r: EventRequests, private val centreId: String, private val uid: String,
    private val token: String, private val programId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: EventRequests, centreId: String, uid: String, token: String, programId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, programId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getCurriculumDetails(centreId, uid, token, programId) }) { it.firstOrNull()?.let { p -> toProgramModel(p) } }
}

/**
 * Acknowledges a document. Staff send Surname and Firstname under "staff" to the staff documents;
 * everyone else sends UserType under "user" to the centre documents. The answers (Responses) are
 * left out when null. Emits true only when the server answers "acknowledged".
 */
class DocumentSubmitCall(
    private val isStaff: Boolean, private val r: EventRequests, private val centreId: String,
    private val uid: String, private val token: String, private val docId: String,
    private val surname: String, private val firstName: String, private val responses: JsonArray?,
    private val userType: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(isStaff: Boolean, r: EventRequests, centreId: String, uid: String, token: String, docId: String, surname: String,
                firstName: String, responses: JsonArray?, userType: String, completion: Continuation<*>?) :
        this(isStaff, r, centreId, uid, token, docId, surname, firstName, responses, userType)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        c.emit(Loading())
        val fields = JsonObject().apply {
            addProperty("Id", uid)
            addProperty("Token", token)
            addProperty("DocumentId", docId)
            addProperty("CentreId", centreId)
            if (isStaff) {
                addProperty("Surname", surname)
                addProperty("Firstname", firstName)
            } else addProperty("UserType", userType)
            responses?.let { add("Responses", it) }
        }
        val body = JsonObject().apply { add(if (isStaff) "staff" else "user", fields) }
        val result = r.channelHolder.remote.call {
            if (isStaff) acknowledgeStaffDocument(body) else acknowledgeCentreDocument(body)
        }
        if (result is SuccessResult) c.emit(SuccessResult(result.data?.result == "acknowledged"))
        else c.emit(ErrorResult(result.code, result.message))
    }
}
