/*
 * Base for the add activity. The constructor registers an InjectionListener that runs once a
 * context is available. d() builds one ActivityComponentManager on first call and returns its
 * generated component. getDefaultViewModelProviderFactory passes the base factory through tb1.l.
 */
package au.com.dortelio.ui.ralbevik.add;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import listeners.InjectionListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_ElteRexAddActivity<B extends a_2> extends BaseActivity<B> implements b_2 {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ElteRexAddActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 13));
    }

    @Override
    public final Object d() {
        // The volatile field plus a second check inside the lock make sure only one manager is
        // created, even when threads race on the first call.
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

    public final m1_2 getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
