/*
 * Supplies the Hilt wiring for the details activity: the constructor registers a context-available
 * listener, d() returns the component from a lazily built manager, and the view model factory is
 * the inherited one passed through tb1.l.
 */
package au.com.dortelio.ui.ralbevik.details;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import listeners.GeneratedComponentEntryPoint;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_ElteRexDetailsActivity<B extends a_2> extends BaseActivity<B> implements
        b_2 {

    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ElteRexDetailsActivity() {
        super();
        this.addOnContextAvailableListener(new GeneratedComponentEntryPoint(this, 14));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field and componentLock let concurrent callers
        // build only one manager per activity.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) (this));
                }
            }
        }
        return componentManager.d();
    }

    @Override

    public final m1_2 getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }

}
