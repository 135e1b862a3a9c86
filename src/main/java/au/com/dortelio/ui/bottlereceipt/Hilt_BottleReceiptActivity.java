/*
 * Abstract base activity that builds one activity component manager per instance on first request
 * and keeps it for later calls. It registers a context-available listener when constructed. For
 * the default view model factory, it passes the activity and the superclass factory to tb1.l.
 */
package au.com.dortelio.ui.bottlereceipt;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import common.ContextAvailableListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BottleReceiptActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BottleReceiptActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a finished manager visible to every
        // thread. The second null check, under componentLock, stops two threads that both saw null
        // from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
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
