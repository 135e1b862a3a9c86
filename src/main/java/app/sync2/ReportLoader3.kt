/*
 * Loads report entities for a parent and flattens them into one list of ReportModel rows for a
 * flow collector, after first emitting Loading. Each report contributes a selected header row
 * followed by its sleep records in date order, so two reports with two sleeps each reach the
 * collector as six rows: header, sleep, sleep, header, sleep, sleep.
 */
package app.sync2

import kotlin.coroutines.Continuation
import app.sync.remote

import app.sync.SendRsvpCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import app.mapper.toReportModel
import kotlinx.coroutines.flow.FlowCollector

class ReportLoader3(
    private val context: ReportRequestFactory,
    private val centreId: String,
    private val parentId: String,
    private val pin: String,
    private val token: String
) : suspend (FlowCollector<ApiResult<ArrayList<ReportModel>>>) -> Unit {
    constructor(context: ReportRequestFactory, centreId: String, parentId: String, pin: String, token: String, completion: Continuation<*>?) : this(context, centreId, parentId, pin, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<ArrayList<ReportModel>>>) { with(collector) flow@{
    emit(Loading())
        val service = context.context.remote
    val result = service.execute(
        SendRsvpCall(service, centreId, parentId, pin, token)
    )
    val successResult = result as? SuccessResult<*>
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return@flow
    }
    // A null or empty payload leaves this list empty, and a SuccessResult of the empty list is
    // still emitted.
    val data = ArrayList<ReportModel>()
    (successResult.data as List<ReportEntity>?)
        ?.takeIf { it.isNotEmpty() }
        ?.forEach { item ->

            data.add(
                    ReportModel.copy(ReportModel(), null, item.child ?: "", null, null, item.childId ?: "", null, null, null,
                        (1 shl 4 or (1 shl 8)).inv(), -1).apply { selected = true }
            )

            item.sleep?.takeIf { it.isNotEmpty() }?.let { sleeps ->
                if (sleeps.size > 1) {
                        // Sorts the entity's own sleep list in place, ascending by
                        // dateAdded?.date; compareBy puts records with a null date first. A single
                        // record needs no sort.
                        sleeps.sortWith(compareBy { it.dateAdded?.date })
                }
                // Sleep records take the child and date of the report they belong to
                sleeps.forEach { sleep ->
                    sleep.apply {
                        attendanceDate = item.attendanceDate
                        childId = item.childId
                        child = item.child
                    }
                        data.add(toReportModel(sleep))
                }
            }
        }
    emit(SuccessResult(data))
    } }
}
