/*
 * Shows the staff notification list in pages of 20, with pull-to-refresh and more items loaded on
 * scroll. fetchNotifications wraps loadStaffNotifications in a flow and feeds each result into the
 * view model's state. observeData turns that state back into calls to showNotifications, which
 * replaces the list or appends to it according to the loadingMore flag set by the last fetch.
 * Tapping a row opens the post's detail screen, and admin staff get an extra toolbar action.
 */
package app.ui.clicks2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.StaffNotificationBinding
import app.listboard.MultiTypeAdapter
import app.sync2.loadStaffNotifications
import app.timesheet.ResultCallback
import me.AppUtils
import listeners.ItemClickListener
import app.ui.listing.SessionPrefs
import au.com.dortelio.R
import au.com.dortelio.domain.model.NotificationModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.view.CustomTextView
import clicks.ClickDispatcher
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.swipelistview.SwipeListView
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NotificationFragment : BottleRepository<StaffNotificationBinding>(), ItemClickListener {

    private val viewModel by viewModels<StaffNotificationViewModel>()
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Holds every item shown so far: a further page is appended to it, and its size sets the next
     * offset.
     */
    private var notifications: ArrayList<NotificationModel>? = null
    /** Whether the page on its way continues the list (a scroll to its end) or replaces it. */
    private var loadingMore = false

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): ViewBinding {
        title = "Notifications"
        return StaffNotificationBinding.inflate(inflater, container)
    }

    override fun setupViews() {
        // The spinner shows from the start and is cleared when the first page arrives in
        // showNotifications.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener(this)
        binding.listView.addOnScrollListener(viewAdapterHolder)

        val activity: BaseActivity<*> = requireBaseActivity()
        val decorResource = R.color.upload_edt_hint
        val layoutManager: LinearLayoutManager = LinearLayoutManagerWrapper(
            RecyclerView.VERTICAL, false,
        )
        val listView: SwipeListView? = binding.listView
        if (listView != null) {
            listView.setHasFixedSize(false)
            listView.layoutManager = layoutManager
            // Only add a divider when a colour resource is given
            if (decorResource > 0) {
                val decoration = MaterialDividerItemDecoration(activity, null, layoutManager.orientation)
                decoration.dividerColor = ContextCompat.getColor(activity, decorResource)
                decoration.isLastItemDecorated = false
                listView.addItemDecoration(decoration)
            }
        }
        // The adapter must exist before fetchNotifications runs, because showNotifications calls
        // updateItems on it.
        adapter = MultiTypeAdapter(requireContext(), this, 11)
        binding.listView.adapter = adapter
        (toolbarBinding().actionButton as AppCompatImageButton).setOnClickListener(ClickDispatcher(3, this))

        fetchNotifications(false)
    }

    override fun setupToolbar() {
        super.setupToolbar()

        (toolbarBinding().navigationButton as AppCompatImageButton).visibility = View.VISIBLE
        (toolbarBinding().titleView as CustomTextView).setText(R.string.title_notifications)

        val staffType = AppUtils.prefs?.getString("pref_staff_type", "")
        // A missing preference or null prefs becomes an empty string, so the action button stays
        // hidden for every staff type except "admin".
        if (staffType.orEmpty() == "admin") {
            (toolbarBinding().actionButton as AppCompatImageButton).setImageResource(R.drawable.ic_action_push)
            (toolbarBinding().actionButton as AppCompatImageButton).visibility = View.VISIBLE
        }
    }

    override fun observeData() {
        // Each state the view model takes reaches ResultCallback while this fragment is at least
        // started.
        viewModel.state.asLiveData().observe(this, ResultCallback(this))
    }

    override fun onItemClick(position: Int, view: View, data: Any?) {
        // Data is taken to be a NotificationModel, and only its post media is passed on to the
        // detail screen.
        val model = data as NotificationModel
        val intent = Intent(requireBaseActivity(), PostDetailActivity::class.java)
        intent.putExtra("intent_post_media", model.postMedia)
        startActivity(intent)
    }

    /** A loaded page (through ResultCallback): a further page is added to the list, a first one replaces it. */
    fun showNotifications(data: Any?) {
        binding.refreshLayout.isRefreshing = false
        // Data that is not a list leaves the current items untouched, and elements that are not
        // notifications are dropped.
        val page = (data as? List<*>)?.filterIsInstance<NotificationModel>() ?: return
        // The next page (of 20) may be asked for, unless this one came short.
        eventListener.onPageLoaded(page.size, 20)
        // For example, with 20 items shown and loadingMore true, a page of 15 gives 35 items; with
        // loadingMore false the same page replaces them and gives 15.
        val shown = if (loadingMore) notifications ?: arrayListOf() else arrayListOf()
        shown.addAll(page)
        notifications = shown
        adapter.updateItems(shown)
    }

    override fun fetchNotifications(isLoadMore: Boolean) {
        // Set before the request starts, so that showNotifications, called later, knows whether to
        // append or replace.
        loadingMore = isLoadMore
        // When loading more, continue after the items already shown
        val offset = if (isLoadMore) notifications?.size ?: 0 else 0
        val viewModel = viewModel
        val centreId = SessionPrefs.getCentreId()
        val userId = SessionPrefs.getUserId()
        val token = SessionPrefs.getToken()
        val repository = viewModel.repository
        // The flow runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when this fragment's view goes away.
        flow {
            loadStaffNotifications(repository, centreId, userId, token, 20, offset, isLoadMore)
        }
            .onEach { viewModel.collectStaffNotification(it) }
            .launchIn(viewModel.viewModelScope)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
