/*
 * Builds a fixed list of twelve outcomes and publishes it through the view model's secondary
 * outcomes flow. Each outcome is a copy of a default OutComeModel, given a label read from string
 * resources and a drawable. The class is itself a suspending function of a CoroutineScope, so a
 * caller must launch it. invoke first emits an OptionalFieldsModel whose first flag is true and
 * which carries no list, then marks previously chosen outcomes and emits a second model with that
 * flag false and the list attached. The view model's Application supplies the label text.
 */
package app.dormevia

import au.com.dortelio.R
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

/**
 * Populates the Kids Business Curriculum outcome list.
 *
 * Each outcome carries its label and an image resource. Outcomes whose label
 * matches one of [selectedOutcomes] are marked as selected.
 */

class KbcOutcomeLoader(private val viewModel: DormeViaViewModel, private val selectedOutcomes: List<OutComeModel>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Extra constructor whose continuation argument is discarded; it only forwards the view model
     * and selection to the primary constructor.
     */
    constructor(viewModel: DormeViaViewModel, selectedOutcomes: List<OutComeModel>?, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, selectedOutcomes)

    /**
     * with(viewModel) makes the view model's flow and getApplication reachable unqualified; the
     * scope argument is never used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { with(viewModel) {
    // Emitted before the list is built, so collectors receive the first-flag-true state ahead of
    // the finished list.
    secondaryOutcomesMutable.emit(
        OptionalFieldsModel(true, false, null, null, null, 30)
    )

    val application = getApplication<android.app.Application>()
    val outcomes = ArrayList<OutComeModel>()

    // Each add copies the same default instance, so every entry is a distinct object and setting
    // isSelected on one leaves the others untouched; the add order is the order of the emitted
    // list.
    OutComeModel().also { model ->
        application.apply {
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_me_myself),
                    imageRes = R.drawable.imv_kbc_myself
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_art_expression),
                    imageRes = R.drawable.imv_kbc_art_expression
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_kidz_lab),
                    imageRes = R.drawable.imv_kbc_kidz_lab
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_my_five_senses),
                    imageRes = R.drawable.imv_kbc_five_senses
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_build_it),
                    imageRes = R.drawable.imv_kbc_build_it
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_lets_pretend),
                    imageRes = R.drawable.imv_kbc_let_pretend
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_the_word),
                    imageRes = R.drawable.imv_kbc_world_envi
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_active_healthy_bodies),
                    imageRes = R.drawable.imv_kbc_healthy_bodies
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_letters_words),
                    imageRes = R.drawable.imv_kbc_letters
                )
            )
        }
    }

    // A second block continues the same list, appending the last three outcomes after the first
    // nine.
    OutComeModel().also { model ->
        application.apply {
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_numbers),
                    imageRes = R.drawable.imv_kbc_number
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_rhythm),
                    imageRes = R.drawable.imv_kbc_rhythm
                )
            )
            outcomes.add(
                model.copy(
                    outcome = getString(R.string.kbc_my_connections),
                    imageRes = R.drawable.imv_kbc_connections
                )
            )
        }
    }

    // Matching compares label text only: find returns the first outcome with an equal label, so a
    // saved selection whose label differs from the current resource string marks nothing, and a
    // null selection list leaves every outcome unselected.
    selectedOutcomes?.let { list ->
        list.forEach { selected ->
            outcomes.find { it.outcome == selected.outcome }?.isSelected = true
        }
    }

    // The selection pass above must run first, because it mutates the same objects carried by this
    // emission.
    secondaryOutcomesMutable.emit(
        OptionalFieldsModel(false, false, null, null, outcomes, 15)
    )
} }
}
