/*
 * Base for the document activity. It adds an InjectionListener when the context becomes available,
 * and it creates one ActivityComponentManager per instance the first time generatedComponent is
 * called. The default view model factory is the superclass factory passed through tb1.l.
 */
package au.com.dortelio.ui.documents.list;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import listeners.InjectionListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DocumentActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Hilt_DocumentActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside componentLock stops two threads from each creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this,
                super.getDefaultViewModelProviderFactory());
    }
}
