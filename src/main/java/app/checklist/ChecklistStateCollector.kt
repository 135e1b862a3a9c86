/*
 * Consumes ApiResult values as a suspending function and forwards each to handleResult on
 * ChecklistViewModel, with mutableState as the target.
 */
package app.checklist

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.checklist.ChecklistViewModel

class ChecklistStateCollector(private val viewModel: ChecklistViewModel) :
    suspend (ApiResult<Any>) -> Unit {
    override suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.handleResult(
            viewModel.mutableState,
            result
        )
    }
}
