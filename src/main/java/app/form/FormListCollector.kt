/*
 * A suspending ApiResult consumer for the form list that passes each result to handleResult on
 * FormListViewModel, targeting mutableState.
 */
package app.form

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.forms.list.FormListViewModel

class FormListCollector(private val viewModel: FormListViewModel) :
    suspend (ApiResult<Any>) -> Unit {
    override suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.handleResult(
            viewModel.mutableState,
            result
        )
    }
}
