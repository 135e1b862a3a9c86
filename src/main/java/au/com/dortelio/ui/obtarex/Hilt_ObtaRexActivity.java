/*
 * Base activity for the ObtaRex screen that creates its ActivityComponentManager on first demand
 * and returns the generated component from it. An InjectionListener is added in the constructor to
 * run when a context becomes available. The view-model factory comes from this activity combined
 * with the superclass factory.
 */
package au.com.dortelio.ui.obtarex;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import listeners.InjectionListener;

public abstract class Hilt_ObtaRexActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ObtaRexActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once the manager exists; the second, inside the
        // lock, stops two threads that both saw null from building two managers.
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

    public final m1_2 getDefaultViewModelProviderFactory() {
        // Returns whatever tb1.l produces from this activity and the superclass default factory.
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
