/*
 * Supplies the tag-people screen with a Hilt activity component and its default view-model
 * factory. The component manager is created on the first generatedComponent call, guarded by
 * componentManagerLock. The constructor registers a ContextListener to run once a context is
 * available.
 */
package au.com.dortelio.ui.tagpeople;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import callbacks.ContextListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TagPeopleActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed manager,
     * not a half-built one.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Final and created in the constructor, so every thread locks on the same monitor.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_TagPeopleActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextListener(this, 11));
    }

    // The component manager is created lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Each call after the first reuses the same manager, so all callers get the component it
        // returns.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
