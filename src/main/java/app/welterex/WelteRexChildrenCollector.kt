/*
 * Forwards each ApiResult it is invoked with to the view model's handleResult, targeting
 * mutableUiState.
 */
package app.welterex

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.reenrolments.WelteRexViewModel

class WelteRexChildrenCollector(private val viewModel: WelteRexViewModel) {
    suspend operator fun invoke(state: ApiResult<Any?>) {
        viewModel.handleResult(viewModel.mutableUiState, state)
    }
}
