package bottles

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.report.bottles.BottlesViewModel

/** Hands each result of the room's children load to the bottle list state (uiState). */
class LoadChildrenAction(private val vm: BottlesViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.uiState, value as ApiResult<*>)
    }
}

/** Hands each result of the bottle submit to bottleCount, which BottlesFragment observes. */
class SubmitBottlesAction(private val vm: BottlesViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.bottleCount, value as ApiResult<*>)
    }
}
