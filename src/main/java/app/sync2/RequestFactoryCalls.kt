/*
 * Wraps single server requests as suspend flow bodies: each class keeps its request arguments and
 * the RequestFactory whose context supplies the remote source. Its invoke hands emitCall a call on
 * that source and a lambda that shapes the response. Four bodies fetch lists or one item and turn
 * response entities into models. The fifth builds a JSON body that mutes or unmutes a post's
 * notifications.
 */
package app.sync2

import api.ApiResult
import app.mapper.toDevSummaryModel
import app.mapper.toFormBuilderModel
import app.mapper.toInjuryModel
import app.sync.remote
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/* The flow bodies RequestFactory builds that had no class yet. */

/** Mode 7 (developmental summaries): a child's summaries. */
class ChildFlow(private val r: RequestFactory, private val centreId: String, private val uid: String, private val token: String, private val childId: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Accepts and ignores a continuation, so a caller that passes one gets the same body as from
     * the primary constructor.
     */
    constructor(r: RequestFactory, centreId: String, uid: String, token: String, childId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, childId)

    /**
     * Each summary entity becomes a model in the server's order, so an empty list gives an empty
     * list.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.context.remote, { getDevelopmentalSummaries(centreId, childId, uid, token) }) { l -> l.map { it.toDevSummaryModel() } }
}

/** Mode 11 (form details): one form, or null when there is none under that id. */
class FormFlow(private val r: RequestFactory, private val centreId: String, private val uid: String, private val token: String, private val formId: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: RequestFactory, centreId: String, uid: String, token: String, formId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, formId)

    /**
     * Only the first entry is used. An empty response gives null rather than an error, and any
     * further entries are ignored.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.context.remote, { getCentreForm(centreId, uid, token, formId) }) { it.firstOrNull()?.toFormBuilderModel() }
}

/** Other modes (a parent's incident reports): a child's injury reports. */
class DetailFlow(private val r: RequestFactory, private val centreId: String, private val uid: String, private val token: String, private val childId: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: RequestFactory, centreId: String, uid: String, token: String, childId: String, completion: Continuation<*>?) :
        this(r, centreId, uid, token, childId)

    /**
     * Injury report entities become models one for one, in the order the server sent them.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.context.remote, { getChildInjuryReports(centreId, uid, token, childId) }) { l -> l.map { it.toInjuryModel() } }
}

/** Mode 13: the centre's forms. */
class PostFormFlow(private val r: RequestFactory, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: RequestFactory, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    /**
     * No child or form id is sent, so the request is scoped by centre, user and token alone.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.context.remote, { getCentreForms(centreId, uid, token) }) { l -> l.map { it.toFormBuilderModel() } }
}

/** Mutes (or unmutes) the notifications of a post for the user. */
class PostCommentRequest(
    private val r: RequestFactory, private val centreId: String, private val postId: String, private val userId: String,
    private val token: String, private val mute: Boolean
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: RequestFactory, centreId: String, postId: String, userId: String, token: String, mute: Boolean, completion: Continuation<*>?) :
        this(r, centreId, postId, userId, token, mute)

    /**
     * The body is one object under "notification". The mute flag is sent as a JSON boolean, so
     * false is sent as false and not left out.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) {
        val body = JsonObject().apply {
            add("notification", JsonObject().apply {
                addProperty("CentreId", centreId)
                addProperty("PostId", postId)
                addProperty("UserId", userId)
                addProperty("Token", token)
                addProperty("Mute", mute)
            })
        }
        // The response data passes through unmapped, so collectors see what the mute endpoint
        // returned.
        c.emitCall(r.context.remote, { muteNotificationPost(body) }) { it }
    }
}
