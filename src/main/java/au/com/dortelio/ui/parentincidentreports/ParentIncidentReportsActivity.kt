/*
 * Shows one child's injury reports in a list that can be pulled to refresh, with a spinner that
 * filters the reports by parent signature, and opens a report's detail screen when it is tapped.
 * The child and parent ids come from the launching intent, and without a child id the screen
 * closes at once. initViews observes the view model's report stream. initData wires the list,
 * spinner and refresh before the first load, and reload repeats that load with the stored child
 * id.
 */
package au.com.dortelio.ui.parentincidentreports

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.R
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CustomTextView
import bindings.ActivityParentIncidentReportsBinding
import databinding.ToolbarBinding
import callbacks.ActivityCallbacks
import dagger.hilt.android.AndroidEntryPoint
import listeners.ItemClickListener
import checks.Checks
import app.listboard.MultiTypeAdapter
import app.timesheet.ResultCallback
import utils.setupLinearLayout
import utils.setupSpinner
import views.ViewFinder

@AndroidEntryPoint
class ParentIncidentReportsActivity : Hilt_ParentIncidentReportsActivity<ActivityParentIncidentReportsBinding>(), ItemClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Adapter that shows whatever list the spinner filter last produced; while it is null, picking
     * a filter changes nothing on screen.
     */
    var injuryAdapter: MultiTypeAdapter? = null

    private var parentId: String? = null
    private var childId: String? = null
    /**
     * Full, unfiltered report list that the spinner filters from; every entry is cast to
     * InjuryModel, so an item of any other type would throw once a filter is picked.
     */
    var injuryList: MutableList<Any?>? = null

    private val viewModel: ParentIncidentReportsViewModel by viewModels()
    /**
     * Registered as a property initializer so it exists before the activity starts, which AndroidX
     * requires of registerForActivityResult; the detail screen is launched through it.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbacks(22, this))

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.backButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.sendButton.isVisible = false
        toolbarBinding.titleText.text = getString(R.string.injury_reports)
    }

    override fun initViews() {
        Checks.toLiveData(viewModel.injuryReports).observe(this, ResultCallback(this))
    }

    override fun initData() {
        childId = intent.getStringExtra("intent_injury_child")
        // Either extra may be absent; parentId is passed on to the detail screen unchanged, even
        // when null.
        parentId = intent.getStringExtra("intent_injury_parent_id")

        // Copied to a local val so the null check can smart-cast it, which the mutable property
        // cannot be.
        val childId = this.childId
        // A missing or empty child id leaves nothing to load, so the activity finishes without
        // wiring any views.
        if (childId.isNullOrEmpty()) finish()
        else {
            setupLinearLayout(binding.parentIncidentReportsRv, true, true, R.color.upload_edt_hint)
            setupSpinner(binding.parentIncidentReportsStatusSpn, R.layout.item_spn_reflection, R.array.parentIncidentReportType)
            binding.parentIncidentReportsSrl.setOnRefreshListener(ActivityCallbacks(11, this))
            // The listeners are attached before the first load is requested.
            binding.parentIncidentReportsStatusSpn.onItemSelectedListener = this
            viewModel.loadInjuryReports(childId)
        }
    }

    /** Loads the reports again, for a pull to refresh or a changed report. */
    fun reload() {
        // Hides the refresh indicator straight away rather than when the new results arrive.
        binding.parentIncidentReportsSrl.isRefreshing = false
        // When no child id is stored, this does nothing.
        childId?.let { viewModel.loadInjuryReports(it) }
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The tapped item must be an InjuryModel or the cast throws; it is sent as an extra
        // together with the parent id.
        detailLauncher.launch(Intent(this, InjuryDetailActivity::class.java).putExtra("intent_injury_parent_id", parentId)
                .putExtra("intent_injury_detail", (item as InjuryModel)))
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 1 keeps reports whose parentSignature is filled in, position 2 keeps those
        // still empty, and any other position shows the whole list; with three reports of which
        // one is signed, position 1 leaves one row and position 2 leaves two.
        val filterList = when (position) {
            1 -> injuryList?.filter {
                (it as InjuryModel).parentSignature.isNotEmpty()
            }
            2 -> injuryList?.filter {
                (it as InjuryModel).parentSignature.isEmpty()
            }
            else -> injuryList
        }
        // A null injuryList gives a null filterList, which is passed to setItems as it is; the
        // whole list is redrawn rather than diffed.
        injuryAdapter?.apply {
            setItems(filterList)
            notifyDataSetChanged()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun inflateBinding(): ActivityParentIncidentReportsBinding {
        val view = layoutInflater.inflate(R.layout.activity_parent_incident_reports, null, false)
        // id is updated before each lookup, so when a lookup fails the exception names the first
        // required view that is missing.
        var id = R.id.layout_toolbar
        val toolbarView = ViewFinder.findChildView(id, view) as View?
        if (toolbarView != null) {
            ToolbarBinding.bind(toolbarView)
            id = R.id.parent_incident_reports_rv
            val recyclerView = ViewFinder.findChildView(id, view) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.parent_incident_reports_srl
                val refreshLayout = ViewFinder.findChildView(id, view) as SwipeRefreshLayout?
                if (refreshLayout != null) {
                    id = R.id.parent_incident_reports_status_spn
                    val statusSpinner = ViewFinder.findChildView(id, view) as Spinner?
                    if (statusSpinner != null) {
                        id = R.id.parent_incident_reports_tv_empty
                        val emptyText = ViewFinder.findChildView(id, view) as CustomTextView?
                        if (emptyText != null) {
                            // The layout's root must be a LinearLayout for this cast to succeed.
                            return ActivityParentIncidentReportsBinding(view as LinearLayout, recyclerView,
                                    refreshLayout, statusSpinner, emptyText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * Spinner position that falls through to the unfiltered list in onItemSelected.
         */
        const val ALL_FILTER = 0
    }

}
