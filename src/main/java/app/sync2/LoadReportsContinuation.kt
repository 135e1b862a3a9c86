package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.GetReportsQuery
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<List<ReportModel>>>.loadReports(
    context: AttendanceHost,
    centreId: String,
    userId: String,
    fromDate: String,
    toDate: String
) {
    emit(Loading())
    val holder = context.context.X as ContextHolder
    val result =
        holder.execute(GetReportsQuery(holder, centreId, userId, fromDate, toDate))
    if (result is SuccessResult<List<ReportEntity>>) {
        // Null data emits success with a null list, not an empty one.
        val data: List<ReportModel>? = result.data?.map { it.toReport() }
        emit(SuccessResult(data))
    } else {
        // Failures keep both the code and the message.
        emit(ErrorResult(result.code, result.message))
    }
}
