/*
 * Abstract activity base used by ElteRexActivity. It adds an InjectionListener in its instance
 * initializer, before the activity receives a context, and lazily creates one manager object in
 * generatedComponent with double-checked locking on componentLock, returning that manager's d()
 * result. The default ViewModel factory is the superclass factory passed through tb1.l.
 */
package au.com.dortelio.ui.ralbevik.list;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import listeners.InjectionListener;

import com.google.android.gms.internal.ads.tb1;

import viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class that injects the activity once its context is available.
 */
public abstract class Hilt_ElteRexActivity<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    {
        this.addOnContextAvailableListener(new InjectionListener(this, 15));
    }

    /**
     * Returns the same binding as getBinding; ElteRexActivity reads its views through this name.
     */
    public final B getMBinding() { return getBinding(); }

    @Override
    public final Object generatedComponent() {
        if(componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }

        return componentManager.d();
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return tb1.l(this,
                super.getDefaultViewModelProviderFactory());
    }
}
