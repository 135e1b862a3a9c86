/*
 * At screen setup the activity gets its WaitListViewModel and passes schedule through
 * Checks.asLiveData. It observes the result with this activity as owner, handing each value to a
 * CallbackDispatcher built with 9. The first step fragment is added only on a fresh start, so a
 * recreated activity keeps its restored fragments. generatedComponent lazily creates one
 * ActivityComponentManager. The default view-model factory is the superclass factory passed
 * through tb1.l.
 */
package au.com.dortelio.ui.waitlist;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.CallbackDispatcher;
import app.waitlist.WaitListStep1Fragment;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.FragmentHostBinding;

import livedata.Checks;

/**
 * The wait-list sign-up that the sign-in screen opens: hosts the three steps, starting with step 1,
 * and reports the submission (CallbackDispatcher case 9: loading, a message, or done).
 */
public final class WaitListActivity extends BaseActivity<FragmentHostBinding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile together with the lock below gives double-checked creation, so at most one manager
     * is made.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public WaitListViewModel viewModel;

    @Override
    public FragmentHostBinding inflateBinding() {
        return FragmentHostBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(WaitListViewModel.class);
        CallbackDispatcher onSchedule = new CallbackDispatcher(9, this);
        Checks.asLiveData(viewModel.schedule).observe(this, onSchedule::invoke);
        if (savedInstanceState == null) {
            addFragment(new WaitListStep1Fragment(), false);
        }
    }

    @Override
    public Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops a thread
        // that waited on the lock from making a second one.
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
