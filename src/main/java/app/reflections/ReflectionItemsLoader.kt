/*
 * Routes each value given to SuspendAction's run into handleResult, using ReflectionViewModel's
 * mutableState.
 */
package app.reflections

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel

class ReflectionItemsLoader(private val vm: ReflectionViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        // The cast throws for null or any non-ApiResult value.
        handleResult(vm, vm.mutableState, value as ApiResult<*>)
    }
}
