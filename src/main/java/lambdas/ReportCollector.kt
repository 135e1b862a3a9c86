package lambdas

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel

/** Each room-report result goes to the attendance detail's state. */
class ReportCollector(private val viewModel: AttendanceDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.handleResult(viewModel.mutableState, result as ApiResult<*>?)
}
