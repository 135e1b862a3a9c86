package people

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.tagpeople.TagPeopleViewModel
import kotlin.coroutines.Continuation

/** Collects the people request of the chosen rooms and tags into the rooms state. */
class TagPeopleUpdater(
    private val viewModel: TagPeopleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.roomsState, result as ApiResult<*>?)
    }
}
