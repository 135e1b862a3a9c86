package au.com.dortelio.ui.waitlist

import app.receiver.ApiClient
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The wait-list registration's view model: the repository sends through the API client, and
 * schedule carries the submission's progress and result.
 */
class WaitListViewModel(apiClient: ApiClient) : BaseViewModel() {

    /** The wait-list requests' source: the API client. */
    class Repository(@JvmField val dataSource: Any)

    @JvmField val repository = Repository(apiClient)
    @JvmField val schedule = MutableSharedFlow<Any?>()
}
