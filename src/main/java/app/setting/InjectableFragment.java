/*
 * Connects a fragment to a Hilt-generated component and serves its context through it. On the
 * first attach it builds componentManager, an i_2 made from the host context, and only the first
 * attach fetches the component from generatedComponent(), which creates the g_2 holder lazily and
 * returns its d() result. After that, getContext() returns componentManager instead of the plain
 * context, and onGetLayoutInflater() clones the inflater with a new i_2 as its context. A subclass
 * must itself be a SettingContext, or the cast on attach throws ClassCastException.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import androidx.viewbinding.ViewBinding;


public abstract class InjectableFragment<B extends ViewBinding> extends BaseFragment<B>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Written once under componentLock and read without it. volatile makes the unlocked read in generatedComponent()
   * see a fully built holder.
   */
  public volatile g_2 componentHolder;

  public final Object componentLock = new Object();

  public i_2 componentManager;

  public boolean hasHiltContext;

  /**
   * Both onAttach overloads can run for one attach; this flag limits the component lookup to the
   * first.
   */
  public boolean injected = false;

  public final void ensureComponentManager() {
    // Reads super.getContext(), not the override, because the override calls this method and would
    // recurse while componentManager is still null.
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = new i_2(context, this);
      hasHiltContext = kn0.W(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // Marks the lifecycle callback as handled, in place of the superclass call.
    super.onAttach(activity);
    i_2 manager = componentManager;
    // The condition holds on the first attach, when no manager exists yet, or when g_2.b of the
    // existing manager returns this same activity.
    in0.h(manager == null || g_2.b(manager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts still check the component and fragment types.
      InjectableComponent component = (InjectableComponent) generatedComponent();
      SettingContext fragment = (SettingContext) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts still check the component and fragment types.
      InjectableComponent component = (InjectableComponent) generatedComponent();
      SettingContext fragment = (SettingContext) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips the lock once the holder exists; the second check inside the lock
    // keeps two threads from each building one.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new g_2(this);
        }
      }
    }
    return componentHolder.d();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new i_2(inflater, this));
  }

  @Override
  public final Context getContext() {
    // With no host context and hasHiltContext still false, which includes any call before a
    // manager was built, this returns null instead of building one.
    if (super.getContext() == null && !hasHiltContext) {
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
