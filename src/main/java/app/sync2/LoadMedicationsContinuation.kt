/*
 * Loads a page of medications as a flow: it emits Loading, runs GetMedicationsQuery through the
 * remote holder of the dispatch store, then emits either the mapped models or an error.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.GetMedicationsQuery
import app.sync.remote
import app.mapper.toMedicationModel
import app.ui.clicks.GetMedicationsResult
import au.com.dortelio.entity.MedicationEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<GetMedicationsResult>>.loadMedications(
    context: CentreRequests,
    centreId: String,
    userId: String,
    token: String,
    mediaUrl: String,
    limit: Int,
    offset: Int,
    isLoadMore: Boolean,
) {
    emit(Loading())
    val holder = context.dispatchStore.remote
    val result = holder.execute(
        GetMedicationsQuery(
            limit,
            offset,
            holder,
            centreId,
            userId,
            token,
            mediaUrl
        )
    )

    if (result is SuccessResult<*>) {
        // Entities are mapped into an ArrayList of models, null data stays null, and isLoadMore is
        // passed through untouched for the caller.
        emit(
            SuccessResult(
                GetMedicationsResult(
                    result.data?.mapTo(ArrayList()) { it.toMedicationModel() },
                    isLoadMore
                )
            )
        )
    } else {
        // Only the message is forwarded here, not the result code.
        emit(ErrorResult(message = result.message))
    }
}
