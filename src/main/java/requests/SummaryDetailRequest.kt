package requests

import au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel
import jalletec.saveUser
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched when a developmental summary is opened: records that the user viewed it (saveUser). */
class SummaryDetailRequest(private val viewModel: JalleTecDetailViewModel, private val summaryId: String) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: JalleTecDetailViewModel, summaryId: String, continuation: Continuation<*>?) : this(viewModel, summaryId)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveUser(summaryId)
    }
}
