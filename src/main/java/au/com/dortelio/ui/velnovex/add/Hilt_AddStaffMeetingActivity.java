/*
 * Base activity for the staff meeting form that creates at most one ActivityComponentManager per
 * instance and returns its component. The constructor registers HiltContextListener 4 to run when
 * the context becomes available. The default view model factory is replaced by tb1.l applied to
 * the superclass factory.
 */
package au.com.dortelio.ui.velnovex.add;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import listener.HiltContextListener;

import viewbinding.ViewBinding;

public abstract class Hilt_AddStaffMeetingActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;

    public Hilt_AddStaffMeetingActivity() {
        this.addOnContextAvailableListener(new HiltContextListener(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the volatile field and the
        // second check under componentLock make sure only one manager is built and that other
        // threads see it fully constructed.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to tb1.l, and its result becomes the default factory
        // for view models created without an explicit one.
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }

}
