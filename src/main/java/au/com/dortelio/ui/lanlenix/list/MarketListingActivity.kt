package au.com.dortelio.ui.lanlenix.list

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sync.ContextHolder
import au.com.dortelio.entity.MarketEntity
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivityMarketListingBinding
import kotlinx.coroutines.launch
import me.SessionHolder

/**
 * The buy/swap/sell listing (swapshop/all): one row per item, newest page first; a tap opens the
 * item, a pull reloads.
 */
class MarketListingActivity : BaseActivity<ActivityMarketListingBinding>(), GeneratedComponentManager<Any>,
    SwipeRefreshLayout.OnRefreshListener {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val viewModel by viewModels<MarketViewModel>()
    private val items = ArrayList<MarketEntity>()

    override fun generatedComponent(): Any {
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
        binding.recyclerView.adapter = ItemAdapter()
        binding.refreshLayout.setOnRefreshListener(this)
        onRefresh()
    }

    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        lifecycleScope.launch {
            val page = try {
                val api = (viewModel.repository.channelHolder.value as ContextHolder).binding
                api.getAllSwapshopItems(SessionHolder.getUserId(), SessionHolder.getUserToken(), "-", 20, 0).body()
            } catch (e: Exception) {
                null
            }
            binding.refreshLayout.isRefreshing = false
            if (page == null) {
                showConnectionError()
                return@launch
            }
            items.clear()
            items.addAll(page)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.title
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@MarketListingActivity, MarketItemDetailActivity::class.java).apply {
                    putExtra("intent_curriculum_program_id", item.id)
                })
            }
        }

        override fun getItemCount() = items.size
    }
}
