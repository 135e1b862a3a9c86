/*
 * Base activity for the incident reports screen that creates its Hilt activity component manager
 * on first request and keeps it for the activity's life. The default view model factory is passed
 * through tb1.l. The listener added in the constructor runs when the activity's context becomes
 * available during onCreate.
 */
package au.com.dortelio.ui.parentincidentreports;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import common.ContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ParentIncidentReportsActivity<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ParentIncidentReportsActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 19));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. Once the manager exists, the volatile read skips the
        // lock. The second check under componentLock stops two threads that race on first use from
        // each building a manager.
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
