/*
 * Injection base for LibraryDetailsActivity. An InjectionListener is attached in the constructor
 * and fires when the activity's context becomes available. generatedComponent creates a single
 * ActivityComponentManager lazily and hands back its component. getDefaultViewModelProviderFactory
 * passes the inherited factory through a wrapper before returning it.
 */
package au.com.dortelio.ui.library.details;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import listeners.InjectionListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LibraryDetailsActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LibraryDetailsActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 24));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            // Checking again while holding componentLock means concurrent first calls create
            // exactly one manager.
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
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
