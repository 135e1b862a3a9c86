/*
 * Forwards a possibly null API result to handleResult together with the view model's errorCount,
 * as an invokable collector.
 */
package attendances

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.attendances.AttendancesViewModel

class AttendancesCollectErrorCount(private val viewModel: AttendancesViewModel) {
    suspend operator fun invoke(it: ApiResult<*>?) {
        viewModel.handleResult(viewModel.errorCount, it)
    }
}
