/*
 * Forwards each ApiResult this suspending function receives to handleResult on the checklist-type
 * view model, with mutableState as the target.
 */
package app.checklist

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.checklist.CheckListTypeViewModel

class CheckListTypeCollector(
    private val viewModel: CheckListTypeViewModel
) : suspend (ApiResult<Any>) -> Unit {

    override suspend operator fun invoke(it: ApiResult<Any>) {
        viewModel.handleResult(
            viewModel.mutableState,
            it
        )
    }
}
