package app.sync2

import app.sync.ContextHolder
import app.sync.SendRsvpCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import sorting.SleepComparator
import mapper.toReportModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<ArrayList<ReportModel>>>.reportLoader3(
    context: ReportRepository, centreId: String, parentId: String, pin: String, token: String
) {
    // Loading is emitted before the call so collectors can show progress; exactly one success or
    // error follows.
    emit(Loading())
    val holder = context.holder
    val service = holder.X as ContextHolder
    val result = service.execute(
        SendRsvpCall(service, centreId, parentId, pin, token)
    )
    val successResult = result as? SuccessResult<*>
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return
    }
    // Null or empty data still ends in a success carrying an empty list, not an error.
    val data = ArrayList<ReportModel>()
    (successResult.data as List<ReportEntity>?)
        ?.takeIf { it.isNotEmpty() }
        ?.forEach { item ->

            data.add(
                ReportModel().copy(
                    childName = item.child ?: "",
                    userId = item.childId ?: "",
                ).apply { isSelected = true }
            )

            // Each child's header row comes first, then that child's sleep rows in sorted order.
            item.sleep?.takeIf { it.isNotEmpty() }?.let { sleeps ->
                if (sleeps.size > 1) {
                    // A single record needs no sorting, so the comparator runs only for two or
                    // more.
                    sleeps.sortWith(SleepComparator(11))
                }
                // Sleep records take the child and date of the report they belong to
                sleeps.forEach { sleep ->
                    sleep.apply {
                        attendanceDate = item.attendanceDate
                        childId = item.childId
                        child = item.child
                    }
                    // Mapping happens after the fields are copied, so each row carries the parent
                    // report's child and date.
                    data.add(sleep.toReportModel())
                }
            }
        }
    emit(SuccessResult(data))
}
