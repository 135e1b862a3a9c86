package app.sync2

import api.ApiResult
import app.mapper.toBoardModel
import app.mapper.toChildDetailModel
import app.mapper.toDiaryModel
import app.mapper.toInfoModel
import app.mapper.toInjuryModel
import app.mapper.toMedicationModel
import app.mapper.toReportModel
import app.mapper.toRosterModel
import app.mapper.toUserModel
import app.sync.remote
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/* The flow bodies ReportRequests builds. */

/** The responsible person screen's info (getInfo): the UV and weather of a location, first record or null. */
class ReportFetchCall(private val r: ReportRequests, private val centreId: String, private val location: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, location: String, completion: Continuation<*>?) : this(r, centreId, location)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getCentreWeather(centreId, location) }) { it.firstOrNull()?.toInfoModel() }
}

/** The centre's temperature records, each child's after that child's row (a selected model: name and picture, as ReportAdapter shows it). */
class ReportDetailCall(private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getTemperatureReport(centreId, uid, token) }) { childRowsFirst(it) }
}

/** The centre's rooms (GET centres/rooms) led by "All" when attending is set (RoomListFetcher's includeAll), as the report pages' room spinners show them. */
class AttendingUpdateCall(
    private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String, private val attending: Boolean
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, attending: Boolean, completion: Continuation<*>?) :
        this(r, centreId, uid, token, attending)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        RoomListFetcher(ClientHolder(r.channelHolder, null), centreId, uid, token, attending).invoke(c as FlowCollector<ApiResult<List<au.com.dortelio.domain.model.RoomModel>>>)
}

/** Variant 0 (add card): the boards with the given status. */
class ReportListCall(
    private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String, private val status: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, status: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, status)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getAllBoards(centreId, uid, token, status) }) { l -> l.map { it.toBoardModel() } }
}

/** Variant 5 (excursions): one excursion's entries. */
class ReportSummaryCall(
    private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String, private val excursionId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, excursionId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, excursionId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getChildExcursion(centreId, excursionId, uid, token) }) { l -> l.map { it.toDiaryModel() } }
}

/** Variant 6 (incident list): the centre's incident reports with the given status. */
class ReportHistoryCall(
    private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String, private val status: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, status: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, status)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getCentreIncidentReports(centreId, uid, token, status) }) { l -> l.map { it.toInjuryModel() } }
}

/** Variant 7 (medication details): a child's medication records. */
class ReportSearchCall(
    private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String, private val childId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, childId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, childId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getChildMedication(centreId, uid, token, childId) }) { l -> l.map { it.toMedicationModel() } }
}

/** Other variants (roster, getRoster): the staff roster of the week starting at weekStarting. */
class ReportQueryCall(
    private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String, private val weekStarting: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, weekStarting: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, weekStarting)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.channelHolder.remote, { getStaffRoster(centreId, uid, token, weekStarting) }) { l -> l.map { toRosterModel(it) } }
}

/**
 * Variant 1 (attendance details): a room's attendances in the week of date, one model a child with
 * the attendance text of each weekday (the body is loadReports, ReportLoadCoroutine.kt).
 */
class RoomReportCall(
    private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String,
    private val date: String, private val roomId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, date: String, roomId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, date, roomId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        loadReports(c as FlowCollector<ApiResult<*>?>, r, centreId, uid, token, date, roomId)
}

/**
 * Other variants: a room's daily information, one record a child (called with today and the room);
 * variant 2 (daily report) is called with (childId, date) and gives that child's day.
 */
class RoomReportListCall(
    private val r: ReportRequests, private val centreId: String, private val uid: String, private val token: String,
    private val date: String?, private val roomId: String?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: ReportRequests, centreId: String, uid: String, token: String, date: String?, roomId: String?, completion: Continuation<*>?) :
        this(r, centreId, uid, token, date, roomId)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        if (r.variant == 2) c.emitCall(r.channelHolder.remote, { getChildDailyStats(centreId, uid, token, date ?: "", roomId ?: "") }) { it.toChildDetailModel() }
        else c.emitCall(r.channelHolder.remote, { getDailyInformationByRoom(centreId, uid, token, roomId ?: "") }) { body ->
            body.jsonList<ReportEntity>().map { toReportModel(it) }
        }
}
