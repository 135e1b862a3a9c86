/*
 * Sends a password-reset request for a typed email and returns to the previous screen once it
 * succeeds. The submit button checks the field and launches ForgotPasswordContinuation on the view
 * model with the trimmed email. initData observes the view model's repository flow, and its data
 * callback shows a toast and goes back. The fragment builds its own Hilt component lazily and
 * passes the default view-model factory through tb1.p.
 */
package au.com.dortelio.ui.forgotpassword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.injection.StringRes
import app.ui.actions.ForgotPasswordContinuation
import app.ui.base.BaseFragment
import app.ui.base.ErrorStateObserver
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.FragmentForgotPasswordBinding
import kotlinx.coroutines.launch
import me.AppUtils

/**
 * Forgotten password, opened from the sign-in screen: the user's email goes to the service, which
 * sends the reset; on success the screen goes back to sign-in.
 */
class ForgotFragment : BaseFragment<FragmentForgotPasswordBinding>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private val viewModel by viewModels<ForgotViewModel>()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = tb1.p(this, super.defaultViewModelProviderFactory)

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding =
        FragmentForgotPasswordBinding.inflate(layoutInflater, viewGroup, false)

    override fun initData() {
        // Tied to viewLifecycleOwner, so a recreated view adds one observer and the old one goes
        // with its view. repository has no replay, so a result emitted while no view observes is
        // not shown later.
        viewModel.repository.asLiveData().observe(viewLifecycleOwner, object : ErrorStateObserver(baseActivity) {
            override fun onGenericError(data: Any?) {
                super.onGenericError(data)
                showToast(StringRes.reset_password)
                baseActivity.onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /** Signed out, there is no home to go to: the right button stays hidden, as on the sign-in screen. */
    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        // INVISIBLE keeps the button's space in the toolbar layout.
        toolbarBinding.toolbarBtnRight.visibility = android.view.View.INVISIBLE
    }

    override fun setupListeners() {
        val binding = binding as FragmentForgotPasswordBinding
        binding.forgotBtnSubmit.setOnClickListener {
            val input = binding.forgotEdtEmail.inputView
            // An empty field stops here and nothing is sent.
            if (AppUtils.isFilled(input)) {
                // Spaces at either end are removed before sending.
                val email = binding.forgotEdtEmail.text.trim()
                viewModel.viewModelScope.launch { viewModel.ForgotPasswordContinuation(email) }
            }
        }
    }
}
