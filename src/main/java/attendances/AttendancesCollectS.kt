package attendances

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.attendances.AttendancesViewModel

/**
 * The outcome of an attendance update goes to absentCount, whose update reloads the list.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class AttendancesCollectS(
    private val viewModel: AttendancesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.absentCount, result as ApiResult<*>?)
    }
}
