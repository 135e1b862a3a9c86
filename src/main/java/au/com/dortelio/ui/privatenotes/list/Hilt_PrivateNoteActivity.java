package au.com.dortelio.ui.privatenotes.list;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import callbacks.ContextListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_PrivateNoteActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PrivateNoteActivity() {
        Z(new ContextListener(this, 15));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field plus componentLock mean concurrent first
        // calls build only one ActivityComponentManager. Calls after that return without taking
        // the lock.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final m1_2 o() {
        return tb1.l(this, super.o());
    }
}
