/*
 * Base class for PrivateNoteActivity that holds its Hilt ActivityComponentManager. The manager is
 * created lazily on the first generatedComponent call, and that call and every later one return
 * the manager's component. The constructor registers a ContextListener for when the context
 * becomes available. The default ViewModel factory is passed through tb1.l together with the
 * superclass factory.
 */
package au.com.dortelio.ui.privatenotes.list;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import callbacks.ContextListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PrivateNoteActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    /**
     * volatile, so a manager created under the lock is seen fully built by threads that read it
     * without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PrivateNoteActivity() {
        addOnContextAvailableListener(new ContextListener(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Checked again inside the lock, so two threads that both saw null create only one
                // manager.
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
