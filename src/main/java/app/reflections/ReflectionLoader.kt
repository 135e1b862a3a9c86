package app.reflections

import api.ApiResult
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel
import base.handleResult

/**
 * Same view model as ReflectionItemsLoader, but this feeds mutableEvents, not mutableState.
 */
suspend fun ReflectionLoader(
    vm: ReflectionViewModel, result: ApiResult
) = handleResult(vm, vm.mutableEvents, result)
