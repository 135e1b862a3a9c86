package app.message

import androidx.lifecycle.viewModelScope
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.ui.view.messageview.MessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.OptionalFieldsModel
import me.SessionHolder

/**
 * Emits a loading state, then sends the message.
 * The request runs on the IO dispatcher and each result is handled in the viewModelScope.
 */
internal suspend fun MessageViewModel.MessageSender(message: MessageModel) = messageChannel.emit(
    OptionalFieldsModel(isLoading = true,)
).run {
    // Starts only after the loading emit, so messageChannel shows loading before any send result.
    // Session values are read once, here. Returns on launch, not completion.
    repository.messageSend(
        SessionHolder.centreId,
        SessionHolder.userId,
        SessionHolder.token,
        message,
    ).flowOn(Dispatchers.IO)
        .onEach { MessageStateCollector(it) }
        .launchIn(viewModelScope)
}
