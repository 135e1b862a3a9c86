/*
 * Loads one excursion and reports the load as Loading, then as a success or an error.
 * loadExcursion runs the remote call for the session's centre, user and token on the IO
 * dispatcher. It keeps the first returned item as a DiaryModel and hands every emission to
 * ExcursionFlowCollector.
 */
package au.com.dortelio.ui.excursion

import app.sync2.ConfigHolder
import app.sync2.ReportRequests
import androidx.lifecycle.viewModelScope
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.excursion.ExcursionFlowCollector
import app.mapper.toDiaryModel
import app.sync.call
import app.sync.remote
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.SessionHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import model.OptionalFieldsModel

/**
 * The excursion screen's view model: configHolder sends the signed excursion form, repository
 * loads the excursion. resultState holds the load's state, resultFlow the send's results.
 */
class ExcursionViewModel(
    @JvmField val configHolder: ConfigHolder,
    @JvmField val repository: ReportRequests,
) : BaseViewModel() {
    @JvmField val resultState = MutableStateFlow<Any?>(OptionalFieldsModel(false, true, null, null, null, 29))
    /**
     * No replay or buffer: a result emitted while nothing collects is dropped.
     */
    @JvmField val resultFlow = MutableSharedFlow<Any?>()

    /** Loads the excursion (children/getexcursion/{centreid}/{excursionId}/{uid}/{tkn}) into resultState. */
    fun loadExcursion(excursionId: String) {
        flow {
            emit(Loading<Any>())
            val result = repository.channelHolder.remote.call {
                getChildExcursion(SessionHolder.getCentreId(), excursionId, SessionHolder.getUserId(), SessionHolder.getUserToken())
            }
            // A failed call, null data or an empty list all give null here.
            val excursion = (result as? SuccessResult)?.data?.firstOrNull()?.toDiaryModel()
            // So an empty success is reported as an error with the call's code and message.
            emit(if (excursion != null) SuccessResult(excursion) else ErrorResult<Any>(result.code, result.message))
        }.flowOn(Dispatchers.IO).onEach(ExcursionFlowCollector(this)).launchIn(viewModelScope)
    }
}
