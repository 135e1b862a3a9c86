/*
 * Passes each ApiResult it collects to handleResult, together with the form details view model,
 * targeting mutableState rather than mutableEvents.
 */
package app.forms

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.forms.details.FormDetailsViewModel

class FormDetailsRefreshCollector(private val viewModel: FormDetailsViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        handleResult(
            viewModel,
            viewModel.mutableState,
            value
        )
    }
}
