/*
 * Fetches the development milestones for one child and publishes them on progressStateMutable
 * rather than on the outcome flows. It first emits a loading state, then reads the centre, user
 * and token from SessionPrefs for the remote call. A failure emits its message, and a success
 * emits the returned data unchanged.
 */
package app.dormevia

import api.SuccessResult
import app.sync.call
import app.sync.remote
import app.ui.listing.SessionPrefs
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

class SaveOutcomesCoroutine(private val viewModel: DormeViaViewModel, private val childId: String?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: DormeViaViewModel, childId: String?, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, childId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { with(viewModel) {
    progressStateMutable.emit(OptionalFieldsModel(true, false, null, null, null, 30))
    val centreId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val userToken = SessionPrefs.getUserToken()
    // The ids of the single tagged child's achieved milestones (GET children/devmilestones) fill the
    // progress state; DormeViaActivity counts them on the milestone outcomes.
    val result = sessionStore.remote.call { getDevelopmentMilestones(centreId, childId.orEmpty(), userId, userToken) }
    when (result) {
        !is SuccessResult<*> -> {
            // Any result other than SuccessResult lands here, and only its message is kept.
            progressStateMutable.emit(OptionalFieldsModel(false, false, null, result.message, null, 23))
        }

        else -> {
            progressStateMutable.emit(OptionalFieldsModel(false, false, null, null, result.data, 15))
        }
    }
} }
}
