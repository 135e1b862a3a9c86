/*
 * Loads two casual lists in parallel on the caller's scope and emits them as one combined list of
 * casual models. RequestJob and executeQueryCoroutine both start before either is awaited. Their
 * results are then checked in order, with the first request's entries followed by the waitlisted
 * ones. No Loading is emitted, and the flow gets exactly one result: either the first error met or
 * the merged success.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.injection.StringRes
import app.mapper.toCasualModel
import au.com.dortelio.entity.CasualEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class LoadCasualListCoroutine constructor(
    private val flow: FlowCollector<ApiResult<Any?>>,
    private val repository: TokenHolder,
    private val centreId: String,
    private val userId: String,
    private val token: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val request1 = scope.async {
            RequestJob(
                repo = repository,
                centreId = centreId,
                userId = userId,
                token = token
            ).invoke()
        }
        val request2 = scope.async {
            executeQueryCoroutine(
                apiHolder = repository,
                centreId = centreId,
                userId = userId,
                token = token
            )
        }
        val response1 = request1.await()
        // Both requests are awaited before any check. A failure in request1 therefore still waits
        // for request2, whose result is then dropped.
        val response2 = request2.await()

        val items: MutableList<CasualEntity> = mutableListOf()
        when {
            response1 is api.SuccessResult -> {
                val el = response1.data
                // Null data from a successful request adds nothing and does not count as a
                // failure.
                if (el != null) {
                    items.addAll(el)
                }
            }
            else -> {
                flow.emit(ErrorResult(response1.code, response1.message))
                return
            }
        }

        when {
            response2 is api.SuccessResult -> {
                val el = response2.data
                if (el != null) {
                    // Entries of the second request are waitlisted casuals
                    el.forEach {
                        it.statusResId = StringRes.waitlist
                    }
                    items.addAll(el)
                }
            }
            else -> {
                flow.emit(ErrorResult(response2.code, response2.message))
                return
            }
        }

        // Order is kept. With 3 entries from request1 and 2 waitlisted ones, models 0 to 2 come
        // from request1 and models 3 and 4 come from the waitlisted entities.
        flow.emit(SuccessResult(items.map {
            return@map it.toCasualModel()

        }))
    }

}
