/*
 * Base class for the evacuation activity: it creates the activity's component when first asked and
 * supplies its default view model factory. The constructor registers an ActivityInitializer to run
 * once a context is available. generatedComponent builds a single ActivityComponentManager under a
 * lock. getDefaultViewModelProviderFactory passes the superclass factory through tb1.l.
 */
package au.com.dortelio.ui.evacuation;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import callbacks.ActivityInitializer;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EvacuationActivity<B extends ViewBinding>
    extends BaseActivity<B>
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_EvacuationActivity() {
    addOnContextAvailableListener(new ActivityInitializer(this, 6));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The field is volatile, so the unlocked check sees a manager another
    // thread has published. The second check inside the lock stops two threads that both saw null
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
