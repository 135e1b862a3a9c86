/*
 * Gives the activity a lazily built ActivityComponentManager and returns that manager's generated
 * component. The manager is built once, under a lock, on the first call to generatedComponent. The
 * constructor registers a ContextAvailableListener. The default view model factory is the
 * superclass's factory passed through tb1.l together with this activity.
 */
package au.com.dortelio.ui.reflections.taltezo;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import common.ContextAvailableListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for TalteZoActivity that creates the activity component on first use and hands out
 * view model factories through it.
 */
public abstract class Hilt_TalteZoActivity<B extends ViewBinding>
        extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Volatile, so a thread that reads this field outside the lock sees a manager that was fully
     * built inside it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TalteZoActivity() {
        // Added at construction, before the activity has a context, so the listener runs once the
        // context becomes available rather than right away.
        addOnContextAvailableListener(new ContextAvailableListener(this, 22));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock: two threads that both saw null at the outer check
                // still create only one manager.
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
