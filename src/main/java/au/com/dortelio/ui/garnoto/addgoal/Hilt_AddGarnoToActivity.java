/*
 * Gives the add-goal activity a lazily created, per-activity Hilt component and a default
 * ViewModel factory. The constructor registers a context-available listener before the activity's
 * context exists. generatedComponent builds the ActivityComponentManager once and reuses it.
 */
package au.com.dortelio.ui.garnoto.addgoal;

import androidx.lifecycle.ViewModelProvider;

import listeners.GeneratedComponentEntryPoint;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddGarnoToActivity
        <B extends ViewBinding> extends au.com.dortelio.ui.base.BaseActivity<B>
        implements GeneratedComponentManager
{
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_AddGarnoToActivity()
    {
        addOnContextAvailableListener(new GeneratedComponentEntryPoint(
                this, 20));
    }

    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null)
        {
            // The volatile read lets later callers skip the lock. The repeated null check inside
            // the lock ensures that only one manager is created when threads race.
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Returns whatever tb1.l produces from this activity and the superclass's default factory.
        return tb1.l(
                this, super.getDefaultViewModelProviderFactory());
    }
}
