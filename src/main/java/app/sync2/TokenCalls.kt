/*
 * Two flow bodies fetch staff lists through the TokenRequests dispatchStore remote source and hand
 * emitCall a mapper to models. The diary body parses its response into DiaryEntity objects before
 * mapping. The reflection body maps the entities it receives directly.
 */
package app.sync2

import api.ApiResult
import app.mapper.toDiaryModel
import app.mapper.toReflectionModel
import app.sync.remote
import au.com.dortelio.entity.DiaryEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/* The flow bodies TokenRequests builds. */

/** Variant 1 (staff diary): the centre's staff diary entries. */
class TokenRefreshCall(private val r: TokenRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: TokenRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    /**
     * The response body is first parsed into a DiaryEntity list with jsonList, then each entry
     * becomes a diary model. The reflection call below instead receives a list already.
     */
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.dispatchStore.remote, { getDalveLix(centreId, uid, token) }) { body -> body.jsonList<DiaryEntity>().map { it.toDiaryModel() } }
}

/** Other variants (reflections): the staff reflections. */
class TokenFetchCall(private val r: TokenRequests, private val centreId: String, private val uid: String, private val token: String) :
    suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(r: TokenRequests, centreId: String, uid: String, token: String, completion: Continuation<*>?) : this(r, centreId, uid, token)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(r.dispatchStore.remote, { getTalteZo(centreId, uid, token) }) { l -> l.map { toReflectionModel(it) } }
}
