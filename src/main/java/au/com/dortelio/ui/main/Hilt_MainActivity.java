/*
 * Gives MainActivity's base class a lazily built ActivityComponentManager and a ViewModel factory
 * that wraps the default one. The constructor registers an InjectionListener for when the context
 * becomes available. d() builds the manager on its first call under double-checked locking and
 * returns its generated component.
 */
package au.com.dortelio.ui.main;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listeners.InjectionListener;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_MainActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
    /**
     * Volatile, so a thread that sees a non-null manager also sees it fully built; it is written
     * only inside the lock in d().
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // ComponentActivity runs context-available listeners inside onCreate, before any subclass
        // code that follows super.onCreate.
        addOnContextAvailableListener(new InjectionListener(this, 26));
    }

    @Override
    public final Object d() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The result wraps the default from super.getDefaultViewModelProviderFactory() rather than
     * replacing it.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
