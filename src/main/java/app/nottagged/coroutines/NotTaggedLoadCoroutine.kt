/*
 * Routes each not-tagged users load result through handleResult into the view model's
 * mutableState.
 */
package app.nottagged.coroutines

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.nottagged.NotTaggedViewModel

suspend fun loadNotTagged(
    model: NotTaggedViewModel, result: ApiResult<*>
) {
    handleResult(model, model.mutableState, result)
}

/** Collects the not-tagged users load (NotTaggedActivity): each result goes through loadNotTagged. */
class NotTaggedLoadCoroutine(
    private val viewModel: NotTaggedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * The cast throws if a null or non-ApiResult value arrives.
     */
    override suspend fun invoke(result: Any?) = loadNotTagged(viewModel, result as ApiResult<*>)
}
