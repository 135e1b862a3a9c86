/*
 * Lists the weekly timesheets for the date given in the fragment arguments and submits a timesheet
 * when it is tapped. setupListeners reads that date, sets up the RecyclerView and pull-to-refresh,
 * then starts the first load. loadTimeSheets and onItemClick each launch a repository flow in
 * viewModelScope. Their collectors hand the results to the view model's weekly and submit flows,
 * and loadData observes the weekly and submit states.
 */
package app.timesheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listboard.MultiTypeAdapter
import app.sync2.loadTimeSheets
import listeners.ItemClickListener
import app.ui.listing.SessionPrefs
import au.com.dortelio.R
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import databinding.ContentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyWeeklyTimeSheetsFragment : BaseHiltFragment<ContentBinding>(), ItemClickListener {
    private val viewModel: MyWeeklyTimeSheetsViewModel by viewModels()
    lateinit var adapter: MultiTypeAdapter
    private var date: String? = ""
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContentBinding {
        return ContentBinding.inflate(inflater, container)
    }

    override fun loadData() {
        // Both observers use the same class and differ only in the second argument: 0 for the
        // weekly state and 1 for the submit state.
        viewModel.weeklyState.asLiveData().observe(this, LiveDataObserver(this, 0))
        viewModel.submitState.asLiveData().observe(this, LiveDataObserver(this, 1))
    }

    override fun setupListeners() {
        // The date must be stored here before loadTimeSheets runs, because that method requires it
        // to be non-null.
        date = arguments?.getString("BUNDLE_TIME_SHEET_DATE")
        val activity = baseActivity
        val dividerColor = R.color.screen_bg
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
        val recyclerView: RecyclerView? = binding.recyclerView
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = manager
            if (dividerColor > 0) {
                val decoration = MaterialDividerItemDecoration(activity, null, manager.orientation)
                decoration.dividerColor = ContextCompat.getColor(activity, dividerColor)
                // No divider is drawn after the final row.
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }
        }
        adapter = MultiTypeAdapter(baseActivity, this, 10)
        binding.recyclerView.adapter = adapter
        // Pulling to refresh reruns the same load with the stored date.
        binding.swipeRefreshLayout.setOnRefreshListener { loadTimeSheets() }
        loadTimeSheets()
    }

    fun loadTimeSheets() {
        binding.progressView.setVisibility(View.VISIBLE)
        // Throws NullPointerException if the fragment was created without a BUNDLE_TIME_SHEET_DATE
        // argument.
        val selectedDate = date!!
        // Session values supply the centre, user and token. The flow runs on the IO dispatcher.
        // Each call starts a new collection in viewModelScope, which lasts until the flow ends or
        // the view model is cleared.
        viewModel.timesheetRepository
            .loadTimeSheets(
                SessionPrefs.getCentreId(),
                SessionPrefs.getUserId(),
                SessionPrefs.getUserToken(),
                selectedDate
            )
            .flowOn(Dispatchers.IO)
            .onEach(MyWeeklyTimeSheetsHeaderCollector(viewModel))
            .launchIn(viewModel.viewModelScope)
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // Any item that is not a TimeSheetModel, including null, fails this cast with an
        // exception.
        val model = item as TimeSheetModel
        // Unlike the load, no flowOn is applied here, so the upstream work runs in the
        // viewModelScope context.
        viewModel.repository
            .submitTimeSheet(
                SessionPrefs.getCentreId(),
                SessionPrefs.getCentreName(),
                SessionPrefs.getUserToken(),
                SessionPrefs.getUserId(),
                model
            )
            .onEach(MyWeeklyTimeSheetsJobsCollector(viewModel))
            .launchIn(viewModel.viewModelScope)
    }

    private fun setJobs(data: Any?) {
        when (data) {
            is List<*> -> {
                // An empty list is skipped, so the adapter is left unchanged.
                if (!data.isNullOrEmpty()) {
                    adapter.addAll(data)
                }
            }
        }
    }

    private fun setData(data: Any?) {
        when (data) {
            is TimeSheetModel -> {
                adapter.add(data)
                // An empty string is added right after each model as a second adapter entry.
                adapter.add("")
            }
        }
    }
}
