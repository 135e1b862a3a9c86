/*
 * Base for AddLibraryItemActivity that hooks dependency injection into the activity lifecycle. The
 * constructor registers an InjectionListener that runs once a context is available.
 * generatedComponent builds the ActivityComponentManager on first request and returns its
 * component, and the default ViewModel factory is routed through a wrapper around the parent's
 * factory.
 */
package au.com.dortelio.ui.library.add;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import listeners.InjectionListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddLibraryItemActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    /**
     * Marked volatile so that a thread skipping the lock in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AddLibraryItemActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 23));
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
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
