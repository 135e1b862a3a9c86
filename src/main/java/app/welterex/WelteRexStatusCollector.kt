/*
 * Forwards each ApiResult it is invoked with to the view model's handleResult, targeting
 * mutableEvents.
 */
package app.welterex

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.reenrolments.WelteRexViewModel

class WelteRexStatusCollector(private val viewModel: WelteRexViewModel) {
    suspend operator fun invoke(state: ApiResult<Any?>) {
        viewModel.handleResult(viewModel.mutableEvents, state)
    }
}
