/*
 * Shows a list of helpful websites and opens the tapped one in a web view. onSetupScreen starts
 * loading the list with the session's centre id, user id and token, and AlriLiaCollector, built on
 * the view model, handles each emission. initViews turns the view model's state into LiveData,
 * which ListStateObserver renders while the activity is alive. initData prepares the RecyclerView
 * that shows the rows, and onItemClick turns a tapped SettingModel into navigation. inflateBinding
 * builds the view binding and throws, naming the first required child the layout lacks.
 */
package au.com.dortelio.ui.alrilia

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.dortelio.R
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper

import com.google.android.gms.internal.ads.kn0
import com.google.android.material.divider.MaterialDividerItemDecoration

import me.AppHelpers
import me.SessionHolder

import compat.ColorResolver as ColorCompat

import dagger.hilt.android.AndroidEntryPoint

import databinding.HelpfulWebsiteBinding
import databinding.ToolbarBinding

import app.alrilia.coroutines.AlriLiaLoader as AlriLiaCollector
import app.alrilia.coroutines.getHelpfulWebsites
import app.ui.listing.SessionPrefs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import listeners.ItemClickListener

import listing.ListStateObserver

import observe.LiveDataConversions

import views.ViewFinder

@AndroidEntryPoint
class AlriLiaActivity : Hilt_AlriLiaActivity<HelpfulWebsiteBinding>(), ItemClickListener {

    // ================================
    // VIEW MODEL
    // ================================
    val viewModel: AlriLiaViewModel by viewModels()

    // ========================================
    // LIFE CYCLE
    // ========================================
    override fun initViews() {
        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed; the activity itself is handed to ListStateObserver.
        LiveDataConversions.asLiveData(viewModel.state).observe(this, ListStateObserver(this))
    }

    override fun setupToolbar() {
        // The base toolbar setup runs first. This screen then hides the right button, which as
        // invisible still keeps its space, sets the title and shows a back icon.
        super.setupToolbar()
        (toolbarBinding.btnRight as AppCompatImageButton).isInvisible = true
        (toolbarBinding.tvTitle as CustomTextView).setText(R.string.helpful_websites)
        (toolbarBinding.btnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
    }

    override fun initData() {
        val binding = this.binding
        val dividerColor = R.color.screen_bg
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
        val recyclerView = binding.websiteRecyclerView
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = manager
            // Any positive colour resource id passes this check. The divider is drawn between rows
            // in the manager's orientation and is left off after the last row.
            if (dividerColor > 0) {
                val decoration = MaterialDividerItemDecoration(this, null, manager.orientation)
                decoration.dividerColor = ColorCompat.getColor(this, dividerColor)
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The cast throws ClassCastException for any item that is not a SettingModel, so the list
        // must hold only SettingModel rows.
        val model = item as SettingModel
        AppHelpers.navigator.actionToWebView(this, model.title, model.url)
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        val websiteViewModel = viewModel
        val prefs = SessionHolder.prefs
        val centreId = SessionPrefs.getCentreId()
        val userId = SessionPrefs.getUserId()
        val userToken = SessionPrefs.getUserToken()
        // The flow is collected in viewModelScope, so loading goes on until the view model is
        // cleared rather than ending when this activity instance is destroyed.
        websiteViewModel.repository.getHelpfulWebsites(centreId, userId, userToken)
            .onEach(AlriLiaCollector(websiteViewModel, null))
            .launchIn(websiteViewModel.viewModelScope)
    }

    override fun inflateBinding(): HelpfulWebsiteBinding {
        val view = layoutInflater.inflate(R.layout.activity_helpful_website, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var viewId = R.id.fragment_banner_ads
        // The banner container only has to exist; it is not kept in the binding.
        if (ViewFinder.find(viewId, view) as FragmentContainerView? != null) {
            viewId = R.id.layout_toolbar
            val toolbarView = ViewFinder.find(viewId, view)
            if (toolbarView != null) {
                // The result of bind is discarded here.
                ToolbarBinding.bind(toolbarView)
                viewId = R.id.website_recycler_view
                val websiteRecyclerView = ViewFinder.find(viewId, view) as RecyclerView?
                if (websiteRecyclerView != null) {
                    return HelpfulWebsiteBinding(view as LinearLayout, websiteRecyclerView)
                }
            }
        }
        // Example: with the banner present but no layout_toolbar, viewId still holds
        // R.id.layout_toolbar at this point, so that id's resource name goes into the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
