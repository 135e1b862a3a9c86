package app.message

import api.ApiResult
import au.com.dortelio.ui.view.messageview.MessageViewModel
import kotlin.coroutines.Continuation

/** The collector MessageViewModel.submitMessage hands to onEach: each result goes to the MessageCollector function. */
class MessageCollector(private val vm: MessageViewModel, completion: Continuation<*>?) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = vm.MessageCollector(result)
}
