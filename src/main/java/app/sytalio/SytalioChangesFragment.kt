/*
 * Shows per-child change reports for a selected room inside ReportActivity. loadData links three
 * view-model flows to the screen. The room spinner, pull-to-refresh and onVisibilityChanged load
 * the child list into uiState. Tapping a child's name loads that child's changes into
 * sytalioState, and tapping the other row field opens a popup menu.
 */
package app.sytalio

import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.listboard.MultiTypeAdapter
import app.ui.base.handleResult
import au.com.dortelio.R
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.report.nappychanges.SytalioViewModel
import au.com.dortelio.ui.report.reports.ReportActivity
import checks.Checks
import listeners.ItemClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.SessionHolder
import popup.FilterPopupMenu
import java.util.Calendar
import java.util.Date

class SytalioChangesFragment : BaseHiltSytalioFragment(), ItemClickListener {
    val viewModel: SytalioViewModel by viewModels()

    companion object {
        // Spinner position that means no room filter; it is sent as "-".
        const val INITIAL_INDEX = 0
    }

    lateinit var adapter: MultiTypeAdapter

    override fun loadData() {
        // Each flow is observed with this fragment as lifecycle owner; the second argument tells
        // SytalioChangesObserver which of the three flows it receives.
        Checks.asLiveData(viewModel.uiStateFlow).observe(this, SytalioChangesObserver(this, 0))
        Checks.asLiveData(viewModel.sytalioCountFlow).observe(this, SytalioChangesObserver(this, 1))
        Checks.asLiveData(viewModel.sytalioStateFlow).observe(this, SytalioChangesObserver(this, 2))
    }

    override fun setupListeners() {
        llSytalioTime.visibility = View.VISIBLE
        // Throws ClassCastException if the host activity is not a ReportActivity.
        populateRooms(-1, (baseActivity as ReportActivity).selectedItems)
        refreshLayout.setOnRefreshListener {
            onVisibilityChanged(true)
        }
    }

    override fun onItemClick(position: Int, view: View, data: Any?) {
        // A click whose data is not a UserModel fails here; view ids other than the two below are
        // ignored.
        val user = data as UserModel
        if (view.id == R.id.item_report_tv_name) {
            val model = viewModel
            val childId = user.id
            val centreId = SessionHolder.getCentreId()
            val userId = SessionHolder.getUserId()
            val token = SessionHolder.getToken()
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Requests only today's changes, with the date as year-month-day text.
            val date = DateFormat.format("yyyy-MM-dd", calendar.time).toString()
            // Per-child changes go to sytalioState, not uiState, so the child list is left
            // untouched.
            model.sytalioRepository.getSytalioChanges(centreId, userId, token, childId, date)
                .onEach { handleResult(model, model.sytalioState, it) }
                .launchIn(model.viewModelScope)
        } else if (view.id == R.id.item_report_tv_sytalio) {
            val popup = FilterPopupMenu(requireContext(), view)
            popup.setOnMenuItemClickListener(SytalioMenuItemClickListener(user, this, position))
            popup.inflate(R.menu.menu_sytalio_changes_full)
            popup.show()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        val index = spnRoom.selectedItemPosition
        refreshLayout.isRefreshing = false
        // Position 0, or no rooms, sends "-"; position 2 with rooms loaded sends rooms[2].id.
        val id = if (index == INITIAL_INDEX || !hasRooms()) "-"
        else (rooms[index] as RoomModel).id
        val model = viewModel
        val userId = SessionHolder.getUserId()
        val centreId = SessionHolder.getCentreId()
        val token = SessionHolder.getToken()
        // Each call launches a new collection in the view model's scope, so it outlives this
        // fragment's view and repeated refreshes run side by side.
        model.savedStateHandle.getChildren(centreId, userId, token, id, true)
            .onEach { handleResult(model, model.uiState, it) }
            .launchIn(model.viewModelScope)
    }
}
