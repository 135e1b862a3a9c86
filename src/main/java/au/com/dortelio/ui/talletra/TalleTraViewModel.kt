/*
 * Runs the casual-booking load and the cancel request as cold flows on Dispatchers.IO, collected
 * in viewModelScope. cache holds the list state for the screen, and repository carries
 * cancellation results. Each call to loadCasuals or cancelCasual starts a fresh collection;
 * earlier ones are not cancelled.
 */
package au.com.dortelio.ui.talletra

import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.norrotia.CancelBookingResult
import app.sync2.ApiCallFactory
import app.sync2.BookingCanceller
import app.sync2.SyncCentreAction
import app.sync2.TokenHolder
import app.talletra.TalleTraLoadContinuation
import app.talletra.TalleTraResultContinuation
import app.ui.base.BaseViewModel
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.CasualModel
import flow.DiaryCache
import flow.DiaryRepository
import flow.FlowFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.OptionalFieldsModel

/**
 * The parent's booked casual days: [cache] holds the list (booked days and wait-list entries),
 * [repository] the result of a cancellation, after which the list is loaded again.
 */
class TalleTraViewModel(
    @JvmField val tokenHolder: TokenHolder,
    @JvmField val callFactory: ApiCallFactory,
) : BaseViewModel() {
    /**
     * A state flow, so an observer that attaches late still gets the latest list state, starting
     * from this default model.
     */
    @JvmField val cache: DiaryCache = FlowFactory.stateFlow(OptionalFieldsModel(false, true, null, null, null, 29))
    @JvmField val repository: DiaryRepository = FlowFactory.sharedFlow(0, null, 7)

    /**
     * flowOn moves the flow block onto Dispatchers.IO. Each emitted value is handed to
     * TalleTraLoadContinuation, and launchIn ties the collection to viewModelScope, so it stops
     * when the view model is cleared.
     */
    fun loadCasuals() {
        flow<ApiResult<Any?>> {
            SyncCentreAction(tokenHolder, SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken())
        }.flowOn(Dispatchers.IO).onEach { TalleTraLoadContinuation(it) }.launchIn(viewModelScope)
    }

    fun cancelCasual(casual: CasualModel) {
        // The request uses the session's centre, user and token together with the tapped booking's
        // child, room and attendance date.
        val canceller = BookingCanceller(callFactory, SessionPrefs.getCentreId(), SessionPrefs.getUserId(),
            SessionPrefs.getUserToken(), casual.childId, casual.roomId, casual.attendanceDate)
        // The canceller is invoked with the flow's collector, so anything it emits goes down the
        // same IO-to-onEach chain.
        flow<ApiResult<CancelBookingResult?>> { canceller(this) }
            .flowOn(Dispatchers.IO).onEach { TalleTraResultContinuation(it) }.launchIn(viewModelScope)
    }

    /**
     * Reloads the list by starting a new loadCasuals collection.
     */
    fun refreshAfterCancel() = loadCasuals()
}
