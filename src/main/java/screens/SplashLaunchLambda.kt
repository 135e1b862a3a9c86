package screens

import au.com.dortelio.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the splash screen starts in its lifecycle scope when it is set up. What it ran is
 * not in the recovered code; it does no work here, and the splash goes on through its animation.
 */
class SplashLaunchLambda(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
