/*
 * Abstract base for the bottle detail screen. It registers a context-available listener when
 * constructed and creates its activity component manager the first time one is asked for, then
 * reuses it for the activity's life. It hands the superclass view model factory to tb1.l to build
 * the default factory.
 */
package au.com.dortelio.ui.bottlesdetail;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import common.ContextAvailableListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LanreZaActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LanreZaActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls free of locking. The locked recheck ensures only
        // one manager is ever assigned, even if callers race.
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
