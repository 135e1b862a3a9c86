/*
 * Loads outcomes into a flow and marks the ones the caller already chose. An instance is itself
 * the suspend block invoked with a FlowCollector. It emits Loading, then runs LoadOutcomesBlock on
 * the remote of the factory's context with the three string values. It maps each entity to an
 * OutComeModel, sets isSelected on matches and emits the list, or emits an ErrorResult.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.entity.OutcomeEntity
import app.sync.LoadOutcomesBlock
import app.sync.remote
import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toOutComeModel

class LoadOutcomesCoroutine(
    private val apiHolder: RequestFactory,
    private val bitmap: String?,
    private val bitmap1: String?,
    private val bitmap2: String?,
    private val outcome: List<OutComeModel>?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The Continuation is ignored; this delegates to the primary constructor.
     */
    constructor(apiHolder: RequestFactory, bitmap: String?, bitmap1: String?, bitmap2: String?, outcome: List<OutComeModel>?, completion: Continuation<*>?) : this(apiHolder, bitmap, bitmap1, bitmap2, outcome)

    override suspend fun invoke(flowCollector: FlowCollector<ApiResult<Any?>>) {
    flowCollector.emit(Loading())
        val apiResult = apiHolder.context.remote.let { it.execute(LoadOutcomesBlock(it, bitmap, bitmap1, bitmap2, null)) }
    when (apiResult) {
        is SuccessResult -> {
                val posts = (apiResult.data as List<*>?)?.map { (it as OutcomeEntity).toOutComeModel() }
            // Preselection needs both lists; matching is pairwise by id (by text for a pick with no id), so cost grows as outcome
            // size times posts size.
            if (outcome != null && posts != null) {
                // Mark each loaded outcome that matches an already chosen one
                for (model in outcome) {
                    for (model1 in posts) {
                        // && binds tighter than ||. A chosen model with id "5" selects the loaded
                        // model with id "5". A chosen model with an empty id and tag X selects the
                        // first loaded model tagged X.
                        if (model.id == model1.id || model.id.isEmpty() && model.tag == model1.tag) {
                            model1.isSelected = true
                            // Stops at the first match, so a later duplicate in posts stays
                            // unselected.
                            break
                        }
                    }
                }
            }
            flowCollector.emit(SuccessResult(posts))
        }
        else -> flowCollector.emit(ErrorResult(apiResult.messageRes, apiResult.message))
    }
}
}
