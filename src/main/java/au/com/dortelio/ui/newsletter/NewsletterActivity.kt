/*
 * Lists newsletters in a vertical list with row dividers, and opens the tapped newsletter as a
 * document after recording the view. initData sets up the RecyclerView and starts the repository
 * flow in the view model's scope. That flow writes into newsletters, and the observer in initViews
 * builds a fresh adapter for each emission. A click launches the tracking call in TrackViewModel's
 * scope and opens the document without waiting for it.
 */
package au.com.dortelio.ui.newsletter

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.R
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import listeners.ItemClickListener
import databinding.ActivityNewsletterBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.dailyreport.Navigator
import utils.UserPrefs

class NewsletterActivity : Hilt_NewsletterActivity<ActivityNewsletterBinding>(), ItemClickListener {
    private val newsletterViewModel: NewsletterViewModel by viewModels()
    private val trackViewModel3: TrackViewModel by viewModels()

    override fun initViews() {
        newsletterViewModel.newsletters.asLiveData().observe(this) {
            // Each emission replaces the whole adapter instead of updating rows in place.
            binding.newsletterRecyclerView.adapter = NewsletterAdapter(it, this)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarBtnRight.visibility = View.INVISIBLE
        toolbarBinding.toolbarTvTitle.setText(R.string.newsletters)
        toolbarBinding.toolbarBtnLeft.setImageResource(R.drawable.ic_action_back)
    }

    override fun initData() {
        with(binding) {
            val divider = R.color.screen_bg
            // An orientation of 1 is vertical, and false keeps normal item order.
            val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
            val recyclerView: RecyclerView? = newsletterRecyclerView
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = manager
                if (divider > 0) {
                    // Lines between rows use the screen_bg color, with none after the last row.
                    val decoration = MaterialDividerItemDecoration(this@NewsletterActivity, null, manager.orientation)
                    decoration.dividerColor = ContextCompat.getColor(this@NewsletterActivity, divider)
                    decoration.isLastItemDecorated = false
                    recyclerView.addItemDecoration(decoration)
                }
            }
        }
        val model = newsletterViewModel
        model.newsletterRepository.getNewsletters(
            UserPrefs.getProgramId(),
            UserPrefs.getTerm(),
            UserPrefs.getYearRef()
        )
            .onEach { model.newsletters.value = it }
            .launchIn(model.viewModelScope)
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The adapter's items must be DiaryModel, because any other type fails this cast.
        val model = item as DiaryModel
        val trackModel = trackViewModel3
        val id = model.id
        // Tracking runs in the view model's scope, so it goes on while the document screen opens.
        trackModel.viewModelScope.launch {
            trackModel.trackRepository.trackNewsletter(id)
        }
        Navigator.openDocument(this, model.document, model.title)
    }

    override fun inflateBinding() = ActivityNewsletterBinding.inflate(layoutInflater)

    companion object {
        const val defaultRequestCode = 0
    }
}
