package app.dormevia

import api.SuccessResult
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

suspend fun DormeViaViewModel.LoadOutcomesCoroutine(
    tagsText: String,
    outcomes: List<OutComeModel>?
) {
    // Loading is emitted before the session values are read and the request is posted, so progress
    // shows first.
    secondaryOutcomesMutable.emit(OptionalFieldsModel(loading = true))
    val centreId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val userToken = SessionPrefs.getUserToken()
    // An empty tagsText splits into one empty tag, not an empty list.
    val tags = tagsText.split(",")
    val result = sessionStore.postChildrenGoals(centreId, userId, userToken, tags)
    when (result) {
        !is SuccessResult -> {
            secondaryOutcomesMutable.emit(OptionalFieldsModel(message = result.message))
        }

        else -> {
            val list = result.data?.mapNotNull { entity ->
                val outcome = outcomes?.find { it.id == entity.id }
                // Completed or Archived goals are kept only when they match a given outcome. In
                // Progress goals are always kept.
                val outcomeCheck = outcome != null && (
                        entity.status.equals("Completed", ignoreCase = true) ||
                                entity.status.equals("Archived", ignoreCase = true)
                        )
                if (entity.status.equals(
                        "In Progress",
                        ignoreCase = true
                    ) || outcomeCheck
                ) {
                    OutComeModel(
                        id = entity.id,
                        tagId = "${entity.title} (${entity.child})"
                    ).apply {
                        // Only the matched Completed or Archived entries are enabled. In Progress
                        // entries stay disabled.
                        isEnabled = outcomeCheck
                        // Selection carries over from the matching outcome. Unmatched entries
                        // start unselected.
                        isSelected = outcome?.isSelected == true
                    }
                } else null
            } ?: arrayListOf()
            secondaryOutcomesMutable.emit(OptionalFieldsModel(data = list))
        }
    }
}
