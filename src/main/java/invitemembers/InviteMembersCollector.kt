package invitemembers

import app.ui.base.handleResult

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel

// Passes each emitted result on to the view model's state.
internal class InviteMembersCollector(
    val viewModel: InviteMembersViewModel
) {
    /**
     * Every emitted result is handed to mutableState unchanged, whatever its outcome.
     */
    suspend operator fun invoke(value: ApiResult<*>) {
        handleResult(viewModel, viewModel.mutableState, value)
    }
}
