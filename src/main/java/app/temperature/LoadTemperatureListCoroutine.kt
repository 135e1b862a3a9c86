/*
 * Casts the value passed to run to ApiResult before handing it to handleResult with the loading
 * holder; a null or differently typed value makes the cast throw.
 */
package app.temperature

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel

/** Forwards each load result unchanged to mutableLoading. */
class LoadTemperatureListCoroutine(private val vm: TemperatureDetailViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        vm.handleResult(vm.mutableLoading, value as ApiResult<*>)
    }
}
