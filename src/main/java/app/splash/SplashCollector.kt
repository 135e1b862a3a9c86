/*
 * Wraps SplashViewModel in a suspend function object that passes every ApiResult it receives to
 * handleResult with mutableUiState.
 */
package app.splash

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.splash.SplashViewModel

class SplashCollector(private val viewModel: SplashViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(it: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableUiState, it)
    }
}
