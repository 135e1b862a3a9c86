/*
 * Works the same as AttendancesCollectLateCount: it forwards a possibly null API result to
 * handleResult with the view model's lateCount.
 */
package attendances

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.attendances.AttendancesViewModel

class AttendancesCollectLateCount2(private val viewModel: AttendancesViewModel) {
    suspend operator fun invoke(it: ApiResult<*>?) {
        viewModel.handleResult(viewModel.lateCount, it)
    }
}
