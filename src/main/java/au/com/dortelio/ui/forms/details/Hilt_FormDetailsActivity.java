/*
 * Creates this activity's dependency-injection component lazily, on the first call, and reuses it
 * after that. The component manager field is volatile, and creation is guarded by a private lock
 * object. The constructor registers an InjectionListener that runs once the activity has a
 * context. The default view-model factory is the superclass's factory passed through tb1.l
 * together with this activity.
 */
package au.com.dortelio.ui.forms.details;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import listeners.InjectionListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FormDetailsActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    public Hilt_FormDetailsActivity() {

        // The listener is registered in the constructor so that it is already in place when a
        // context becomes available; the number 10 is passed to it unchanged.
        addOnContextAvailableListener(new InjectionListener(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check, inside the lock, stops two threads that both saw null from
            // each building a manager. The volatile field makes the finished instance visible to
            // every thread.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }

        return componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
