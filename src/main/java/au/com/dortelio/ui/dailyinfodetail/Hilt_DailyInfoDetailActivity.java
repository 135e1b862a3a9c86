/*
 * Abstract base activity that implements GeneratedComponentManager for each instance. The
 * constructor registers a ContextAvailableListener built from this activity and 26.
 * generatedComponent builds one ActivityComponentManager on its first call and returns that
 * manager's component every time. getDefaultViewModelProviderFactory passes the superclass factory
 * through tb1.l with this activity.
 */
package au.com.dortelio.ui.dailyinfodetail;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import common.ContextAvailableListener;

public abstract class Hilt_DailyInfoDetailActivity<B extends ViewBinding> extends
        BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Volatile, so a reader outside the synchronized block sees null or a complete manager, never
     * a half-built one.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_DailyInfoDetailActivity() {
        _init();
    }

    public boolean injected = false;

    private void _init() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 26));
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The default factory is the result of tb1.l applied to this activity and the superclass
     * factory, not the superclass factory itself.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
