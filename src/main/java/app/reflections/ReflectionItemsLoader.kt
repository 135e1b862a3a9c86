package app.reflections

import api.ApiResult
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel
import base.handleResult

/**
 * Same view model as ReflectionLoader, but this feeds mutableState, not mutableEvents.
 */
suspend fun ReflectionItemsLoader(
    vm: ReflectionViewModel, result: ApiResult
) = handleResult(vm, vm.mutableState, result)
