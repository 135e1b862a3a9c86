/*
 * Activity base layer that registers a ContextListener when constructed and, on first request,
 * builds a single ActivityComponentManager whose component generatedComponent() returns. Its
 * default view-model factory is the superclass factory passed through tb1.l together with this
 * activity.
 */
package au.com.dortelio.ui.checklist;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import common.ContextListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChecklistActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    /**
     * volatile, so a thread that skips the lock still sees the manager fully built once another
     * thread has assigned it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Final, so every thread synchronises on the same object; it guards only the creation of
     * componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ChecklistActivity() {
        addOnContextAvailableListener(new ContextListener(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once, on first use.
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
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
