package app.message

import api.ApiResult
import app.ui.base.SuspendAction
import au.com.dortelio.ui.view.messageview.MessageViewModel

/** MessageOptionCollector in the form ActionMenuItemClickListener hands to onEach (`new MessageOptionCollector(vm, null)`). */
class MessageOptionCollector(private val vm: MessageViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        vm.MessageOptionCollector(value as ApiResult<*>)
    }
}
