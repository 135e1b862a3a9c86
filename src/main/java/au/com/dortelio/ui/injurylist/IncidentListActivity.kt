/*
 * Shows the signed-off state of incident reports as a pull-to-refresh list, opens a report for
 * editing in GalneZaActivity and reloads the list whenever that screen returns. Every reload goes
 * through loadIncidents, which reads the session, asks the repository for reports with the current
 * status and hands each emission to IncidentListCollector with the list view model. The two view
 * models feed the screen through observers registered in initViews, and callbacks from other
 * screens or view models only ever end in another call to loadIncidents.
 */
package au.com.dortelio.ui.injurylist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.ui.galneza.GalneZaActivity
import au.com.dortelio.ui.galneza.GalneZaViewModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.incident2.IncidentListCallback
import app.incident2.IncidentListCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.android.material.divider.MaterialDividerItemDecoration
import databinding.IncidentListBinding
import listeners.ItemClickListener
import au.com.dortelio.R
import me.SessionHolder

class IncidentListActivity : Hilt_IncidentListActivity<IncidentListBinding>(), ItemClickListener {

    /**
     * Sent as the report type on every fetch and never changed here, so the list always asks for
     * "unsigned" reports.
     */
    private var status: String = "unsigned"

    private val incidentListViewModel: IncidentListViewModel by viewModels()

    private val galneZaViewModel: GalneZaViewModel by viewModels()

    override fun initViews() {
        // Any new list state, whatever its content, ends the refresh animation started by
        // loadIncidents.
        incidentListViewModel.state.asLiveData().observe(this) {
            binding.srl.isRefreshing = false
        }

        // Each new GalneZa UI state triggers a fresh fetch of the list.
        galneZaViewModel.uiState.asLiveData().observe(this) {
            loadIncidents()
        }
        // The loaded list fills the adapter; a loaded report opens its details.
        incidentListViewModel.state.asLiveData().observe(this, IncidentListCallback(this, 0))
        galneZaViewModel.events.asLiveData().observe(this, IncidentListCallback(this, 1))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.imvBack.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.imvFunction.setImageResource(R.drawable.ic_action_add)
    }

    override fun initData() {
        val dividerColor = R.color.upload_edt_hint
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
        val recyclerView = binding.rv
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = manager
        // Resource ids are positive, so the divider is added whenever a colour resource is set;
        // the last row gets no divider.
        if (dividerColor > 0) {
            val decoration = MaterialDividerItemDecoration(this, null, manager.orientation)
            decoration.setDividerColor(ContextCompat.getColor(this, dividerColor))
            decoration.isLastItemDecorated = false
            recyclerView.addItemDecoration(decoration)
        }
        binding.rv.setSwipeMode(1)
        // Starts the spinner before the first load; the state observer clears it.
        binding.srl.isRefreshing = true
        binding.srl.setOnRefreshListener { loadIncidents() }
        binding.llFilter.setOnClickListener { loadIncidents() }
    }

    fun loadIncidents() {
        binding.srl.isRefreshing = true
        val viewModel = incidentListViewModel
        val centreId = SessionHolder.getCentreId()
        val staffId = SessionHolder.getUserId()
        val token = SessionHolder.getUserToken()
        // Each call launches a new collection in the view model scope, so repeated refreshes can
        // overlap and outlive this activity's views.
        viewModel.repository.fetchReportByType(centreId, staffId, token, status)
            .onEach { IncidentListCollector(viewModel, it as ApiResult<*>) }
            .launchIn(viewModel.viewModelScope)
    }

    override fun onItemClick(
        position: Int,
        view: View,
        item: Any?
    ) {
        val incidentItem = item as InjuryModel
        val id = incidentItem.id

        // The edit button opens GalneZaActivity with the report id; a click anywhere else only
        // loads the report, which the events observer then handles.
        if (view.id == R.id.item_injury_btn_edit) {
            val intent = Intent(this, GalneZaActivity::class.java)
            intent.putExtra("intent_injury_edit", id)
            reportLauncher.launch(intent)
        } else {
            galneZaViewModel.loadReport(id)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts; the result
     * code is ignored and any return reloads the list.
     */
    val reportLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        loadIncidents()
    }

    override fun inflateBinding(): IncidentListBinding {
        return IncidentListBinding.inflate(layoutInflater)
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        loadIncidents()
    }

    companion object {
        /**
         * Exposed as a static Java field.
         */
        @JvmField val defaultId = 0
    }

    /**
     * Opens GalneZaActivity with no report id, and its return reloads the list like an edit does.
     */
    override fun showConnectionError() {
        reportLauncher.launch(Intent(this, GalneZaActivity::class.java))
    }
}
