/*
 * Builds a flat report list for several children: emits Loading, requests details for all child
 * ids in one batch, then emits each child that has notes, each followed by its notes sorted by
 * report date.
 */
package app.sync2

import api.ApiResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ChildDetailModel
import au.com.dortelio.domain.model.ReportModel
import app.receiver.ApiClient
import com.bumptech.glide.e_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class FetchReportsCoroutine constructor(
    private val models: List<ReportModel>,
    private val dataSource: ApiClient,
    private val centreId: String,
    private val token: String,
    private val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any?>>): Unit {
        collector.emit(Loading())

        val ids = mutableListOf<String>()
        models.forEach {
            ids.add(it.childId)
        }
        val date = e_2.C(Date(System.currentTimeMillis()), "yyyy-MM-dd")
        // coroutineScope returns only after every coroutine started inside it completes, so list
        // holds the finished batch results.
        val list = coroutineScope { BatchRequestLauncher(ArrayList(ids), dataSource, token, userId, centreId, date)(this) }
        val data = mutableListOf<Any>()
        list.forEach {
            // Non-success results and children with null or empty notes are dropped; for child A
            // with notes and child B without, data becomes A followed by A's sorted notes.
            if (it is SuccessResult<*>) {
                val model = it.data as ChildDetailModel?
                if (!model?.notes.isNullOrEmpty()) {
                    (model?.notes as ArrayList<ReportModel>).sortWith { a, b -> ModelComparator.byReportDate.invoke(a, b) as Int }
                    model!!.expanded = true
                    data.add(model)
                    data.addAll(model.notes as Collection<ReportModel>)
                }
            }
        }
        collector.emit(SuccessResult(data))
    }

}
