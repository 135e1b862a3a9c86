/*
 * Emits an isSuccess model on mutableEvents before asking the repository for access for the email,
 * then passes the repository's result to handleResult on that same flow.
 */
package app.ui.access

import app.ui.base.handleResult
import au.com.dortelio.ui.requestaccess.RequestAccessViewModel
import model.OptionalFieldsModel

suspend fun RequestAccessSender(
    vm: RequestAccessViewModel,
    email: String,
) {
    vm.mutableEvents.emit(OptionalFieldsModel(isSuccess = true))
    val result = vm.repository.requestAccess(
        email = email,
    )
    handleResult(
        viewModel = vm,
        state = vm.mutableEvents,
        result = result
    )
}

/** The coroutine RequestAccessClickListener launches for the function above. */
class RequestAccessSender(
    private val vm: RequestAccessViewModel,
    private val email: String,
    completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the suspend function with the stored view model and email.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = RequestAccessSender(vm, email)
}
