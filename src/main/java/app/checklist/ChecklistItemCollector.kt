/*
 * A suspending ApiResult consumer that passes every result to handleResult with mutableEvents as
 * the target, not mutableState.
 */
package app.checklist

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.checklist.ChecklistViewModel

class ChecklistItemCollector(
    private val viewModel: ChecklistViewModel
) : suspend (ApiResult<Any>) -> Unit {
    override suspend operator fun invoke(it: ApiResult<Any>) {
        viewModel.handleResult(
            viewModel.mutableEvents, it
        )
    }
}
