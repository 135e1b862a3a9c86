/*
 * Each collected value is cast to a nullable ApiResult and handed to handleResult with
 * mutableState. Results therefore reach the screen state in emission order.
 */
package relatedpost

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.relatedposts.RelatedPostViewModel
import kotlin.coroutines.Continuation

/** Collects the related posts request into the screen state. */
class RelatedPostCollector(
    private val viewModel: RelatedPostViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableState, result as ApiResult<*>?)
    }
}
