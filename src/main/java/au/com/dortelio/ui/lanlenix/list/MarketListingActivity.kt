/*
 * Shows a pull-to-refresh list of market items that grows a page at a time through the view
 * model's room requests. setupViews builds the adapter over the shared items list, adds the scroll
 * and refresh listeners, then starts the first load. Both a pull and a scroll to the end go
 * through loadPage, which keeps the loading flag set until the request's first non-loading result.
 * Taps go to the detail screen or the edit form, and generatedComponent builds one component
 * manager per activity, on first use.
 */
package au.com.dortelio.ui.lanlenix.list

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.Loading
import api.SuccessResult
import app.listboard.MultiViewAdapter
import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivityMarketListingBinding
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import me.SessionHolder

/**
 * The buy/swap/sell listing (swapshop/all): one row per item (MultiViewAdapter kind 1), pages of 20
 * (RoomRequests.fetchRoomsByPage), the next asked at the list's end; a tap opens the item, a pull reloads.
 */
class MarketListingActivity : BaseActivity<ActivityMarketListingBinding>(), GeneratedComponentManager<Any>,
    SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a manager published by
     * another thread's synchronized block.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val viewModel by viewModels<MarketViewModel>()
    /**
     * This is the one list the adapter is built over. loadPage clears it on a refresh and appends
     * each page, and its size is the offset for the next page.
     */
    private val items = ArrayList<MarketModel>()
    /**
     * Stays true while a request waits for its first non-loading result, so repeated scroll events
     * at the end do not request the same offset twice.
     */
    private var loading = false

    override fun generatedComponent(): Any {
        // The second null check, made under the lock, stops two threads that both saw null from
        // each building a manager.
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = tb1.l(this, super.defaultViewModelProviderFactory)

    override fun inflateBinding(): ActivityMarketListingBinding = ActivityMarketListingBinding.inflate(layoutInflater)

    /** The toolbar's add button offers a new item (AddSellItemActivity, which nothing else starts). */
    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarBtnRight.visibility = android.view.View.VISIBLE
        toolbarBinding.toolbarBtnRight.setImageResource(au.com.dortelio.R.drawable.ic_action_add)
        toolbarBinding.toolbarBtnRight.setOnClickListener {
            startActivity(Intent(this, au.com.dortelio.ui.lanlenix.add.AddSellItemActivity::class.java))
        }
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MultiViewAdapter(this, items, 1)
        // A drag that reaches the list's end asks the next page, its page the number of items shown.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (dy > 0) that leave nothing further below count. With 20
                // items shown, this asks for offset 20.
                if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) loadPage(items.size)
            }
        })
        binding.refreshLayout.setOnRefreshListener(this)
        // The first load shows the refresh spinner and takes the same path as a user's pull.
        onRefresh()
    }

    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        loadPage(0)
    }

    private fun loadPage(skip: Int) {
        // Set before the coroutine is launched, so a scroll event arriving in between is ignored.
        loading = true
        lifecycleScope.launch {
            viewModel.repository.fetchRoomsByPage(skip, "-", SessionHolder.getUserId(), SessionHolder.getUserToken())
                .collect { result ->
                    if (result is Loading<*>) return@collect
                    // Any non-loading result, success or failure, ends the request for both the
                    // flag and the spinner.
                    loading = false
                    binding.refreshLayout.isRefreshing = false
                    // On failure, the items already shown stay in place.
                    if (result !is SuccessResult<*>) {
                        showConnectionError()
                        return@collect
                    }
                    // Offset 0 means a refresh: the old rows are dropped before the first page is
                    // added, so a pull replaces the list instead of appending duplicates.
                    if (skip == 0) items.clear()
                    // A null data list adds nothing. The cast is unchecked, so the elements are
                    // taken to be MarketModel.
                    items.addAll(result.data as List<MarketModel>? ?: emptyList())
                    val adapter = binding.recyclerView.adapter as MultiViewAdapter
                    // Hands the same items list back to the adapter, then redraws every row, since
                    // no changed ranges are tracked.
                    adapter.setItems(items)
                    adapter.notifyDataSetChanged()
                }
        }
    }

    /** A row's tap opens the item; its edit button (the user's own items only) opens the item's form. */
    override fun onItemClick(position: Int, view: View, item: Any) {
        val model = item as MarketModel
        // The edit button's click also arrives here and is told apart by the clicked view's id.
        // The edit form receives the whole model, while a row tap sends only the id.
        if (view.id == au.com.dortelio.R.id.item_buy_swap_sell_btn_edit) {
            startActivity(Intent(this, AddSellItemActivity::class.java).putExtra("intent_program_detail", model))
            return
        }
        startActivity(Intent(this, MarketItemDetailActivity::class.java).apply {
            putExtra("intent_curriculum_program_id", model.id)
        })
    }
}
