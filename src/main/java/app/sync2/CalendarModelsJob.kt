/*
 * Inserts a list of calendar models concurrently, with one async task per model, and emits a
 * single Boolean once every task has finished.
 */
package app.sync2

import au.com.dortelio.domain.model.CalendarModel
import remote.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector

class CalendarModelsJob(
    private val models: List<CalendarModel>,
    private val collector: FlowCollector<Boolean>,
    private val mode: Int,
    private val config: ApiClient
) {

    suspend fun CoroutineScope.execute() {
        val deferredList = models.map { model ->
            async {
                (InsertCalendarEventAction(model, mode, config, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }

        val insertTasks = deferredList.awaitAll()
        // An empty list emits true because 0 == 0. awaitAll throws if any insertion throws, so
        // nothing is emitted in that case.
        collector.emit(insertTasks.size == models.size)
    }
}
