package au.com.dortelio.ui.base

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.ads.tb1
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A BaseActivity that is a Hilt entry point (its view models come from Hilt's factory) and may
 * build its binding by hand in createBinding.
 */
abstract class ToolbarActivity<B : ViewBinding> : BaseActivity<B>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this as Activity) }

    /** The screen's binding, built by hand; screens that override inflateBinding need not. */
    open fun createBinding(): ViewBinding =
        throw UnsupportedOperationException("${javaClass.name} overrides neither createBinding nor inflateBinding")

    @Suppress("UNCHECKED_CAST")
    override fun inflateBinding(): B = createBinding() as B

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = tb1.l(this, super.defaultViewModelProviderFactory)
}
