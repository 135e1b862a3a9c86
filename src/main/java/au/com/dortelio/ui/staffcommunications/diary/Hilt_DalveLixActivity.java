/*
 * Base for the diary activity that creates one ActivityComponentManager per activity on demand and
 * returns its component from generatedComponent. A context-available listener is registered during
 * construction. The default view-model factory is built by tb1.l from this activity and the base
 * factory. The binding type parameter is passed straight to BaseActivity.
 */
package au.com.dortelio.ui.staffcommunications.diary;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import callbacks.ContextListener;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DalveLixActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DalveLixActivity() {
        addOnContextAvailableListener(new ContextListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only one ActivityComponentManager is created
        // even if several threads call this at once, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager =
                            new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
