/*
 * Shows a parenting news feed in a pull-to-refresh list and opens a tapped article in a web view.
 * FeedViewModel loads the news, and its feedLiveData is observed by a ResultCallback that handles
 * each result. initData sets up the list and starts the first load. Each later pull on the refresh
 * view starts loadNews again. Both loads run in the view model's scope, so they can outlive a
 * recreated activity. A click builds a redirect URL from the article link and the session's centre
 * id, then hands it to Navigator.
 */
package au.com.dortelio.ui.parentnews

import androidx.lifecycle.asLiveData

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import au.com.dortelio.R
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import app.timesheet.ResultCallback
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.prof.rssparser.Article
import app.dailyreport.Navigator
import me.SessionHolder
import databinding.ParentNewsBinding
import databinding.ToolbarBinding
import app.feed.FeedViewModel
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import checks.Checks

class ParentNewsActivity : BaseActivity<ParentNewsBinding>(), ItemClickListener {
    /**
     * The viewModels() delegate scopes this to the activity, so the observer and both load calls
     * share one instance.
     */
    private val parentNewsViewModel: FeedViewModel by viewModels()

    /**
     * The activity is the lifecycle owner, so ResultCallback only gets updates while the activity
     * is at least started.
     */
    override fun observeViewModel() =
        parentNewsViewModel.feedLiveData.asLiveData().observe(this, ResultCallback(this))

    override fun setupToolbar() {
        super.setupToolbar()
        // INVISIBLE hides the add button but keeps its space in the toolbar, so the title does not
        // shift.
        toolbarBinding.btnAdd.visibility = View.INVISIBLE
        toolbarBinding.btnBack.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.tvTitle.setText(R.string.parent_news)
    }

    override fun initData() {
        val dividerColorResId = R.color.upload_edt_hint
        val layoutManager: LinearLayoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
        binding.recyclerView?.apply {
            // False because the list's size may change when items change.
            setHasFixedSize(false)
            setLayoutManager(layoutManager)
            // With INITIAL_VALUE at 0, the divider is added only when the colour resource id is
            // positive.
            if (dividerColorResId > INITIAL_VALUE) {
                val decoration = MaterialDividerItemDecoration(
                    this@ParentNewsActivity,
                    null,
                    layoutManager.orientation
                )
                decoration.dividerColor = ContextCompat.getColor(this@ParentNewsActivity, dividerColorResId)
                // No divider is drawn below the final row.
                decoration.isLastItemDecorated = false
                addItemDecoration(decoration)
            }
        }

        // Each pull to refresh runs loadNews again. Results arrive through the same feedLiveData
        // observer.
        val refreshListener = SwipeRefreshLayout.OnRefreshListener {
            val viewModel = parentNewsViewModel
            viewModel.viewModelScope.launch { viewModel.loadNews() }
        }
        binding.refreshView.setOnRefreshListener(refreshListener)
        val viewModel = parentNewsViewModel
        // This is the first load, started as soon as the list is set up.
        viewModel.viewModelScope.launch { viewModel.loadNews() }
    }

    override fun onItemClick(position: Int, view: View, data: Any?) {
        // The unchecked cast means data must be an Article; null or any other type throws here.
        val article = data as Article
        val title = article.title
        val code = article.link
        // The link is URI-encoded for the q parameter, type is fixed, and cId comes from the
        // current session.
        val url = String.format(
            "https://www.app.example/app/redirect.aspx?q=%s&type=%s&cId=%s",
            Uri.encode(code),
            "parentingnews",
            SessionHolder.getCentreId()
        )
        // A null or empty title becomes an empty string, so the web view always gets a non-null
        // title.
        val mTitle: String = if (title.isNullOrEmpty()) {
            ""
        } else {
            title
        }
        Navigator.openWebView(this, url, mTitle, "")
    }

    // Binds the inflated layout, failing on the first missing child view
    override fun inflateBinding(): ParentNewsBinding {
        val view = layoutInflater.inflate(R.layout.activity_parent_news, null, false)
        var id = R.id.layout_toolbar
        val toolbar = ViewBindings.findChildViewById<View>(view, id)
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar)
            id = R.id.parent_news_recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.parent_news_refresh_view
                val refreshView = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                if (refreshView != null) {
                    return ParentNewsBinding(view as LinearLayout, recyclerView, refreshView)
                }
            }
        }
        // id still holds the last id looked up. If the toolbar is found but the recycler view is
        // not, the message names parent_news_recycler_view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
