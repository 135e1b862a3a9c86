/*
 * Gives the upload activity a lazily created, per-activity Hilt component and a default ViewModel
 * factory. The constructor registers a context-available listener, so it is in place before the
 * activity's context exists. generatedComponent builds the ActivityComponentManager on first use
 * and reuses it afterwards.
 */
package au.com.dortelio.ui.childdocument.add;

import androidx.lifecycle.ViewModelProvider;

import callbacks.ContextListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UploadChildDocumentActivity
        <B extends ViewBinding> extends au.com.dortelio.ui.base.BaseActivity<B>
        implements GeneratedComponentManager
{
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_UploadChildDocumentActivity()
    {
        addOnContextAvailableListener(new ContextListener(
                this, 19));
    }

    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null)
        {
            // Double-checked locking: the volatile field lets later callers skip the lock, and the
            // second null check inside the lock stops two racing threads from each creating a
            // manager.
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The factory handed out is whatever tb1.l returns for this activity and the superclass's
        // default factory.
        return tb1.l(
                this, super.getDefaultViewModelProviderFactory());
    }
}
