/*
 * Base for the document screen that ties it to dependency injection. The constructor registers an
 * InjectionListener that runs once a context is available, and d() lazily builds one component
 * manager per activity, guarded by a lock. The default ViewModel factory is wrapped so injected
 * view models can be created.
 */
package au.com.dortelio.ui.documents.details;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import listeners.InjectionListener;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_DocumentDetailActivity<B extends a_2> extends BaseActivity<B> implements b_2 {

    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    /**
     * Lock object used only for building componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_DocumentDetailActivity() {
        // Added in the constructor so the listener is in place before onCreate, when
        // ComponentActivity signals that a context is available.
        addOnContextAvailableListener(new InjectionListener(this, 0));
    }

    @Override
    public final Object d() {
        // Double-checked locking: volatile ensures that a thread skipping the lock sees a fully
        // built manager, and the inner check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps, rather than replaces, the superclass factory.
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
