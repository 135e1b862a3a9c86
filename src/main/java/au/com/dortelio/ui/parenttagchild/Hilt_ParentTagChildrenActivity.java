/*
 * Base for ParentTagChildrenActivity that supplies its dependency-injection component. A
 * context-available listener is registered at construction, the ActivityComponentManager is
 * created lazily on first request, and the default view-model factory is passed through tb1.l.
 */
package au.com.dortelio.ui.parenttagchild;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import callbacks.ContextListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ParentTagChildrenActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ParentTagChildrenActivity() {
        super();
        componentLock = new Object();
        injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available during onCreate. The 10 is passed to ContextListener as is.
        addOnContextAvailableListener(new ContextListener(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, then re-checked
        // under componentLock so concurrent first callers create only one manager.
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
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
