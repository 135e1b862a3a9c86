/*
 * Loads the children's goals for the given tags and publishes them as selectable outcomes on
 * secondaryOutcomesMutable. It first emits a loading state, then reads the centre, user and token
 * from SessionPrefs and posts them with the tags to sessionStore.postChildrenGoals. A failed
 * result emits its message. A successful result is filtered against the outcomes passed in, and
 * the filtered list is emitted.
 */
package app.dormevia

import api.ApiResult
import api.SuccessResult
import au.com.dortelio.entity.GarnoToEntity
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

class LoadOutcomesCoroutine(private val viewModel: DormeViaViewModel, private val tagsText: String, private val outcomes: List<OutComeModel>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: DormeViaViewModel, tagsText: String, outcomes: List<OutComeModel>?, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, tagsText, outcomes)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { with(viewModel) {
    secondaryOutcomesMutable.emit(OptionalFieldsModel(true, false, null, null, null, 30))
    val centreId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val userToken = SessionPrefs.getUserToken()
    // Splits on commas without trimming, so "a, b" gives the tags "a" and " b".
    val tags = tagsText.split(",")
    val result = sessionStore.postChildrenGoals(centreId, userId, userToken, tags) as ApiResult<*>
    when (result) {
        !is SuccessResult<*> -> {
            secondaryOutcomesMutable.emit(OptionalFieldsModel(false, false, null, result.message, null, 23))
        }

        else -> {
            // An entity is kept if its status is In Progress. It is also kept if an outcome with
            // the same id was passed in and its status is Completed or Archived. For example, a
            // Completed entity with no matching outcome is dropped.
            val list = (result.data as List<GarnoToEntity>?)?.mapNotNull { entity ->
                val outcome = outcomes?.find { it.id == entity.id }
                val outcomeCheck = outcome != null && (
                        entity.status.equals("Completed", ignoreCase = true) ||
                                entity.status.equals("Archived", ignoreCase = true)
                        )
                if (entity.status.equals(
                        "In Progress",
                        ignoreCase = true
                    ) || outcomeCheck
                ) {
                    OutComeModel(entity.id, "", "", "${entity.title} (${entity.child})", "", "", "", "", "", "", 0, 0).apply {
                        // Only the matched Completed or Archived entries are enabled, so a plain
                        // In Progress entry is disabled.
                        isEnabled = outcomeCheck
                        // Selection carries over from the matching passed outcome; it is false
                        // when there is no match.
                        isSelected = outcome?.isSelected == true
                    }
                } else null
            } ?: arrayListOf()
            secondaryOutcomesMutable.emit(OptionalFieldsModel(false, false, null, null, list, 15))
        }
    }
} }
}
