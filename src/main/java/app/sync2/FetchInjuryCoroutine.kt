/*
 * Loads one injury record, emitting Loading first and then either a mapped domain object or an
 * error to the flow collector.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.fetchInjury
import au.com.dortelio.entity.InjuryEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

class FetchInjuryCoroutine constructor(
    private val source: ChildRequests,
    private val centreId: String,
    private val token: String,
    private val childId: String,
    private val injuryId: String
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val provider = source.holder
        val holder = provider.value as ContextHolder
        // Each branch emits once after Loading, so a collector receives exactly two values.
        when (val result = holder.execute {
            fetchInjury(holder, centreId, token, childId, injuryId)
        }) {
            is SuccessResult<*> -> {
                collector.emit(
                    SuccessResult(
                        when (!(result.data as List<InjuryEntity>?).isNullOrEmpty()) {
                            true -> EntityMapper.toInjury((result.data as List<InjuryEntity>)[0])
                            else -> null
                        }
                    )
                )
            }
            else -> collector.emit(ErrorResult(result.code, result.message))
        }
    }
}
