/*
 * Hilt base of QIPActivity. It registers a context-available listener at construction, builds its
 * activity component manager only once on first request, and wraps the default view model factory
 * with tb1.l.
 */
package au.com.dortelio.ui.qip;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import common.ContextAvailableListener;

public abstract class Hilt_QIPActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_QIPActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 31));
    }

    @Override
    public final Object generatedComponent() {
        // After creation, the unlocked read is the fast path. The re-check under
        // componentManagerLock covers two threads that arrive before the manager exists.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
