/*
 * Hilt-injected check-in screen. setupViews gives each of the three controls its own
 * CentreCheckInClickListener, then passes a block that calls handleSubmit on the view model to
 * jb1.o. observeViewModel turns the view model's three shared flows into LiveData tied to this
 * activity's lifecycle, and each goes to a CentreCheckInResultHandler with its own tag. The view
 * model and the component manager are both created on first use.
 */
package au.com.dortelio.ui.centercheckin;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.checkin.CentreCheckInClickListener;
import app.checkin.CentreCheckInResultHandler;
import app.checkin.CentreCheckInSubmitCoroutineKt;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.CentreCheckInActivityBinding;

import reflect.ReflectionFactory;

/**
 * Staff check in to or out of the centre: the button shows the current status, a tap sends the
 * change, and the sign-on form takes a signature. The check-in status is loaded on opening.
 */
public final class CentreCheckInActivity extends BaseActivity<CentreCheckInActivityBinding>
        implements GeneratedComponentManager<Object> {
    /** The result dialog on screen, if any; the close button dismisses it. */
    public Dialog dialog;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Resolved on the first getValue from this activity's ViewModelStore with the default factory
     * and creation extras, so the same instance survives a configuration change.
     */
    public final ViewModelLazy<CentreCheckInViewModel> viewModel = new ViewModelLazy<>(
            ReflectionFactory.getOrCreateKotlinClass(CentreCheckInViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras);

    public final CentreCheckInViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public CentreCheckInActivityBinding inflateBinding() {
        return CentreCheckInActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        // The integer tells the shared listener class which control it serves; the three controls
        // use 1, 2 and 3.
        getBinding().btnCheckIn.setOnClickListener(new CentreCheckInClickListener(this, 1));
        getBinding().layoutSignature.cbAgree.setOnClickListener(new CentreCheckInClickListener(this, 2));
        getBinding().layoutSignature.btnSubmit.setOnClickListener(new CentreCheckInClickListener(this, 3));
        // The status is read once when the screen opens.
        jb1.o(com.bumptech.glide.d_2.B(getViewModel()), null, 0,
                (scope, continuation) -> CentreCheckInSubmitCoroutineKt.handleSubmit(getViewModel(), continuation), 3);
    }

    @Override
    public void observeViewModel() {
        CentreCheckInViewModel model = getViewModel();
        // asLiveData collects only while the LiveData has an active observer, so the handlers see
        // states only while the screen is at least started.
        FlowLiveDataConversions.asLiveData(model.checkInState).observe(this, new CentreCheckInResultHandler(this, 0));
        FlowLiveDataConversions.asLiveData(model.resultState).observe(this, new CentreCheckInResultHandler(this, 1));
        FlowLiveDataConversions.asLiveData(model.commentState).observe(this, new CentreCheckInResultHandler(this, 2));
    }

    /**
     * Public so code outside the class can show the base screen's loading indicator and toasts.
     */
    public final void showProgress() {
        showLoading();
    }

    public final void showMessage(int messageRes) {
        showToast(messageRes);
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking on a volatile field. Creation happens at most once, and later
        // calls skip the lock.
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
