package au.com.dortelio.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.login.LoginFragment;
import app.pin.PinFragment;
import me.AppUtils;
import me.SessionHolder;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.FragmentHostBinding;

/**
 * The sign-in screen that SplashActivity and logout start: hosts LoginFragment in its container.
 * It is a Hilt entry point so the hosted fragments get their view models.
 */
public final class AuthActivity extends BaseActivity<FragmentHostBinding> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public FragmentHostBinding inflateBinding() {
        return FragmentHostBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        // The fragment manager restores the login screen after a configuration change.
        if (savedInstanceState == null) {
            // A signed-in user in PIN mode (SplashActivity starts this screen then) unlocks with
            // the PIN; anyone else signs in.
            boolean pinUnlock = AppUtils.isPinModeEnabled() && SessionHolder.getUserId().length() > 0;
            addFragment(pinUnlock ? new PinFragment() : new LoginFragment(), false);
        }
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
