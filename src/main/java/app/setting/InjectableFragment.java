package app.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import q7.a_2;

import qr.b_2;

public abstract class InjectableFragment<B extends a_2> extends BaseFragment<B>
    implements b_2 {
  /**
   * Written once under componentLock and read without it. volatile makes the unlocked read in d()
   * see a fully built holder.
   */
  public volatile g_2 componentHolder;

  public final Object componentLock = new Object();

  public i_2 componentManager;

  public boolean hasHiltContext;

  public boolean injected = false;

  /**
   * Builds the manager at most once. hasHiltContext is taken from the same superclass context at
   * that moment and is never recomputed.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.m();
      componentManager = new i_2(context, this);
      hasHiltContext = kn0.W(super.m());
    }
  }

  @Override
  public final void X(Activity activity) {
    // Marks the lifecycle callback as handled, in place of the superclass call.
    X0 = true;
    i_2 manager = componentManager;
    // A second attach is allowed only when it comes from the activity the existing manager was
    // built for.
    in0.h(manager == null || g_2.b(manager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The injected flag is shared with Y, so whichever callback runs first does this once.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts still check the component and fragment types.
      InjectableComponent component = (InjectableComponent) d();
      SettingContext fragment = (SettingContext) this;
    }
  }

  @Override
  public final void Y(Context context) {
    super.Y(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts still check the component and fragment types.
      InjectableComponent component = (InjectableComponent) d();
      SettingContext fragment = (SettingContext) this;
    }
  }

  @Override
  public final Object d() {
    // Double-checked creation. The second null test inside the lock stops two threads from each
    // building a holder.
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
  public final LayoutInflater e0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.e0(savedInstanceState);
    return inflater.cloneInContext(new i_2(inflater, this));
  }

  @Override
  public final Context m() {
    // Returns null only when the superclass has no context and the flag recorded at creation is
    // false. Otherwise the manager is created if needed.
    if (super.m() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final m1_2 o() {
    return tb1.p(this, super.o());
  }
}
