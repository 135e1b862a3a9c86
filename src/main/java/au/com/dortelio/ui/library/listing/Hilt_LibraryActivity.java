/*
 * Injection base for LibraryActivity, laid out like the other library base activities. It has an
 * InjectionListener registered at construction, a lazily created ActivityComponentManager behind
 * generatedComponent, and a wrapped default ViewModel factory.
 */
package au.com.dortelio.ui.library.listing;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import listeners.InjectionListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LibraryActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LibraryActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 25));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // After the first call, componentManager is non-null, so every later call skips the lock
        // and returns the component from the same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
