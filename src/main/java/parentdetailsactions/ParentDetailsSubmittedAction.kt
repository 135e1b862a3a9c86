/*
 * Runs once per emitted result of the parent details update, casting it to ApiResult and passing
 * it with the view model to ParentDetailsFetchStatus; a null or non-ApiResult value fails the
 * cast.
 */
package parentdetailsactions

import api.ApiResult

import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel
import kotlin.coroutines.Continuation

/** Collects the parent details update (app.parentdetails.ParentDetailsFetchStatus). */
class ParentDetailsSubmittedAction(
    private val viewModel: ParentDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        app.parentdetails.ParentDetailsFetchStatus(viewModel, result as ApiResult<Nothing>)
    }
}
