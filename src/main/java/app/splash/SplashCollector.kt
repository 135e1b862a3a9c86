package app.splash

import api.ApiResult
import au.com.dortelio.ui.splash.SplashViewModel
import base.handleResult

/**
 * Every result, whatever its payload type, is passed to handleResult with mutableUiState.
 */
internal suspend fun SplashViewModel.SplashCollector(it: ApiResult<*>) =
    handleResult(mutableUiState, it)
