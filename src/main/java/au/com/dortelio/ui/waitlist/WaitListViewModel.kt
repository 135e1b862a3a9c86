package au.com.dortelio.ui.waitlist

import app.receiver.ApiClient
import app.ui.base.BaseViewModel
import app.waitlist.SubmitWaitListContinuation
import au.com.dortelio.domain.model.WaitListModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The wait-list registration's view model: the repository sends through the API client, and
 * schedule carries the submission's progress and result.
 */
class WaitListViewModel(apiClient: ApiClient) : BaseViewModel() {

    /** The wait-list requests' source: the API client. */
    class Repository(@JvmField val dataSource: Any)

    @JvmField val repository = Repository(apiClient)
    @JvmField val schedule = MutableSharedFlow<Any?>()

    /** Sends the filled-in entry (waitlist/add) for the centre; progress and outcome go to schedule. */
    fun submitWaitList(centreId: String, centreName: String, entry: WaitListModel) {
        viewModelScope.launch { SubmitWaitListContinuation(this@WaitListViewModel, centreId, centreName, entry)() }
    }
}
