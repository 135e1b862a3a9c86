package app.dietary

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel

/** Hands each result of the rooms load to saveState, which DietaryActivity observes as the room list. */
class DietaryDataHandler(private val vm: DietaryViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.saveState, value as ApiResult<*>)
    }
}
