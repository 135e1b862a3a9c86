/*
 * Passes an ApiResult to handleResult with FeedbackViewModel and its mutableEvents.
 */
package app.feedback2

import api.ApiResult
import au.com.dortelio.ui.feedback.FeedbackViewModel
import app.ui.base.handleResult

suspend fun FeedbackLoader(
    vm: FeedbackViewModel, result: ApiResult<*>
) = handleResult(vm, vm.mutableEvents, result)
