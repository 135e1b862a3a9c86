/*
 * Base for Hilt screens that keeps one activity component manager, created on first request, and
 * passes the default view model factory through tb1.l.
 */
package au.com.dortelio.ui.pushnoti

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import au.com.dortelio.ui.base.BaseActivity
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A Hilt screen whose toolbar's right button sends: a tap there calls [confirmSend].
 */
abstract class BaseAdsToolbarActivity<B : ViewBinding> : BaseActivity<B>(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    override fun generatedComponent(): Any {
        // The fallback runs only while no manager is cached. Inside the lock it checks again, so
        // racing callers end up sharing one manager, and @Volatile makes that write visible to
        // other threads.
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = tb1.l(this, super.defaultViewModelProviderFactory)

    /** The send button was tapped. */
    open fun confirmSend() {}

    override fun setupToolbar() {
        super.setupToolbar()
        // This listener replaces any listener set earlier on the right button.
        toolbarBinding.toolbarBtnRight.setOnClickListener { confirmSend() }
    }
}
