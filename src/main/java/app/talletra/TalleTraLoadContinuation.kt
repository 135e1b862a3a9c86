/*
 * Hands each API event, with the view model's cache, to the shared handleResult function.
 */
package app.talletra

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.talletra.TalleTraViewModel

suspend fun TalleTraViewModel.TalleTraLoadContinuation(event: ApiResult<*>) {
    app.ui.base.handleResult(this, cache, event)
}
