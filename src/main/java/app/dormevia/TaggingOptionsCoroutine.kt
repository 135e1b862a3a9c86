/*
 * Builds the ordered list of tagging option labels that the current centre configuration allows,
 * then emits it on childOutcomesMutable. Each option depends on a boolean in AppUtils.prefs, on
 * the FeatureFlags limited or basic plan checks, or on both. When prefs is null, every preference
 * reads as false. The from flag removes the principles and milestones options. Labels come from
 * application string resources, so the emitted values are display text, not keys.
 */
package app.dormevia

import app.injection.StringRes
import me.AppUtils
import me.FeatureFlags
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

class TaggingOptionsCoroutine(private val viewModel: DormeViaViewModel, private val from: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: DormeViaViewModel, from: Boolean, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, from)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { with(viewModel) {
    val application = getApplication<android.app.Application>()
    // The order of the additions below sets the order of the emitted list.
    val options: MutableList<String> = mutableListOf()
    if (AppUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_LEARNING_OUTCOME", false)
            ?: false
    ) {
        // Learning outcomes depend only on the upload preference; plan flags are not checked.
        options += application.getString(StringRes.tagging_learning)
    }
    if (!from) {
        // On a limited or basic plan, principles are added without checking the feature
        // preference. When from is false and all preferences are false on such a plan, the list is
        // principles, theorists, milestones.
        if (FeatureFlags.isLimitedFeatures() || FeatureFlags.isBasicPlan()) {
            options += application.getString(StringRes.tagging_principles)
        } else {
            if (AppUtils.prefs?.getBoolean(
                    "PREF_CONFIG_FEATURE_PRINCIPLES_PRACTICE",
                    false
                ) ?: false
            ) {
                options += application.getString(StringRes.tagging_principles)
            }
        }
    }
    if (AppUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_NQS", false) ?: false) {
        options += application.getString(StringRes.tagging_nqs)
    }
    // Theorists ignore from, so they can appear even when from is true.
    if (FeatureFlags.isLimitedFeatures() || FeatureFlags.isBasicPlan()) {
        options += application.getString(StringRes.tagging_theorists)
    } else {
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_FEATURE_THEORISTS", false) ?: false) {
            options += application.getString(StringRes.tagging_theorists)
        }
    }
    if (!from) {
        if (FeatureFlags.isLimitedFeatures() || FeatureFlags.isBasicPlan()) {
            options += application.getString(StringRes.tagging_milestones)
        } else {
            if (AppUtils.prefs?.getBoolean(
                    "PREF_CONFIG_FEATURE_DEV_MILESTONES",
                    false
                ) ?: false
            ) {
                options += application.getString(StringRes.tagging_milestones)
            }
        }
    }
    // For MTOP, the config preference must be on first; plan flags only decide whether the feature
    // preference also has to be on.
    if (AppUtils.prefs?.getBoolean("PREF_CONFIG_MTOP_OUTCOME", false) ?: false) {
        if (FeatureFlags.isLimitedFeatures() || FeatureFlags.isBasicPlan()) {
            options += application.getString(StringRes.mtop_outcomes)
        } else {
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_FEATURE_MTOP", false) == true) {
                options += application.getString(StringRes.mtop_outcomes)
            }
        }
    }
    // Kindergarten outcomes follow the same two-step rule as MTOP, with the kindy feature
    // preference as the second check.
    if (AppUtils.prefs?.getBoolean(
            "PREF_CONFIG_QLD_KINDERGARTEN_OUTCOME",
            false
        ) == true
    ) {
        if (FeatureFlags.isLimitedFeatures() ||
            FeatureFlags.isBasicPlan()
        ) {
            options += application.getString(
                StringRes.qld_kindergarten_outcome
            )
        } else {
            if (AppUtils.prefs?.getBoolean(
                    "PREF_CONFIG_FEATURE_KINDY_OUTCOMES",
                    false
                ) == true
            ) {
                options += application.getString(
                    StringRes.qld_kindergarten_outcome
                )
            }
        }
    }
    // VEYLDF, Aboriginal way and phoenix cups each depend only on their own preference.
    if (AppUtils.prefs?.getBoolean("PREF_CONFIG_VEYLDF", false) == true) {
        options += application.getString(StringRes.veyldf)
    }
    if (AppUtils.prefs?.getBoolean(
            "PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY",
            false
        ) == true
    ) {
        options += application.getString(StringRes.boomerang_title)
    }
    if (AppUtils.prefs?.getBoolean(
            "PREF_CONFIG_PHOENIX_CUP",
            false
        ) == true
    ) {
        options += application.getString(StringRes.phoenix_cups)
    }
    // The list may be empty; it is emitted as a non-loading state in every case.
    childOutcomesMutable.emit(
        OptionalFieldsModel(
            false, false, null, null, options, 15
        )
    )
} }
}
