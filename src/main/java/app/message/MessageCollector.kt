/*
 * Routes each ApiResult on MessageViewModel to handleResult, with likeChannel as the target.
 */
package app.message

import api.ApiResult
import au.com.dortelio.ui.view.messageview.MessageViewModel
import app.ui.base.handleResult

internal suspend fun MessageViewModel.MessageCollector(it: ApiResult<*>) = handleResult(likeChannel, it)
