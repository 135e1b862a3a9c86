/*
 * Base activity for the staff profile screen that creates its ActivityComponentManager on first
 * demand and returns that manager's generated component. A ContextListener is registered in the
 * constructor to fire when a context becomes available. The default view-model factory is derived
 * from this activity and the superclass factory.
 */
package au.com.dortelio.ui.staffprofile;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import callbacks.ContextListener;

public abstract class Hilt_StaffProfileActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Null until generatedComponent first runs; volatile plus the double check under
     * componentManagerLock means only one manager is built even with concurrent callers.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_StaffProfileActivity() {
        addOnContextAvailableListener(new ContextListener(this, 8));
    }

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
