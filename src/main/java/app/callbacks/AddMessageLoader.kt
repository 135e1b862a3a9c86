/*
 * Sends an ApiResult to handleResult with AddMessageViewModel and its messageFlow, either by a
 * direct call or through a suspend function object that wraps the view model.
 */
package app.callbacks

import api.ApiResult
import au.com.dortelio.ui.messageboard.add.AddMessageViewModel
import app.ui.base.handleResult

suspend fun AddMessageLoader(
    vm: AddMessageViewModel, result: ApiResult<*>
) = handleResult(vm, vm.messageFlow, result)

/** The collector AddMessageActivity hands to onEach for the function above. */
class AddMessageLoader(
    private val vm: AddMessageViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ApiResult<*>) -> Unit {
    // Resolves to the top-level function, not the constructor, because result is not a
    // Continuation.
    override suspend fun invoke(result: ApiResult<*>) = AddMessageLoader(vm, result)
}
