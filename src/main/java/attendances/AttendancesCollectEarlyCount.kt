/*
 * Forwards a possibly null API result to handleResult together with the view model's earlyCount,
 * as an invokable collector.
 */
package attendances

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.attendances.AttendancesViewModel

class AttendancesCollectEarlyCount(private val viewModel: AttendancesViewModel) {
    suspend operator fun invoke(it: ApiResult<*>?) {
        viewModel.handleResult(viewModel.earlyCount, it)
    }
}
