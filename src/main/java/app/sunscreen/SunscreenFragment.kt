package app.sunscreen

import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.report.sunscreen.SunscreenViewModel
import je.ItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.listing.SessionPrefs
import app.ui.base.emitResult
import java.util.Date

class SunscreenFragment : BaseRoomReportFragment(),
    ItemClickListener {

    val viewModel by viewModels<SunscreenViewModel>()

    override fun observeViewModel() {
        viewModel.uiState.asLiveData().observe(this) { state ->
            when (state) {
                is SunscreenUiState.Loading -> showLoadingState()
                is SunscreenUiState.HideRefresh -> hideRefreshIndicator()
                is SunscreenUiState.Success -> showSuccessState(state.data)
                is SunscreenUiState.Error -> showErrorState(state.message)
            }
        }

        viewModel.events.asLiveData().observe(this) { event ->
            when (event) {
                is SunscreenEvent.Loading -> showLoadingState()
                is SunscreenEvent.ShowMessage -> showMessage(event.message)
            }
        }
    }

    override fun showLoadingState() {
        loadingView().visibility = View.VISIBLE
        populateRoomSpinner(-1, (requireActivity() as ReportActivity).selectedItems)
    }

    override fun onChildItemClicked(
        currentPosition: Int,
        view: View,
        obj: Any?,
    ) {
        val report = obj as ReportModel
        // This trim strips every character up to and including space at both ends, control
        // characters too.
        val time = searchInput().text.toString().trim { it <= ' ' }
        val sunscreenViewModel = viewModel
        val userId = SessionPrefs.userId
        val centreId = SessionPrefs.centreId
        val userToken = SessionPrefs.userToken
        val centreName = SessionPrefs.centreName
        // Collected in viewModelScope, so the upload outlives this fragment's view; results go to
        // the events stream, not the list state.
        sunscreenViewModel.recordRepository
            .recordSunscreen(centreId, userId, userToken, centreName, report, time)
            .flowOn(Dispatchers.IO)
            .onEach { sunscreenViewModel.emitResult(sunscreenViewModel.mutableEvents, it) }
            .launchIn(sunscreenViewModel.viewModelScope)
    }

    override fun refreshReports(isNeedAppend: Boolean) {
        val selectedPosition = roomSpinner().selectedItemPosition
        swipeRefresh().isRefreshing = false
        // Spinner position 0 means no room filter and sends "-"; otherwise rooms() must stay
        // index-aligned with the spinner entries.
        val classId =
            if (selectedPosition != 0 && isRoomFilterEnabled()) rooms()[selectedPosition].id else "-"
        val sunscreenViewModel = viewModel
        // Only today's reports are requested, with the date taken in the device's local time zone.
        val reportDate = DateFormat.format("yyyy-MM-dd", Date()).toString()
        val userId = SessionPrefs.userId
        val centreId = SessionPrefs.centreId
        val userToken = SessionPrefs.userToken
        // Results replace the list UI state, unlike sunscreen records, which only raise events.
        sunscreenViewModel.reportRepository
            .getReports(
                centreId,
                userId,
                userToken,
                false,
                false,
                reportDate,
                classId,
                isSunscreenReport = true,
            )
            .onEach { sunscreenViewModel.emitResult(sunscreenViewModel.mutableUiState, it) }
            .launchIn(sunscreenViewModel.viewModelScope)
    }
}
