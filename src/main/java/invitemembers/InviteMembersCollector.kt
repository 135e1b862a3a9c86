/*
 * Forwards each result it receives to the view model's mutable state through handleResult; the
 * two-argument constructor ignores its continuation.
 */
package invitemembers

import app.ui.base.handleResult

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel

// Passes each emitted result on to the view model's state.
class InviteMembersCollector(
    val viewModel: InviteMembersViewModel
) : suspend (Any?) -> Unit {
    constructor(viewModel: InviteMembersViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * A null value or one that is not an ApiResult throws on this cast.
     */
    override suspend fun invoke(value: Any?) {
        handleResult(viewModel, viewModel.mutableState, value as ApiResult<*>)
    }
}
