/*
 * Like ReflectionItemsLoader, but handleResult gets the view model's mutableEvents instead of
 * mutableState.
 */
package app.reflections

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel

class ReflectionLoader(private val vm: ReflectionViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        // The cast throws for null or any non-ApiResult value.
        handleResult(vm, vm.mutableEvents, value as ApiResult<*>)
    }
}
