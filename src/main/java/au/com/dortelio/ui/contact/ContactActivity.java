package au.com.dortelio.ui.contact;

import android.app.Activity;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.ActivityContactBinding;

import me.SessionHolder;

import reflect.ReflectionFactory;

/**
 * The contact screen the settings open: the centre to contact, under the toolbar. A Hilt entry
 * point, so its ContactViewModel comes from the app's view-model factory.
 */
public final class ContactActivity extends BaseActivity<ActivityContactBinding>
        implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public final ViewModelLazy<ContactViewModel> viewModel = new ViewModelLazy<>(
            ReflectionFactory.getOrCreateKotlinClass(ContactViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras);

    @Override
    public ActivityContactBinding inflateBinding() {
        return ActivityContactBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        getBinding().contactTvMessage.setText(SessionHolder.getCentreName());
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
