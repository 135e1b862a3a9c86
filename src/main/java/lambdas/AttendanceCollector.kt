package lambdas

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel

/** Each attending-list result goes to the attendance detail's dates state. */
class AttendanceCollector(private val viewModel: AttendanceDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.handleResult(viewModel.mutableDates, result as ApiResult<*>?)
}
