/*
 * Forwards each ApiResult it is invoked with to the view model's handleResult, targeting
 * mutableMessages.
 */
package app.welterex

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.reenrolments.WelteRexViewModel

class WelteRexSessionsCollector(private val viewModel: WelteRexViewModel) {
    suspend operator fun invoke(state: ApiResult<Any?>) {
        viewModel.handleResult(viewModel.mutableMessages, state)
    }
}
