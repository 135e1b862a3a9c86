/*
 * Shows a paged, filterable list of medications for the current session and opens a detail screen
 * when a row is tapped. initData sets up the list, its divider and the refresh and filter
 * listeners, then requests the first page. loadMedications asks the view model's repository for a
 * page and posts each emitted result to the view model's LiveData, which reaches the observer
 * registered in initViews. Starting a load cancels any earlier load that is still running.
 */
package au.com.dortelio.ui.medicationlist

import app.adapter.MixedItemAdapter
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.R
import au.com.dortelio.domain.model.MedicationModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import bindings.MedicationListBinding
import androidx.core.content.ContextCompat
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.ItemClickListener
import observers.ChildGoalRepository
import app.ui.base.IndexedTag
import clicks.ClickDispatcher
import me.SessionHolder

@AndroidEntryPoint
class MedicationListActivity : Hilt_MedicationListActivity<MedicationListBinding>(),
                               ItemClickListener {

    val viewModel : MedicationListViewModel by viewModels()
    var adapter           : MixedItemAdapter? = null
    var items             : ArrayList<Any>    = ArrayList()
    /**
     * Sent unchanged as the filter argument of every fetch, and starts as "Incomplete".
     */
    var filter                                = "Incomplete"
    /**
     * Page index sent with each fetch; any load started with forRefresh false resets it to
     * START_PAGE.
     */
    var page                                  = START_PAGE
    val scrollListener                        = IndexedTag(5, this)
    /**
     * Holds the running fetch so that the next load can cancel it before starting another.
     */
    private var loadJob   : Job?              = null

    override fun initViews() {
        // Results posted by loadMedications arrive through this observer, which is bound to the
        // activity's lifecycle.
        viewModel.LiveData.observe(this, ChildGoalRepository(this))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.backButton.setImageResource(R.drawable.ic_action_back)
        // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does not
        // shift.
        toolbarBinding.rightButton.visibility = View.INVISIBLE
    }

    override fun inflateBinding(): MedicationListBinding =
        MedicationListBinding.inflate(layoutInflater)

    override fun initData() {

        with(binding) {
            val ctaTextColorRes = R.color.upload_edt_hint

            val liManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
            with(recyclerView) {
                setHasFixedSize(true)
                layoutManager = liManager
                // The divider is added only when the colour resource id is positive.
                if (ctaTextColorRes > 0) {
                    val decorator = MaterialDividerItemDecoration(
                        this@MedicationListActivity, null, liManager.orientation
                    )
                    decorator.dividerColor = ContextCompat.getColor(this@MedicationListActivity, ctaTextColorRes)
                    // No divider is drawn after the final row.
                    decorator.isLastItemDecorated = false
                    addItemDecoration(decorator)
                }
            }

            // A swipe clears the loaded rows and fetches the first page again, just as a tap on
            // the filter layout does.
            swipeRefresh.setOnRefreshListener {
                loadMedications(false)
            }

            recyclerView.addOnScrollListener(scrollListener)

            filterLayout.setOnClickListener {
                loadMedications(false)
            }
            // The filter button opens the filter menu (complete / incomplete).
            btnFilter.setOnClickListener(ClickDispatcher(0, this@MedicationListActivity))
        }

        loadMedications(false)
    }

    fun loadMedications(forRefresh : Boolean) {
        binding.swipeRefresh.isRefreshing = true
        // Start again from the first page unless the next page is requested
        when (forRefresh) {
            false -> {
                // Example: with forRefresh false and page at 3, items is emptied and page becomes
                // 0, so the request asks for the first 20 rows.
                items.clear()
                page = START_PAGE
            }
            true -> {}
        }
        with(SessionHolder) {
            // 20 is the page size
            loadJob?.cancel()
            // Centre id, user id and token are read from SessionHolder on each call. The flow's
            // upstream runs on the IO dispatcher, and postValue hands each result to the main
            // thread. The job belongs to viewModelScope, so it lasts as long as the view model
            // rather than the activity.
            loadJob = viewModel.repository.getMedications(
                getCentreId(), getUserId(), getUserToken(), filter, page, 20, forRefresh
            )
                .flowOn(Dispatchers.IO)
                .onEach { viewModel.LiveData.postValue(it) }
                .launchIn(viewModel.viewModelScope)
        }
    }

    override fun onItemClick(
        type : Int,
        view : View,
        data : Any?
    ) {
        // The cast throws if data is null or is not a MedicationModel.
        val item = data as MedicationModel
        val intent = Intent(this@MedicationListActivity, MedicationDetailActivity::class.java)
        intent.putExtra(
            "intent_injury_child", item.childId
        )
        intent.putExtra("intent_injury_child_name", item.child)
        intent.putExtra(
            "intent_injury_id", item.id
        )
        startActivity(intent)
    }

    companion object {
        /**
         * Index of the first page; every load without forRefresh resets page to this value.
         */
        const val START_PAGE = 0
    }
}
