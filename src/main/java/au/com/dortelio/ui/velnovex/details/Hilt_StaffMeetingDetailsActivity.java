/*
 * Base class for the meeting-details screen that builds its ActivityComponentManager once, on the
 * first call to d(), and returns that manager's generated component. The constructor registers an
 * InjectionListener as a context-available listener, so it is in place before the activity gets
 * its context; lock serialises the one-time creation of the manager.
 */
package au.com.dortelio.ui.velnovex.details;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listeners.InjectionListener;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_StaffMeetingDetailsActivity<B extends a_2> extends BaseActivity<B> implements b_2 {

    /**
     * Volatile so the outer null check in d() sees a manager that another thread has fully
     * published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_StaffMeetingDetailsActivity() {
        super();
        addOnContextAvailableListener(new InjectionListener(this, 5));
    }

    @Override
    public final Object d() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
