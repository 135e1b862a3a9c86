/*
 * Base class that gives the activity its dependency-injection component and view model factory.
 * The component manager is built lazily, exactly once, under double-checked locking on
 * componentLock. An injection listener is registered in the constructor so that it runs once a
 * context is available. The default ViewModelProvider factory from the superclass is wrapped
 * before being returned.
 */
package au.com.dortelio.ui.lanlenix.add;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import listeners.InjectionListener;

import viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AddSellItemActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked first check see a manager fully built by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_AddSellItemActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Added before creation starts, so the listener fires as soon as the context becomes
        // available.
        this.addOnContextAvailableListener(new InjectionListener(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            Object object = this.componentLock;
            synchronized(object) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(((Activity)this));
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
