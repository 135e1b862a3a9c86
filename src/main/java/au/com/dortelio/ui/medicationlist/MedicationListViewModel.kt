package au.com.dortelio.ui.medicationlist

import androidx.lifecycle.MutableLiveData
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toMedicationModel
import app.sync.ContextHolder
import app.sync2.RequestFactory
import app.ui.base.BaseViewModel
import app.ui.clicks.GetMedicationsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The centre's medications, a page at a time; each load result is posted to LiveData. */
class MedicationListViewModel(val repository: RequestFactory) : BaseViewModel() {
    @JvmField
    val LiveData = MutableLiveData<Any?>()
}

/**
 * Loads one page (GET centre/medication/{centreId}/{uid}/{tkn}/{filter}/{skip}/{limit}): Loading,
 * then the page with [loadMore] passed back, or the error.
 */
fun RequestFactory.getMedications(
    centreId: String, userId: String, token: String, filter: String, page: Int, limit: Int, loadMore: Boolean,
): Flow<ApiResult<GetMedicationsResult>> = flow {
    emit(Loading())
    try {
        val api = (context.value as ContextHolder).binding
        val response = api.getCentreMedication(centreId, userId, token, filter, page * limit, limit)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            emit(SuccessResult(GetMedicationsResult(ArrayList(body.map { it.toMedicationModel() }), loadMore)))
        } else {
            emit(ErrorResult(message = response.message()))
        }
    } catch (e: Exception) {
        emit(ErrorResult(message = e.message))
    }
}
