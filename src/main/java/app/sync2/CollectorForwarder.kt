/*
 * Runs a CalendarModelsJob for the given models inside coroutineScope, so invoke suspends until
 * that job and any coroutines it launches in the scope have finished.
 */
package app.sync2

import api.ApiResult
import remote.ApiClient
import au.com.dortelio.domain.model.CalendarModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CollectorForwarder(
    private val modelList: List<*>,
    private val mediaType: Int,
    private val requestApi: ApiClient
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Boolean?>>) {
        coroutineScope { with(CalendarModelsJob(modelList as List<CalendarModel>, collector as FlowCollector<Boolean>, mediaType, requestApi)) { execute() } }
    }
}
