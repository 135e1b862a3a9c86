/*
 * Shows a list of reports for a selected room and starts a SaveReportTask when a list item is
 * clicked, with JalteNiaViewModel holding the results. onRefreshData loads today's reports for the
 * chosen room and routes each result through TemperatureFetchCoroutine into the view model's UI
 * state. onItemClick builds a save task from session values, the clicked ReportModel and the time
 * text, and routes its results through TemperatureHistoryCoroutine into the view model's events.
 * observeViewModel watches both streams, and setupViews wires the scroll bar, the room spinner and
 * swipe-to-refresh.
 */
package app.jaltenia

import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.report.jaltenia.JalteNiaViewModel
import com.google.android.gms.internal.ads.kn0
import com.turingtechnologies.materialscrollbar.AlphabetIndicator
import me.SessionHolder as SessionManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date
import listeners.ItemClickListener
import app.sync2.ReportRequestFactory as ReportRequests
import app.sync2.TemperatureReporter as SaveReportTask
import app.view.util.l0_2

class JalteNiaFragment : BaseReportFragment(), ItemClickListener {
    private val viewModel: JalteNiaViewModel by viewModels()

    override fun onInit() {}

    override fun observeViewModel() {
        // Both streams use the same observer class; the second argument, 0 for uiState and 1 for
        // events, is the only difference.
        j0.h_2.c(viewModel.uiState).observe(this, JalteNiaObserver(this, 0))
        j0.h_2.c(viewModel.events).observe(this, JalteNiaObserver(this, 1))
    }

    override fun setupViews() {
        this.progressBar.visibility = View.VISIBLE
        // binding!! throws if the binding has not been assigned yet, so this must run only after
        // it is set.
        binding!!.scrollBar.visibility = View.VISIBLE

        var indicator = AlphabetIndicator(requireActivity())
        var scrollBar = binding!!.scrollBar
        // Attach the indicator now if laid out, otherwise once the next layout pass happens
        if (l0_2.b(scrollBar)) {
            scrollBar.j(indicator, true)
        } else {
            // Removing the listener held in M0 before adding and storing the new one keeps
            // repeated setupViews calls from stacking layout listeners.
            scrollBar.run { removeOnLayoutChangeListener(M0) }
            scrollBar.run { addOnLayoutChangeListener(View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scrollBar.j(indicator, true) }.also { M0 = it }) }
        }
        scrollBar.X0 = true

        // The host activity must be a ReportActivity, or this cast throws.
        val report =  (requireActivity() as ReportActivity).selectedItems
        setupRoomSpinner(-1, report)
        this.swipeRefresh.setOnRefreshListener { onRefreshData(true) }
    }

    override fun onItemClick(position: Int, itemView: View, data: Any?) {
        val time = binding!!.tvTime.text.toString()
        // A null or non-ReportModel item makes this cast throw before any work is started.
        data as ReportModel
        val viewModel = this.viewModel
        // Collection runs in viewModelScope, so an unfinished save is cancelled when the view
        // model is cleared.
        kn0.J(flow(SaveReportTask(viewModel.temperatureRepository, SessionManager.getCentreId(), SessionManager.getUserId(), SessionManager.getUserToken(), SessionManager.getCentreName(), SessionManager.getUsername(), data, time, null)), kotlinx.coroutines.Dispatchers.IO).onEach(TemperatureHistoryCoroutine(viewModel)).launchIn(viewModel.viewModelScope)
    }

    override fun onRefreshData(key: Boolean) {
        var roomId: String
        val position = this@JalteNiaFragment.roomSpinner.selectedItemPosition
        // The pull-to-refresh spinner is stopped at once, not when the load finishes.
        this@JalteNiaFragment.swipeRefresh.isRefreshing = false
        // Position 0 or an empty room list sends "-" as the room id; otherwise, at position 2 for
        // example, the id of roomList[2] is sent.
        if (position != 0 && hasRooms()) {
            roomId = (roomList[position] as RoomModel).id
        } else {
            roomId = "-"
        }
        val value = this.viewModel
        // Today's date in the device's default time zone, written as a four-digit year, then month
        // and day, joined by hyphens.
        val value2 = DateFormat.format("yyyy-MM-dd", Date()).toString()
        ReportRequests.`loadReports$default`(value.repository, SessionManager.getCentreId(), SessionManager.getUserId(), SessionManager.getUserToken(), false, false, value2, roomId, null, true, 128).onEach(TemperatureFetchCoroutine(value)).launchIn(value.viewModelScope)
    }
}
