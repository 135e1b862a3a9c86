/*
 * Starts a document settings load for one page. It first emits a loading marker on the view
 * model's events, then collects a GetSettingsFlow built from the page number, the repository and
 * the session credentials. The flow's upstream runs on the IO dispatcher, and each result it emits
 * goes to DocumentLoader.
 */
package app.documents

import androidx.lifecycle.viewModelScope
import au.com.dortelio.ui.documents.list.DocumentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.OptionalFieldsModel
import app.sync2.GetSettingsFlow

class DocumentSync(private val viewModel: DocumentViewModel, private val pageNumber: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.mutableEvents.emit(OptionalFieldsModel(isLoading = true))

        flow(
            GetSettingsFlow(
                pageNumber = pageNumber,
                repository = viewModel.repository,
                centreId = app.ui.listing.SessionPrefs.getCentreId(),
                userId = app.ui.listing.SessionPrefs.getUserId(),
                userToken = app.ui.listing.SessionPrefs.getUserToken()
            )
        )
            .flowOn(Dispatchers.IO)
            .onEach(DocumentLoader(viewModel)::invoke)
            .launchIn(viewModel.viewModelScope)
    }
}
