package app.login

import api.ApiResult
import au.com.dortelio.ui.login.LoginViewModel
import base.handleResult

/**
 * Every result, whatever its payload type, is passed to handleResult with mutableState.
 */
internal suspend fun LoginViewModel.LoginStateCollector(it: ApiResult<*>) = handleResult(mutableState, it)
