/*
 * Builds a fixed list of seven label-only outcomes from string resources and marks those whose
 * label matches a previously selected outcome. It publishes the list through the view model's
 * secondary outcomes flow. Like the other loaders, it is a suspending function of a
 * CoroutineScope. It first emits a first-flag-true model with no list, then a first-flag-false
 * model carrying the list.
 */
package app.dormevia

import au.com.dortelio.R
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

/**
 * Populates the "Pillars" outcome list.
 *
 * Outcomes whose label matches one of [selectedOutcomes] are marked as selected.
 */

class PillarOutcomeLoader(private val viewModel: DormeViaViewModel, private val selectedOutcomes: List<OutComeModel>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Extra constructor whose continuation argument is discarded; it forwards the view model and
     * selection to the primary constructor.
     */
    constructor(viewModel: DormeViaViewModel, selectedOutcomes: List<OutComeModel>?, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, selectedOutcomes)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { with(viewModel) {
    secondaryOutcomesMutable.emit(
        OptionalFieldsModel(true, false, null, null, null, 30)
    )

    val application = getApplication<android.app.Application>()
    val outcomes = ArrayList<OutComeModel>()

    // Only labels are set; image and description keep the default instance's values, and each copy
    // is a distinct object.
    OutComeModel().also { model ->
        application.apply {
            outcomes.add(
                model.copy(outcome = getString(R.string.pillar_self_identity))
            )
            outcomes.add(
                model.copy(outcome = getString(R.string.pillar_community_culture))
            )
            outcomes.add(
                model.copy(outcome = getString(R.string.pillar_creative))
            )
            outcomes.add(
                model.copy(outcome = getString(R.string.pillar_exploration))
            )
            outcomes.add(
                model.copy(outcome = getString(R.string.pillar_mind_and_body))
            )
            outcomes.add(
                model.copy(outcome = getString(R.string.pillar_thinking_skills))
            )
            outcomes.add(
                model.copy(outcome = getString(R.string.pillar_scholastics))
            )
        }
    }

    // For each saved entry, the first outcome with an equal label is marked; a null selection
    // leaves all unselected.
    selectedOutcomes?.let { list ->
        list.forEach { selected ->
            outcomes.find { it.outcome == selected.outcome }?.isSelected = true
        }
    }

    // Sent after marking, so the emitted outcomes already carry their selection state.
    secondaryOutcomesMutable.emit(
        OptionalFieldsModel(false, false, null, null, outcomes, 15)
    )
} }
}
