package au.com.dortelio.ui.evacuation;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import listeners.InjectionListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import q7.a_2;

import qr.b_2;

/**
 * Base for the evacuation activity that creates the component manager lazily and registers
 * injection at construction.
 */
public abstract class Hilt_EvacuationActivity<B extends a_2>
    extends BaseActivity<B>
    implements b_2 {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_EvacuationActivity() {
    // The listener is registered in the constructor, so it is in place before any lifecycle
    // callback runs.
    Z(new InjectionListener(this, 6));
  }

  @Override
  public final Object d() {
    // Double-checked locking makes sure only one manager is built. volatile ensures other threads
    // see it fully constructed.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final m1_2 o() {
    return tb1.l(this, super.o());
  }
}
