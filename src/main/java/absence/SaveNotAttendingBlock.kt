package absence

import api.ApiResult
import api.SuccessResult
import app.injection.StringRes
import app.ui.base.handleResult
import au.com.dortelio.ui.quasadex.QuasaDexViewModel
import kotlin.coroutines.Continuation

/**
 * Hands the save result to quasaDexDates, whose observer shows a message id and closes the
 * screen: a success becomes msg_not_attendance_success; loading and errors pass through.
 */
class SaveNotAttendingBlock(private val viewModel: QuasaDexViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: QuasaDexViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        val shown = if (result is SuccessResult) SuccessResult(StringRes.msg_not_attendance_success) else result
        viewModel.handleResult(viewModel.mutableQuasaDexDates, shown)
    }
}
