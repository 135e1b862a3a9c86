/*
 * Routes each message-send result from MessageSender to handleResult, with messageChannel as the
 * target.
 */
package app.message

import api.ApiResult
import au.com.dortelio.ui.view.messageview.MessageViewModel
import app.ui.base.handleResult

internal suspend fun MessageViewModel.MessageStateCollector(it: ApiResult<*>) = handleResult(messageChannel, it)
