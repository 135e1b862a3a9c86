/*
 * Base activity that connects DormeViaActivity to Hilt. It registers an injection listener when
 * constructed and builds the activity component once, on the first request, reusing it afterwards.
 */
package au.com.dortelio.ui.dormevia;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import listeners.InjectionListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import viewbinding.ViewBinding;

public abstract class Hilt_DormeViaActivity<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked first check see a fully built manager, and the lock ensures only
     * one manager is created when threads race.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DormeViaActivity() {
        // Registered in the constructor so it runs once the activity's context becomes available,
        // which ComponentActivity signals during onCreate.
        addOnContextAvailableListener(new InjectionListener(this, 22));
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns the factory that tb1.l builds from the superclass's default factory.
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
