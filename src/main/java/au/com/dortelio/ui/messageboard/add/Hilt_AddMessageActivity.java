package au.com.dortelio.ui.messageboard.add;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import addmessage.ContextAvailableListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_AddMessageActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public Hilt_AddMessageActivity() {
      componentLock = new Object();
      injected = false;
      Z(new ContextAvailableListener(this, 0));
   }

   @Override
   public final Object d() {
      // Double-checked locking. The field is volatile, so the unlocked check never sees a
      // half-built manager, and the locked check means at most one manager is ever created.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return componentManager.d();
   }

   @Override
   public final ViewModelProvider.Factory o() {
      return tb1.l(this, super.o());
   }
}
