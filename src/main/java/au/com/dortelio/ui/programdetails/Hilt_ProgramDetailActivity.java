/*
 * Gives activities that extend it a lazily built activity component and a wrapped default
 * view-model factory. The constructor registers a ContextAvailableListener built with this
 * activity and 16. generatedComponent creates the component manager on first use and reuses it
 * afterwards.
 */
package au.com.dortelio.ui.programdetails;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import common.ContextAvailableListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ProgramDetailActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {

  public final Object componentLock = new Object();

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public boolean initialized = false;

  public Hilt_ProgramDetailActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 16));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field lets the unlocked first check see a fully built
    // manager, and the second check inside the lock stops two racing threads from each creating
    // one, so one manager serves the activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory and this activity are passed to tb1.l, and its return value becomes
    // the default factory for view models created here.
    return tb1.l(this, super.getDefaultViewModelProviderFactory());
  }

}
