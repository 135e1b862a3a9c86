/*
 * Paged photo grid. onRefresh resets the offset and the list, then loads the first page. The
 * scroll listener loads another page when a downward scroll reaches the bottom. load requests 20
 * items from the offset, turns the response into a success or error result and passes it to
 * handleResult with diaryRepository. observeViewModel feeds that state flow to CollageCallback.
 * The paging fields are JvmField so code outside the class can read and update them.
 */
package au.com.dortelio.ui.childrencollage

import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ErrorResult
import api.SuccessResult
import app.collage.CollageCallback
import app.listboard.MultiTypeAdapter
import app.mapper.toMediaModel
import app.sync.ContextHolder
import app.ui.base.handleResult
import au.com.dortelio.ui.base.BaseActivity
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ChildCollageBinding
import dialog.LoadingDialog
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import mediaclick.MediaItemClickListener
import me.SessionHolder

/**
 * The children's photo collage (timeline/getcollage), 20 media a page in a grid; scrolling to the
 * end loads the next page, a pull reloads. Each page goes through the view model's state to
 * CollageCallback, which fills the grid.
 */
class ChildCollageActivity : BaseActivity<ChildCollageBinding>(), GeneratedComponentManager<Any>,
    SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val viewModel by viewModels<CollageViewModel>()

    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var adapter: MultiTypeAdapter? = null
    @JvmField var isLoadingMore = false
    @JvmField var loadedCount = 0
    @JvmField val mediaList = ArrayList<Any?>()

    override fun generatedComponent(): Any {
        // Double-checked locking on the activity itself with a @Volatile field. The manager is
        // built at most once and read without the lock afterwards.
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = tb1.l(this, super.defaultViewModelProviderFactory)

    override fun inflateBinding(): ChildCollageBinding = ChildCollageBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        viewModel.diaryRepository.asLiveData().observe(this, CollageCallback(this, 0))
    }

    override fun setupViews() {
        // Three columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // dy > 0 means a downward scroll, and canScrollVertically(1) being false means the
                // bottom is reached. isLoadingMore is set before load, so repeated onScrolled
                // calls at the bottom start one request, and a refresh in progress blocks paging.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLoadingMore && !binding.swipeRefresh.isRefreshing) {
                    isLoadingMore = true
                    load()
                }
            }
        })
        onRefresh()
    }

    override fun onRefresh() {
        loadedCount = 0
        mediaList.clear()
        // The refresh spinner also blocks scroll paging until it is cleared.
        binding.swipeRefresh.isRefreshing = true
        load()
    }

    private fun load() {
        // The offset is captured before launch, so the request uses the value at call time. After
        // a refresh it is 0, which asks for items 0 to 19.
        val skip = loadedCount
        lifecycleScope.launch {
            val result = try {
                // A channelHolder value that is null or not a ContextHolder throws here. The catch
                // below turns that into an ErrorResult.
                val api = (viewModel.repository.channelHolder.value as ContextHolder).binding
                val response = api.getCollageTimeline(SessionHolder.getUserId(), SessionHolder.getUserToken(),
                    SessionHolder.getCentreId(), 20, skip)
                val body = response.body()
                // A non-2xx response or an empty body becomes an ErrorResult carrying the HTTP
                // status message.
                if (response.isSuccessful && body != null) SuccessResult(body.map { it.toMediaModel() })
                else ErrorResult<Any>(message = response.message())
            } catch (e: Exception) {
                ErrorResult<Any>(message = e.message)
            }
            viewModel.handleResult(viewModel.diaryRepository, result)
        }
    }

    /** A tapped photo opens the preview of the grid's photos (its check box only marks it). */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        // Only String items open the preview; taps on a CompoundButton are ignored here.
        if (item is String && view !is CompoundButton) MediaItemClickListener(this, item, 0).onItemClick(position, view, item)
    }

    /** Redraws the grid once the selected photos have been saved. */
    fun clearSelection() {
        adapter?.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
