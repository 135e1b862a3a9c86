/*
 * Base class of EventDetailActivity that wires in Hilt injection on top of BaseActivity. The
 * constructor registers an InjectionListener that runs once a context is available.
 * generatedComponent creates a single ActivityComponentManager on first use and reuses it. The
 * default view model factory is the base one passed through tb1.l.
 */
package au.com.dortelio.ui.eventdetail;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listeners.InjectionListener;

public abstract class Hilt_EventDetailActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the double-checked creation in generatedComponent sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean injected = false;

    public Hilt_EventDetailActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads cannot each create a manager.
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
        // Wraps the factory BaseActivity would otherwise supply.
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
