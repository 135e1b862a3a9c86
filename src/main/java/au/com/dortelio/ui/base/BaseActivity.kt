/*
 * Base screen for the app's activities, built on a view binding that each subclass supplies.
 * onCreate builds a loading dialog that cannot be cancelled, inflates the subclass binding, binds
 * the shared toolbar inside it, shows the layout and registers a back handler. It then calls the
 * overridable hooks in a fixed order and logs a screen view. The class also routes a signed-in
 * user by stored user type and role, loads interstitial ads, swaps fragments in
 * activity_container, walks the back stack and signs the user out.
 */
package au.com.dortelio.ui.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import au.com.dortelio.MyApplication
import au.com.dortelio.R
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.AuthActivity
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import app.ui.base.BaseFragment
import app.ui.base.BaseView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.listing.SessionPrefs
import app.ui.listing.TaskListingFragment
import databinding.ToolbarBinding
import dialogs.LoadingDialog
import extensions.clicks
import extensions.throttleFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.AppUtils
import me.FeatureFlags
import app.dailyreport.Navigator as navigator
import views.ViewUtils

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), BaseView, View.OnClickListener {

    /**
     * Called once in onCreate. The result is cast to B without a check, so returning another
     * binding type fails only later, where a subclass reads binding as its own type.
     */
    abstract fun inflateBinding(): ViewBinding
    lateinit var binding: B

    /**
     * Bound from the view with id layout_toolbar inside the subclass layout, so every subclass
     * layout needs a RelativeLayout with that id.
     */
    lateinit var toolbarBinding: ToolbarBinding
        private set

    /**
     * Read only at the end of onCreate, after every hook has run. A subclass must set it in a hook
     * or before calling super.onCreate. The default is not null, so a screen_view event is sent
     * even when nothing sets it.
     */
    @JvmField var screenName = ""

    private lateinit var dialog: LoadingDialog
    /**
     * Holds the last toast so that showMessage can cancel it before showing a new one.
     */
    private var toast: Toast? = null
    internal val trackViewModel by viewModels<TrackViewModel>()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog = LoadingDialog(
            this,
            R.style.newDialog
        )
        dialog.setTitle("")
        // With cancelling off, the user cannot dismiss the spinner; only hideLoading closes it.
        dialog.setCancelable(false)
        dialog.addContentView(
            ProgressBar(this),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Only the tablet variant of this layout contains layout_tablet; rotation is allowed there
        val v: View = LayoutInflater.from(this).inflate(R.layout.layout_tablet, null, false)
        val tabletLayout = ViewUtils.findChildView(R.id.layout_tablet, v)
        v as ConstraintLayout
        if (tabletLayout != null) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
        // The binding must exist before the toolbar lookup and setContentView below.
        @Suppress("UNCHECKED_CAST") binding = inflateBinding() as B
        toolbarBinding = ToolbarBinding.bind(binding.root.findViewById<RelativeLayout>(R.id.layout_toolbar))
        setContentView(binding.root)
        // The callback hands the back press on through invokeBackCallback, which subclasses may
        // override.
        onBackPressedDispatcher.addCallback(this) {
            invokeBackCallback(this)
        }
        // Hook order: onSetupScreen, setupToolbar, initData, initViews, initListeners,
        // initObservers, setupViews, observeViewModel. The views and toolbar exist for all of
        // them.
        onSetupScreen(savedInstanceState)
        setupToolbar()
        initData()
        initViews()
        initListeners()
        initObservers()
        setupViews()
        observeViewModel()

        logScreenView(screenName)
    }

    /**
     * A null name logs nothing. The cast assumes the application class is MyApplication and throws
     * otherwise.
     */
    fun logScreenView(screenName: String?) {
        val mApp = application as MyApplication
        if (screenName != null) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)

            // Event: Screen view

            mApp.analytics.logEvent("screen_view", bundle)
        }

    }

    open fun initViews() {}
    open fun onSetupScreen(savedInstanceState: Bundle?) {

    }

    /**
     * Both click flows are collected in lifecycleScope, so they stop when the activity is
     * destroyed. The right button calls showConnectionError, which subclasses can override.
     */
    open fun setupToolbar() {
        toolbarBinding.toolbarBtnLeft.clicks().throttleFirst().onEach {
            this.finish()
        }.launchIn(lifecycleScope)
        toolbarBinding.toolbarBtnRight.clicks().throttleFirst().onEach {
            showConnectionError()
        }.launchIn(lifecycleScope)
    }

    open fun initData() {

    }

    open fun initListeners() {
    }

    open fun initObservers() {

    }

    /** The screen starts observing its view model here; onCreate calls it after setupViews. */
    open fun observeViewModel() {}

    /** The screen wires its views here; onCreate calls it after initViews. */
    open fun setupViews() {}

    override fun onClick(view: View) {

    }

    /**
     * Runs before onCreate. The language is read from prefs, falling back to an empty value when
     * prefs is null or the key is missing.
     */
    override fun attachBaseContext(base: Context) {
        var language = AppUtils.prefs?.getString("pref_setting_language", "") ?: ""
        super.attachBaseContext(SessionPrefs.setLanguage(base, language))
    }

    override fun showConfigError() {
        val errorTitle = getString(R.string.app_name)
        val errorDescription = getString(R.string.msg_config_load_fails)
        val okButtonString = getString(R.string.ok)
        val cancelButtonString = ""
        // The OK action finishes this activity, so a config failure closes the screen.
        AppUtils.showConfirmDialog(this, errorTitle, errorDescription, okButtonString, cancelButtonString, { finish() }, null, false)
    }

    /**
     * The stored user type is checked before the role. For example, a type of "Parent" opens the
     * default main screen and syncs tracks whatever the role is. A non-parent type with role
     * "MAINTENANCE" opens the maintenance screen, and any other non-parent type opens the
     * main-or-report screen with true. A null user logs out and returns before any ad.
     */
    fun routeUser(data: UserModel?) {
        if (data == null) {
            logout()
            return
        }
        val pref_user_type = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
        if (pref_user_type.isEmpty() || pref_user_type.equals("parent", ignoreCase = true)) {
            navigator.openMainDefault(this)
            trackViewModel.syncTracks()
        } else if (data.role.equals("maintenance", ignoreCase = true)) {
            navigator.openElteRex(this)
        } else {
            navigator.openMainOrReport(this, true)
        }
        showFullScreenAd()
    }

    /**
     * Nothing happens on a failed load because only onAdLoaded is overridden. A loaded ad is shown
     * at once on this activity.
     */
    fun showFullScreenAd() {
        if (!FeatureFlags.isAdFree()) {
            kotlin.run {
                val context = this
                val adUnitId = getString(R.string.ads_full_screen_ads_id)
                val adRequest = AdRequest.Builder().build()

                InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        ad.show(context)
                    }
                })
            }
        }
    }

    override fun showToast(strRes: Int) {
        showMessage(getString(strRes))
    }

    /**
     * Cancelling first means quick successive messages replace each other instead of queueing.
     */
    override fun showMessage(message: String) {
        toast?.cancel()
        toast = null
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    override fun showLoading() {
        // This guard keeps repeated calls from showing the dialog twice.
        if (dialog.isShowing) {
            return
        }
        dialog.show()
    }

    override fun hideLoading() {
        dialog.dismiss()
    }

    open fun showConnectionError() {
        navigator.openMainOrReport(this, false)
    }

    override fun showNetworkError() {
        showLoading()
    }

    /** The toolbar's left button of a hosted fragment; the main screen opens its menu here. */
    open fun toggleMenu() {
        // This sends a back press through the dispatcher, so it reaches the callback registered in
        // onCreate.
        onBackPressedDispatcher.onBackPressed()
    }

    open fun hideLoading2() {
        hideLoading()
    }

    override fun forceLogout() {
        logout()
    }



    /**
     * Despite its name, this method adds the new fragment over the current one and hides the
     * current one, which stays in the fragment manager. Each fragment is tagged with its class
     * name. Any exception is swallowed, so a failed swap leaves the screen as it was.
     */
    fun replaceFragment(fragment: BaseFragment<*>, addToBackStack: Boolean) {

        try {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val currentFragment = supportFragmentManager.findFragmentById(R.id.activity_container) as BaseFragment<*>?
            if (fragment.isAdded) {
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
            }
            fragmentTransaction.add(
                R.id.activity_container,
                fragment,
                fragment.javaClass.getName()
            )
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null)
            }
            if (currentFragment != null) {
                (currentFragment as? TaskListingFragment)?.setMenuVisibility(false)
                fragmentTransaction.hide(currentFragment)
            }

            fragmentTransaction.commit()
        } catch (e: Exception) {
        }
    }

    /**
     * Uses replace, so whatever fragment is in activity_container is removed. A commit failure is
     * swallowed silently.
     */
    fun addFragment(fragment: BaseFragment<*>, addToBackStack: Boolean) {

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.activity_container,
            fragment,
            fragment.javaClass.getName()
        )

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }

        try {
            fragmentTransaction.commit()
        } catch (e: Exception) {
        }
    }

    /**
     * With an empty back stack the activity finishes. Once state is saved nothing is popped,
     * because popping then would throw. A flag of 1 (inclusive) with a null name pops every entry,
     * while 0 pops only the top one.
     */
    fun popBackStack(popToFirst: Boolean) {
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.backStackEntryCount <= 0) {
            finish()
        } else if (!supportFragmentManager.isStateSaved) {
            if (popToFirst) {
                supportFragmentManager.popBackStack(null, 1)
            } else {
                supportFragmentManager.popBackStack(null, 0)
            }
        }

    }

    /**
     * Disabling the callback first stops the dispatcher from calling it again in a loop, so the
     * default back action runs. Enabling it afterwards lets the next back press be caught again.
     */
    open fun invokeBackCallback(callback: OnBackPressedCallback) {
        // Let the dispatcher fall through to the next handler, then re-enable this one
        callback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        callback.isEnabled = true
    }


    fun logout() {


        lifecycleScope.launch(Dispatchers.IO) {
        }
        // The session is cleared and the feature flags reset before AuthActivity starts.
        AppUtils.saveUserSession(null)
        FeatureFlags.reset()
        hideLoading()
        val intent = Intent(this, AuthActivity::class.java)
        // Clearing the task removes every activity in it, so back cannot return to a signed-in
        // screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    open fun hideKeyboardAndFinish() {
        val view = currentFocus
        // The keyboard is hidden only when some view has focus, since its window token is needed.
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        finish()

    }
}
