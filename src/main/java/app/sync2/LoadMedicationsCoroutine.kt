/*
 * Loads medications into a flow. It emits Loading, runs LoadMedicationsBlock on the remote of
 * channelHolder with the child, date and room filters, then emits the mapped models or an
 * ErrorResult with the result's message resource and text.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.LoadMedicationsBlock
import app.sync.remote
import au.com.dortelio.entity.MedicationEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

suspend fun loadMedicationsCoroutine(
    apiHolder: ReportRequests,
    childId: String?,
    fromDate: String?,
    toDate: String?,
    roomId: String?,
    flowCollector: FlowCollector<ApiResult<Any?>>
) {
    flowCollector.emit(Loading())
    val apiResult = apiHolder.channelHolder.remote.let { it.execute(LoadMedicationsBlock(it, childId, fromDate, toDate, roomId, null)) }
    when (apiResult) {
        is SuccessResult<*> -> {
            // Null data stays null, so success can emit null; an element that is not a
            // MedicationEntity throws ClassCastException.
            val posts = (apiResult.data as List<*>?)?.map { EntityMapper.toMedicationModel(it as MedicationEntity) }
            flowCollector.emit(SuccessResult(posts))
        }
        else -> apiResult.apply { flowCollector.emit(ErrorResult(apiResult.messageRes, apiResult.message)) }
    }
}
