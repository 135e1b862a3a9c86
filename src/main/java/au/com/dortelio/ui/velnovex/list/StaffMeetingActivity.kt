/*
 * Lists the centre's staff meetings and opens the add and details screens through a single result
 * launcher. Any RESULT_OK coming back from either screen reloads the list. Loads are started in
 * onSetupScreen, on pull-to-refresh and on that result. The observer on the view model's state
 * rebuilds the adapter each time a meeting list arrives.
 */
package au.com.dortelio.ui.velnovex.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import adapter.MultiTypeAdapter
import app.ui.base.ErrorStateObserver
import au.com.dortelio.R
import au.com.dortelio.domain.model.MeetingModel
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingActivity
import au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import checks.Checks
import databinding.StaffMeetingBinding
import listeners.ItemClickListener

/**
 * The staff meeting minutes list (menu and notifications open it): loads the centre's meetings,
 * opens one in StaffMeetingDetailsActivity and adds one through AddStaffMeetingActivity; the list
 * reloads when either comes back with RESULT_OK.
 */
class StaffMeetingActivity : Hilt_StaffMeetingActivity<StaffMeetingBinding>(), ItemClickListener {
    val viewModel: StaffMeetingViewModel by viewModels()

    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * Activity Result API requires. A cancelled or failed return leaves the list as it is.
     */
    private val reloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.loadVelnoVex()
    }

    override fun inflateBinding(): StaffMeetingBinding = StaffMeetingBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarTitle.setText(R.string.staff_meeting_minutes)
        toolbarBinding.toolbarBtnRight.visibility = View.VISIBLE
        toolbarBinding.toolbarBtnRight.setImageResource(R.drawable.ic_action_add)
        // The add screen is opened through reloadLauncher so that a saved meeting triggers a
        // reload when it returns.
        toolbarBinding.toolbarBtnRight.setOnClickListener {
            reloadLauncher.launch(Intent(this, AddStaffMeetingActivity::class.java))
        }
    }

    override fun initViews() {
        // The base ErrorStateObserver runs first. The list is taken from the data handed to
        // onGenericError, and anything that is not a List leaves the current adapter in place.
        Checks.toLiveData(viewModel.state).observe(this, object : ErrorStateObserver(this) {
            override fun onGenericError(data: Any?) {
                super.onGenericError(data)
                @Suppress("UNCHECKED_CAST")
                val meetings = (data as? List<MeetingModel>) ?: return
                // A new adapter is set on every result, so scroll position is not kept across
                // reloads.
                binding.recyclerView.adapter = MultiTypeAdapter(this@StaffMeetingActivity, meetings)
            }
        })
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        super.onSetupScreen(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(1, false)
        // The spinner is cleared at once rather than when the load ends.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            viewModel.loadVelnoVex()
        }
        viewModel.loadVelnoVex()
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val meeting = item as? MeetingModel ?: return
        // MeetingModel is passed as an extra under "intent_program_detail". putExtra accepts it,
        // so it must be Parcelable or Serializable.
        reloadLauncher.launch(Intent(this, StaffMeetingDetailsActivity::class.java).putExtra("intent_program_detail", meeting))
    }
}
