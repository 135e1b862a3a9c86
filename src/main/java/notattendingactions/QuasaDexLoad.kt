package notattendingactions

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.quasadex.QuasaDexViewModel
import kotlin.coroutines.Continuation

/** Hands the day's non-attendance children (ChildNonAttendLoader) to the screen's quasaDex state. */
class QuasaDexLoad(private val viewModel: QuasaDexViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: QuasaDexViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableQuasaDex, result)
    }
}
