/*
 * Renders a room report screen for sunscreen records and writes new records when a report is
 * tapped. observeViewModel links the view model's uiState and events flows to the screen, and both
 * user paths feed those flows. A tap records sunscreen into mutableEvents, which usually ends in
 * refreshReports, and refreshReports loads today's reports into mutableUiState. All requests read
 * the user, centre and token from SessionPrefs at call time.
 */
package app.sunscreen

import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.report.sunscreen.SunscreenViewModel
import listeners.ItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.listing.SessionPrefs
import app.ui.base.emitResult
import app.sync2.ReportRequestFactory
import model.OptionalFieldsModel
import java.util.Date

class SunscreenFragment : BaseRoomReportFragment(),
    ItemClickListener {

    val viewModel by viewModels<SunscreenViewModel>()

    override fun observeViewModel() {
        // The view models hold OptionalFieldsModel states: loading, an error, or the loaded data.
        viewModel.uiState.asLiveData().observe(this) { state ->
            if (state !is OptionalFieldsModel) return@observe
            // The branches are checked in order and the first match wins, so a state that has both
            // an error and data shows the error.
            when {
                state.isSuccess -> showLoadingState()
                state.code != null || state.message != null -> showErrorState(state.message)
                state.data != null -> showSuccessState(state.data)
                else -> hideRefreshIndicator()
            }
        }

        viewModel.events.asLiveData().observe(this) { event ->
            if (event !is OptionalFieldsModel) return@observe
            // Any event without a message, such as a finished record, reloads the list without
            // appending.
            when {
                event.isSuccess -> showLoadingState()
                event.message != null -> showMessage(event.message)
                else -> refreshReports(false)
            }
        }
    }

    override fun showLoadingState() {
        loadingView().visibility = View.VISIBLE
    }

    override fun onChildItemClicked(
        currentPosition: Int,
        view: View,
        obj: Any?,
    ) {
        // This cast fails if obj is null or not a ReportModel.
        val report = obj as ReportModel
        // The trim removes spaces and any control characters at each end, and the result is sent
        // as the record's time.
        val time = searchInput().text.toString().trim { it <= ' ' }
        val sunscreenViewModel = viewModel
        val userId = SessionPrefs.getUserId()
        val centreId = SessionPrefs.getCentreId()
        val userToken = SessionPrefs.getUserToken()
        val centreName = SessionPrefs.getCentreName()
        // The flow is launched in viewModelScope, so it belongs to the view model rather than to
        // the fragment's view.
        sunscreenViewModel.sessionRepository
            .recordSunscreen(centreId, userId, userToken, centreName, report, time)
            .flowOn(Dispatchers.IO)
            .onEach { sunscreenViewModel.emitResult(sunscreenViewModel.mutableEvents, it) }
            .launchIn(sunscreenViewModel.viewModelScope)
    }

    override fun refreshReports(isNeedAppend: Boolean) {
        val selectedPosition = roomSpinner().selectedItemPosition
        swipeRefresh().isRefreshing = false
        // Row 0 or a disabled room filter sends "-" in place of a room id, and row 3 sends the id
        // of rooms()[3].
        val classId =
            if (selectedPosition != 0 && isRoomFilterEnabled()) (rooms()[selectedPosition] as RoomModel).id else "-"
        val sunscreenViewModel = viewModel
        // The date uses the device's current local day, for example 2024-03-05.
        val reportDate = DateFormat.format("yyyy-MM-dd", Date()).toString()
        val userId = SessionPrefs.getUserId()
        val centreId = SessionPrefs.getCentreId()
        val userToken = SessionPrefs.getUserToken()
        ReportRequestFactory.`loadReports$default`(
                sunscreenViewModel.repository,
                centreId,
                userId,
                userToken,
                false,
                false,
                reportDate,
                classId,
                null,
                true,
                128,
            )
            .onEach { sunscreenViewModel.emitResult(sunscreenViewModel.mutableUiState, it as api.ApiResult<*>?) }
            .launchIn(sunscreenViewModel.viewModelScope)
    }
}
