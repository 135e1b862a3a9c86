/*
 * Passes each ApiResult it collects to handleResult, together with the form details view model and
 * its mutableEvents as the target.
 */
package app.forms

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.forms.details.FormDetailsViewModel

class FormDetailsFetchCollector(private val viewModel: FormDetailsViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        handleResult(
            viewModel,
            viewModel.mutableEvents,
            value
        )
    }
}
