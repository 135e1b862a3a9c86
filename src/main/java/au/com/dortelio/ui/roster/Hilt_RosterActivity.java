package au.com.dortelio.ui.roster;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import callbacks.ActivityCallback;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_RosterActivity<B extends a_2>
    extends BaseActivity<B> implements b_2 {

    /**
     * Volatile is required by the unlocked null check in d(); without it another thread could see
     * a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RosterActivity() {
        super();
        Z(new ActivityCallback(this, 27));
    }

    @Override
    public final Object d() {
        // Double-checked locking so the component manager is created only once.
        if(componentManager == null) {
            // The second check inside the lock stops two racing threads from each creating a
            // manager.
            synchronized (componentManagerLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final m1_2 o() {
        return tb1.l(this, super.o());
    }
}
