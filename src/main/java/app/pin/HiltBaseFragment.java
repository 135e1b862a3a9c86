/*
 * Supplies the dependency-injection plumbing for the PIN fragment: a wrapped context, an inflater
 * cloned into that wrapper, a lazily built component and a view-model factory routed through the
 * same machinery. The wrapper is created on the first attach or the first getContext call, and the
 * component is built once under a lock and then read without it.
 */
package app.pin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;

import app.ui.base.BaseFragment;

public abstract class HiltBaseFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Recorded once, when the wrapper is created; getContext returns null only while this flag is
   * false and the fragment has no host context.
   */
  public boolean contextInitialized;

  /**
   * Volatile so that the unlocked first check in generatedComponent sees a fully assigned manager;
   * the lock is taken only while the field is still null.
   */
  public volatile g_2 generatedComponentManager;
  public dagger.hilt.android.internal.managers.i_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
      contextInitialized = kn0.W(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.i_2 componentManager =
      this.componentManager;

    in0.h(
      componentManager == null
        || g_2.b(componentManager) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both onAttach overloads contain this block, and the flag keeps it to a single pass per
    // instance even if both run for one attach.
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and the fragment type are only checked.
      GarnoToRepository injector = (GarnoToRepository) generatedComponent();
      PinFragment fragment = (PinFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and the fragment type are only checked.
      GarnoToRepository injector = (GarnoToRepository) generatedComponent();
      PinFragment fragment = (PinFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new g_2(this);
        }
      }
    }
    return generatedComponentManager.d();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = (super.onGetLayoutInflater(savedInstanceState));
    // Each call builds a fresh wrapper around the inflater, so views inflated through it get the
    // wrapped context instead of the bare host.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attachment this returns null; after it, the wrapper is created if needed and returned
    // in place of the host context.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return tb1.p(this, super.getDefaultViewModelProviderFactory());
  }
}
