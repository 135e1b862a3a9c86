package app.roster

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.roster.RosterViewModel
import kotlin.coroutines.Continuation

/** Collects the roster request: each result goes into the roster state the screen observes. */
class RosterSFlowCollector(
    private val viewModel: RosterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.rosterState, result as ApiResult<*>?)
    }
}
