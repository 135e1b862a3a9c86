/*
 * Base for the add-message activity that creates its ActivityComponentManager lazily and only
 * once, even across threads. A context-available listener is registered as soon as the object is
 * built. generatedComponent delegates to the manager, and getDefaultViewModelProviderFactory
 * passes the parent factory through tb1.l.
 */
package au.com.dortelio.ui.messageboard.add;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import addmessage.ContextAvailableListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddMessageActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
   /**
    * volatile lets the unlocked first check see a fully built manager published by another thread.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public Hilt_AddMessageActivity() {
      componentLock = new Object();
      injected = false;
      // Added in the constructor so the listener is in place before any context becomes available.
      addOnContextAvailableListener(new ContextAvailableListener(this, 0));
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            // The second check inside the lock stops two threads that both saw null from building
            // two managers.
            if (componentManager == null) {
               componentManager = new ActivityComponentManager((Activity) this);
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
