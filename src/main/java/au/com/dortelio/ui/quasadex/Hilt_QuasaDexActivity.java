/*
 * Hilt base for the QuasaDex activity. Its constructor registers a ContextListener, and it lazily
 * creates one ActivityComponentManager per instance for generatedComponent. Its default ViewModel
 * factory is whatever tb1.l gives for this activity and the superclass factory.
 */
package au.com.dortelio.ui.quasadex;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import callbacks.ContextListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QuasaDexActivity<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_QuasaDexActivity() {
        addOnContextAvailableListener(new ContextListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Checking for null a second time under the lock stops two threads that both
                    // saw null from building two managers. The volatile field makes the manager
                    // visible to threads that never take the lock.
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
