/*
 * Works as a suspend collector function: each ApiResult it receives goes to handleResult, with the
 * view model's uiStateFlow as the target.
 */
package app.employee

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel

class EmployeeDetailsFFlowCollector(
    private val viewModel: EmployeeDetailsViewModel
) : suspend (ApiResult<*>) -> Unit {
    /**
     * The completion argument is discarded, and construction delegates to the single-argument
     * constructor.
     */
    constructor(viewModel: EmployeeDetailsViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.uiStateFlow, result)
    }
}
