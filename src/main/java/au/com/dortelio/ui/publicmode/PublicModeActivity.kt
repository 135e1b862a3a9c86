/*
 * Runs the public-mode screen: it finds the navigation host, attaches the public-mode graph to its
 * controller, feeds pin events from the view model into a ResultCallback, and styles the header
 * and welcome line. The controller is lateinit, so onSetupScreen must assign it before onResume,
 * onPause or hideKeyboardAndFinish touch it, or Kotlin throws
 * UninitializedPropertyAccessException. The destination listener is registered only between
 * onResume and onPause. Back handling is overridden twice: a back press on the home fragment is
 * swallowed, and hideKeyboardAndFinish pops one destination instead of closing.
 */
package au.com.dortelio.ui.publicmode

import app.publicmode.PublicModeNavGraph
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.publicmode.PublicModeDestinationListener
import app.timesheet.ResultCallback
import au.com.dortelio.R
import au.com.dortelio.databinding.ActivityPublicModeBinding
import dagger.hilt.android.AndroidEntryPoint
import checks.Checks
import me.SessionHolder

@AndroidEntryPoint
class PublicModeActivity : Hilt_PublicModeActivity<ActivityPublicModeBinding>() {

    @JvmField var retryCount = DEFAULT_STATE
    @JvmField var countDownTimer: CountDownTimer? = null
    private lateinit var controller: androidx.navigation.NavController
    lateinit var navHostFragment: NavHostFragment
    val viewModel by viewModels<PublicModeViewModel>()
    /**
     * One listener instance is kept in a field so that onPause removes the same object onResume
     * added.
     */
    private val listener = PublicModeDestinationListener(this)

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun setupToolbar() {
        super.setupToolbar()
        with(toolbarBinding) {
            (back as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
            (send as AppCompatImageButton).setOnClickListener {
                // Here the send button closes the activity instead of sending anything.
                finish()
            }
        }
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        controller = navHostFragment.navController
        // The graph is attached as soon as the controller is found, before any navigation happens.
        PublicModeNavGraph.attach(controller)
    }

    override fun observeViewModel() {
        // Observation is tied to this activity's lifecycle, so pin events are delivered only while
        // it is active.
        Checks.toLiveData(viewModel.pinEventsView).observe(this, ResultCallback(this))
    }

    override fun setupViews() {
        val color = ContextCompat.getColor(this, R.color.colorPrimary)
        // The main app gets a gradient header, other builds a flat primary colour
        if (packageName == "au.com.dortelio") {
            binding.ivIcon.setImageResource(R.drawable.ic_public_mode_icon)
            binding.root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(color, ContextCompat.getColor(this, R.color.colorAttendanceBottom))
            )
        } else {
            binding.ivIcon.setImageResource(R.drawable.ic_btn_main)
            binding.root.setBackgroundColor(color)
        }
        val welcomeTextFormat =
            "%s %s".format(getString(R.string.welcome_to), SessionHolder.getCentreName())
        binding.lbWelcome.text = welcomeTextFormat
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the add in onResume, so the listener never fires while the screen is
        // paused.
        controller.removeOnDestinationChangedListener(listener)
    }

    override fun onResume() {
        super.onResume()
        controller.addOnDestinationChangedListener(listener)
    }

    override fun inflateBinding(): ActivityPublicModeBinding {
        return ActivityPublicModeBinding.inflate(layoutInflater)
    }

    override fun invokeBackCallback(backEvent: OnBackPressedCallback) {
        // Only the first child fragment of the nav host is checked; if it is the home fragment,
        // the back press is ignored, otherwise the base handling runs.
        val wakeModeHome = navHostFragment.childFragmentManager.fragments[0]
        if (wakeModeHome is PublicModeHomeFragment) return
        super.invokeBackCallback(backEvent)
    }

    override fun hideKeyboardAndFinish() {
        // This goes back one destination in the graph and leaves the activity open.
        controller.popBackStack()
    }
}
