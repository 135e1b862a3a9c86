package au.com.dortelio.ui.documents.questions;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import listeners.ContextAvailableListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import binding.ScreenBinding;

import components.ComponentProvider;

public abstract class Hilt_DocumentQuestionActivity<B extends ScreenBinding> extends BaseActivity<B> implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Hilt_DocumentQuestionActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this,
                super.getDefaultViewModelProviderFactory());
    }
}
