/*
 * Adds Hilt injection beneath SplashActivity. An InjectionListener is registered in the
 * constructor to run when a context is available. The ActivityComponentManager is built lazily in
 * generatedComponent. BaseActivity's default view model factory is passed through tb1.l before
 * being returned.
 */
package au.com.dortelio.ui.splash;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import listeners.InjectionListener;

import viewbinding.ViewBinding;

public abstract class Hilt_SplashActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists. The repeated check under
        // componentLock means concurrent first calls still create only one manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
