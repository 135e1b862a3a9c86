/*
 * Shows the time sheets for one date in a list and lets the user refresh, re-sort and update them.
 * setupListeners must run first: it reads the date from the arguments, builds the list and its
 * adapter, hooks swipe-to-refresh to loadTimeSheets and starts the first load. Loads and item
 * updates go through the view model's repository with the session's centre, user and token, and
 * their results are collected in the view model's scope. The sort receiver works on the shared
 * sheets list and is registered only between onResume and onPause, so sort broadcasts sent while
 * paused are not seen.
 */
package au.com.dortelio.ui.obtarex

import app.obtarex.getObtaRex
import app.obtarex.updateTimeSheet
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import databinding.ContentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.ItemClickListener
import au.com.dortelio.R
import me.SessionHolder
import app.obtarex.HiltFragmentBase
import app.obtarex.StaffTimeSheetAdapter
import app.obtarex.ObtaRexObserver

class ObtaRexFragment : HiltFragmentBase<ContentBinding>(), ItemClickListener {
    val viewModel: ObtaRexViewModel by viewModels()

    lateinit var adapter: StaffTimeSheetAdapter

    /**
     * Replaced in setupListeners by the "BUNDLE_TIME_SHEET_DATE" argument, which is null when
     * there are no arguments or the key is missing; the value goes to the adapter and to every
     * load.
     */
    var date: String? = ""
    var sheets: MutableList<TimeSheetModel> = mutableListOf()

    /**
     * Re-sorts the already loaded sheets in place of a reload whenever the sort broadcast arrives,
     * reading the mode from ObtaRexActivity.sortMode.
     */
    val mUpdateSortReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?
            ) {
                binding.progressBar.visibility = View.VISIBLE
                var list = sheets
                val sortMode = ObtaRexActivity.sortMode

                // An empty list skips sorting and is pushed to the adapter unchanged. Mode 0
                // orders by staff name, then report date; any other mode orders by report date,
                // then name. For rows Bob, Ann (later) and Ann (earlier), mode 0 gives Ann
                // (earlier), Ann (later), Bob, while another mode puts the earliest date first
                // whatever the name.
                if (list.isNotEmpty()) {
                    val newList =
                        when (sortMode) {
                            DEFAULT_SORT_MODE -> {
                                list.sortedWith(
                                    compareBy<TimeSheetModel>({ it.staffName }, { it.reportDate })
                                )
                            }

                            else -> {
                                list.sortedWith(
                                    compareBy<TimeSheetModel>({ it.reportDate }, { it.staffName })
                                )
                            }
                        }
                    // sortedWith returns a read-only List, so it is copied into an ArrayList to
                    // fit the MutableList type of sheets.
                    list =
                        ArrayList(newList)
                }

                sheets = list
                adapter.setItems(list)
                adapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContentBinding {
        return ContentBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        // The fragment is the lifecycle owner, so each observer gets updates only while it is at
        // least started and is removed when it is destroyed; the second argument, 0 or 1, tells
        // the two observers apart.
        viewModel.sortState.asLiveData().observe(
            this,
            ObtaRexObserver(this, 0)
        )
        viewModel.loadingState.asLiveData().observe(
            this,
            ObtaRexObserver(this, 1)
        )
    }

    override fun setupListeners() {
        date =
            arguments?.getString(
                "BUNDLE_TIME_SHEET_DATE"
            )
        val activity = baseActivity
        val recyclerView: RecyclerView? = binding.recyclerView
        val recyclerViewBg = R.color.screen_bg
        val layoutManager: LinearLayoutManager =
            LinearLayoutManagerWrapper(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
        // Dividers use the screen background colour and are left off after the last row.
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = layoutManager
            if (recyclerViewBg > 0) {
                val decoration =
                    MaterialDividerItemDecoration(
                        activity,
                        null,
                        layoutManager.orientation
                    )
                decoration.setDividerColor(ContextCompat.getColor(activity, recyclerViewBg))
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }
        }

        // Built after date is read so it gets the argument value; the receiver uses this lateinit
        // field and throws if it runs before this point.
        adapter =
            StaffTimeSheetAdapter(
                baseActivity,
                date,
                this
            )
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadTimeSheets() }

        loadTimeSheets()
    }

    /**
     * Shows the progress bar and requests the sheets for date; each emitted result is cast to
     * ApiResult<Any> and handed to an ObtaRexSortCollector. This method does not hide the bar
     * again.
     */
    fun loadTimeSheets() {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.timeSheetRepository.getObtaRex(
            SessionHolder.getCentreId(),
            SessionHolder.getUserId(),
            SessionHolder.getToken(),
            date
        ).onEach { app.obtarex.ObtaRexSortCollector(viewModel)(it as api.ApiResult<Any>) }
            .launchIn(viewModel.viewModelScope)
    }

    override fun onItemClick(
        position: Int,
        view: View,
        item: Any?
    ) {
        // A null item or one of another type throws here.
        val model = item as TimeSheetModel
        // Sends the tapped sheet as an update with the session's centre, user name, user id and
        // token; results go to an ObtaRexLoadingCollector.
        viewModel.timeSheetRepository.updateTimeSheet(
            SessionHolder.getCentreId(),
            SessionHolder.getUserName(),
            SessionHolder.getUserId(),
            SessionHolder.getToken(),
            model
        ).onEach { app.obtarex.ObtaRexLoadingCollector(viewModel)(it as api.ApiResult<Any>) }
            .launchIn(viewModel.viewModelScope)
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(
            mUpdateSortReceiver
        )
    }

    override fun onResume() {
        super.onResume()
        // Only broadcasts with this action reach mUpdateSortReceiver; registering again on each
        // resume works because onPause removed it.
        val filter =
            IntentFilter(
                "intent_staff_time_sheet_sort"
            )
        LocalBroadcastManager.getInstance(baseActivity).registerReceiver(
            mUpdateSortReceiver,
            filter
        )
    }

    private companion object {
        const val DEFAULT_SORT_MODE = 0
    }
}
