/*
 * Hosts the parent sign-in navigation graph and loads the current user's child attendance for
 * today. initialize must run first, because it sets navHostFragment and navController and attaches
 * the graph. The load is a flow that emits Loading and then the service result, with success data
 * mapped to report models. handleResult pushes each emission into childResponseLiveData, which
 * observeViewModel hands to ResultCallback. refreshChildFragment uses navHostFragment, so calling
 * it before initialize throws UninitializedPropertyAccessException.
 */
package au.com.dortelio.ui.parentsignchildrenin

import app.publicmode.PublicModeNavGraph
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import au.com.dortelio.R
import app.timesheet.ResultCallback
import com.bumptech.glide.e_2
import me.SessionHolder
import androidx.core.widget.ImageViewCompat
import dagger.hilt.android.AndroidEntryPoint
import databinding.FormItemBinding
import databinding.ToolbarBinding
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flow
import api.ApiResult
import api.Loading
import kotlinx.coroutines.flow.onEach
import app.ui.base.handleResult
import checks.Checks

@AndroidEntryPoint
class MibeNoChildrenInActivity : Hilt_MibeNoChildrenInActivity<FormItemBinding>() {
    private val viewModel: MibeNoChildViewModel by viewModels()
    /**
     * Both lateinit fields are assigned in initialize. Reading either one earlier throws.
     */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    override fun observeViewModel() =
        Checks.asLiveData(viewModel.childResponseLiveData).observe(this, ResultCallback(this))

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.btnBack.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.btnBack.visibility = View.VISIBLE
        toolbarBinding.tvTitle.text = getString(R.string.sign_in_out)
        toolbarBinding.btnAdd.visibility = View.VISIBLE
        // Only the add icon is tinted red; the back button keeps its default tint.
        ImageViewCompat.setImageTintList(toolbarBinding.btnAdd, ColorStateList.valueOf(Color.RED))
        toolbarBinding.btnAdd.setImageResource(R.drawable.ic_add_medication)
    }

    // Binds the inflated layout, failing on the first missing child view
    override fun inflateBinding(): FormItemBinding {
        val view = layoutInflater.inflate(R.layout.activity_parent_sign_children_in, null, false)
        var id = R.id.layout_toolbar
        val toolbar = ViewBindings.findChildViewById<View>(view, id)
        if (toolbar != null) {
            val layoutToolbar = ToolbarBinding.bind(toolbar)
            id = R.id.nav_host_fragment
            val navHostContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
            if (navHostContainer != null) {
                return FormItemBinding(view as LinearLayout, layoutToolbar, navHostContainer)
            }
        }
        // id holds the id that was not found. If the toolbar exists but nav_host_fragment does
        // not, that name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCloseRequested() {
        // A close request only finishes the activity; nothing is saved or reported.
        this.finish()
    }

    override fun refreshChildFragment() {
        // Only a MibeNoChildFragment is refreshed; any other shown fragment is left alone.
        val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment
        if (fragment is MibeNoChildFragment) {
            fragment.refreshData()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        PublicModeNavGraph.attachParentSignIn(navController)
        showNetworkError()

        // The date argument comes from the current time and the yyyy-MM-dd pattern.
        val date = e_2.C(Date(System.currentTimeMillis()), "yyyy-MM-dd")
        val viewModel = viewModel
        // Session values are read once here, so this request uses the ids and token in effect at
        // initialize.
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val userToken = SessionHolder.getUserToken()
        // launchIn collects the flow in viewModelScope, so the request is cancelled when the view
        // model is cleared, not when the activity stops.
        viewModel.apiClient.let { client ->
            flow<ApiResult<*>> {
                emit(Loading<Any>())
                // A SuccessResult has each item mapped with toReportModel, and null data stays
                // null. Any other result passes through unchanged.
                emit(client.execute { client.service.getParentChildAttendances(centreId, userId, userToken, date) }.let { r -> if (r is api.SuccessResult) api.SuccessResult(r.data?.map { app.mapper.toReportModel(it) }) else r })
            }
        }
            .onEach { viewModel.handleResult(viewModel.childResponseLiveData, it) }
            .launchIn(viewModel.viewModelScope)
    }
}
