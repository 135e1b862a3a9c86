/*
 * Shows the developmental summaries for one child, whose id comes from the launching intent, and
 * opens a detail screen when a summary is tapped. onSetupScreen wires pull-to-refresh and asks the
 * view model to load. initViews feeds the view model's summaries into a ListObserver. initData
 * sets up the list layout and the empty-state text. createBinding builds the binding from the
 * inflated layout, checking each required view in turn.
 */
package au.com.dortelio.ui.branotor.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import au.com.dortelio.R
import au.com.dortelio.domain.model.DevSummaryModel
import au.com.dortelio.ui.base.ToolbarActivity
import au.com.dortelio.ui.branotor.details.BranoTorDetailActivity
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDevelopmentalSummaryBinding
import databinding.ToolbarBinding as LayoutToolbarBinding
import listeners.ItemClickListener
import livedata.toLiveData
import observer.ListObserver
import app.branotor.BranoTorRefreshListener
import views.ViewFinder.findChildView

@AndroidEntryPoint
class BranoTorActivity :
    ToolbarActivity<ActivityDevelopmentalSummaryBinding>(), ItemClickListener {

    val viewModel: BranoTorViewModel by viewModels()

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        val childId = intent.getStringExtra("intent_injury_child")
        // A missing or empty child id closes the screen at once, and the return keeps the refresh
        // listener and the load from running without an id.
        if (childId.isNullOrEmpty()) {
            finish()
            return
        }
        binding.refreshLayout.setOnRefreshListener(BranoTorRefreshListener(this,childId))
        viewModel.loadBranoTor(childId!!)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.title.setText(R.string.developmental_summary)
        toolbarBinding.backButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.actionButton.visibility = View.INVISIBLE
    }

    override fun initViews() {
        // The observer is bound to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.summaries.toLiveData().observe(this, ListObserver(this))
    }

    override fun initData() {
        val bg = R.color.screen_bg
        val layoutManager = LinearLayoutManagerWrapper(1, false)
        with(binding.recyclerView) {
            setHasFixedSize(false)
            setLayoutManager(layoutManager)
            // R.color.screen_bg is a resource id, so this check passes for any real resource, and
            // the divider takes its colour from that id.
            if (bg > 0) {
                this.addItemDecoration(MaterialDividerItemDecoration(this@BranoTorActivity, null, layoutManager.orientation).apply {
                    dividerColor = ContextCompat.getColor(this@BranoTorActivity, bg)
                    // No divider is drawn after the final row.
                    isLastItemDecorated = false
                })
            }
        }

        val childName = intent.getStringExtra("intent_injury_child_name")
        // The child's name from the intent is placed into the empty-state message with
        // String.format.
        binding.tvEmpty.text = getString(R.string.there_is_no_dev_summary_just_yet).format(childName)
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The cast throws ClassCastException for a null item or any type other than
        // DevSummaryModel, so the list must hold only that type.
        item as DevSummaryModel
        val intent = Intent(this, BranoTorDetailActivity::class.java).apply {
            putExtra("intent_program_detail", item)
        }
        startActivity(intent)
    }

    // Binds the layout by hand and reports the first required view that is missing.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_developmental_summary, null, false)
        // id always holds the view being looked up, so when a check fails the exception names that
        // view. The checks run in this order: banner container, toolbar, recycler, refresh layout,
        // empty text.
        var id = R.id.fragment_banner_ads
        if (findChildView(id, view) as FragmentContainerView? != null) {
            id = R.id.layout_toolbar
            val toolbarView = findChildView(id, view)
            if (toolbarView != null) {
                // The banner container and the toolbar are only checked for presence, and this
                // toolbar binding is not kept.
                LayoutToolbarBinding.bind(toolbarView)
                id = R.id.recycler_view
                val recyclerView = findChildView(id, view) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.refresh_layout
                    val refreshLayout = findChildView(id, view) as SwipeRefreshLayout?
                    if (refreshLayout != null) {
                        id = R.id.tv_empty
                        val tvEmpty = findChildView(id, view) as CustomTextView?
                        if (tvEmpty != null) {
                            // The cast requires the layout's top view to be a LinearLayout.
                            return ActivityDevelopmentalSummaryBinding(view as LinearLayout, recyclerView, refreshLayout, tvEmpty)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
