/*
 * Fetches one marketplace item by id and shows it. setupViews closes the screen without an id.
 * Otherwise it calls getSwapshopProduct for the session's user and token in lifecycleScope and
 * maps the first returned item to a MarketModel. It then fills the views through showItem, or
 * shows the connection error when nothing comes back. The Hilt component is created once, on first
 * request.
 */
package au.com.dortelio.ui.lanlenix.details

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.MarketItemClickListener
import app.mapper.toMarketModel
import app.sync.ContextHolder
import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.ui.base.BaseActivity
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivityMarketItemDetailBinding
import kotlinx.coroutines.launch
import me.AppUtils
import me.SessionHolder

/**
 * One buy/swap/sell item (swapshop/get), opened from the listing or a "buyswap" notification with
 * its id in "intent_curriculum_program_id": title, price, category, description and its media; a
 * tap on the media opens the full-screen preview (MarketItemClickListener).
 */
class MarketItemDetailActivity : BaseActivity<ActivityMarketItemDetailBinding>(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val viewModel by viewModels<MarketItemDetailViewModel>()

    /** The item shown; MarketItemClickListener reads its media (set before the media is tappable). */
    lateinit var marketModel: MarketModel

    override fun generatedComponent(): Any {
        // A second read under the lock keeps racing threads to one manager.
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = tb1.l(this, super.defaultViewModelProviderFactory)

    override fun inflateBinding(): ActivityMarketItemDetailBinding = ActivityMarketItemDetailBinding.inflate(layoutInflater)

    override fun setupViews() {
        val itemId = intent.getStringExtra("intent_curriculum_program_id")
        if (itemId.isNullOrEmpty()) {
            finish()
            return
        }
        lifecycleScope.launch {
            // Any exception in the lookup or the call, including the cast, becomes null.
            val item = try {
                val api = (viewModel.eventRequests.channelHolder.value as ContextHolder).binding
                // A response with no body or an empty list also gives null.
                api.getSwapshopProduct(SessionHolder.getUserId(), SessionHolder.getUserToken(), itemId).body()?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            if (item == null) {
                showConnectionError()
                return@launch
            }
            marketModel = item.toMarketModel()
            showItem(marketModel)
        }
    }

    private fun showItem(model: MarketModel) {
        binding.title.text = model.title
        binding.price.text = model.price
        binding.category.text = model.category
        binding.description.text = model.description
        // A null mediaUrl counts as empty, and the first non-blank entry is shown, so "
        // ,a.jpg,b.jpg" shows a.jpg.
        val firstMedia = model.mediaUrl.orEmpty().split(",").firstOrNull { it.isNotBlank() }
        // With no media the image is not loaded and gets no click listener.
        if (firstMedia != null) {
            AppUtils.loadImageWithPlaceholder(this, binding.media, firstMedia, 0)
            val clickListener = MarketItemClickListener(this)
            // Position 0, as only the first media is shown.
            binding.media.setOnClickListener { clickListener.onItemClick(0, it, model) }
        }
    }
}
