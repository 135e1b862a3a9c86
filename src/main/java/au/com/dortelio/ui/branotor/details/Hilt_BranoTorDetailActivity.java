/*
 * Abstract base activity that gives each instance its own dependency component and its own default
 * view-model factory. The constructor registers a ContextAvailableListener built from this
 * activity and 27. d() builds one ActivityComponentManager on its first call and, on every call,
 * returns that manager's generated component. getDefaultViewModelProviderFactory passes this
 * activity and the superclass factory to tb1.l.
 */
package au.com.dortelio.ui.branotor.details;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import q7.a_2;

import qr.b_2;

import common.ContextAvailableListener;

public abstract class Hilt_BranoTorDetailActivity<B extends a_2> extends
        BaseActivity<B> implements b_2 {

    /**
     * Volatile, so a thread that reads it outside the lock sees either null or a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_BranoTorDetailActivity() {
        _init();
    }

    public boolean injected = false;

    private void _init() {
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 27));
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object d() {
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

    public final m1_2 getDefaultViewModelProviderFactory() {
        return tb1.l(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
