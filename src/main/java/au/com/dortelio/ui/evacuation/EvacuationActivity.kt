/*
 * Shows the centre's evacuation list and reloads it on a pull. setupViews sets the list's layout
 * and the refresh listener, then calls onRefresh once for the first load. onRefresh sends the
 * fetch for the session's centre, user and token and passes each result to handleResult with the
 * view model's uiStateFlow. observeViewModel watches uiState and puts in a new adapter when a list
 * arrives. hideLoading also stops the pull spinner, so the spinner clears when the load ends.
 */
package au.com.dortelio.ui.evacuation

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiResult
import app.injection.StringRes
import app.listboard.MultiTypeAdapter
import app.ui.base.ErrorStateObserver
import app.ui.base.handleResult
import checks.Checks
import databinding.ActivityEvacuationBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.SessionHolder

/**
 * The evacuation checklist: everyone on site from the centre's evacuation plan (children by group,
 * staff, visitors, each group under a header row), loaded through the view model's requests into its
 * state; pulling down loads it again.
 */
class EvacuationActivity : Hilt_EvacuationActivity<ActivityEvacuationBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private val viewModel by viewModels<EvacuationViewModel>()

    override fun inflateBinding(): ActivityEvacuationBinding = ActivityEvacuationBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarTvTitle.setText(StringRes.evacuation_checklist)
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshListener(this)
        onRefresh()
    }

    override fun observeViewModel() {
        Checks.asLiveData(viewModel.uiState).observe(this, object : ErrorStateObserver(this) {
            override fun onGenericError(data: Any?) {
                super.onGenericError(data)
                // Only a List replaces the rows, and nulls are dropped first: [a, null, b] gives
                // two rows.
                if (data is List<*>) binding.recyclerView.adapter = MultiTypeAdapter(4, this@EvacuationActivity, data.filterNotNull())
            }
        })
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.refreshLayout.isRefreshing = false
    }

    override fun onRefresh() {
        // Each call starts a new collection in viewModelScope, which lasts until the view model is
        // cleared rather than until the activity goes.
        viewModel.repository.fetchChildInfo(SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken())
            .onEach { handleResult(viewModel, viewModel.uiStateFlow, it as ApiResult<*>) }
            .launchIn(viewModel.viewModelScope)
    }
}
