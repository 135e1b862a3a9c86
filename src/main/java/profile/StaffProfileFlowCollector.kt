package profile

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.staffprofile.StaffProfileViewModel
import kotlin.coroutines.Continuation

/** Collects the centre users request of the staff profile screen into its state. */
class StaffProfileFlowCollector(
    private val viewModel: StaffProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableState, result as ApiResult<*>?)
    }
}
