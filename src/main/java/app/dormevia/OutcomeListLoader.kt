/*
 * Loads the current session's upload tags from the remote service, groups them by the given tag
 * ids and converts them to a model. It then attaches up to three optional outcome lists whose
 * preference switches are on, and publishes the result through the view model's primary outcomes
 * flow. Two of these lists are built in code from string resources; the third is parsed from a
 * bundled JSON resource with Gson. Each list is marked against its own previously selected list
 * before being assigned to the model. A response that is not a SuccessResult instead emits a model
 * carrying the response message.
 */
package app.dormevia

import api.SuccessResult
import app.ui.listing.SessionPrefs
import au.com.dortelio.R
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.entity.OutcomeEntity
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.mapper.toOutComeModel
import app.mapper.toUploadTagModel
import app.sync.call
import app.sync.remote
import model.OptionalFieldsModel
import me.AppUtils
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter

/**
 * The primary outcome loader.
 *
 * Fetches the upload tags, groups them by [tagIds] and attaches the optional
 * outcome lists that are enabled in the preferences. Outcomes found in the
 * matching previously selected list are marked as selected.
 */

class OutcomeListLoader(private val viewModel: DormeViaViewModel, private val tagIds: Array<String>, private val aboriginalWays: List<OutComeModel>?, private val phoenixCups: List<OutComeModel>?, private val extraOutcomes: List<OutComeModel>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Extra constructor whose continuation argument is discarded; it forwards the remaining
     * arguments to the primary constructor.
     */
    constructor(viewModel: DormeViaViewModel, tagIds: Array<String>, aboriginalWays: List<OutComeModel>?, phoenixCups: List<OutComeModel>?, extraOutcomes: List<OutComeModel>?, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, tagIds, aboriginalWays, phoenixCups, extraOutcomes)

    /**
     * with(viewModel) brings the view model's flow, sessionStore and getApplication into scope;
     * the scope argument is never used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { with(viewModel) {
    // Emitted before the network call, so collectors receive the first-flag-true state while the
    // request is pending.
    primaryOutcomesMutable.emit(
        OptionalFieldsModel(true, false, null, null, null, 30)
    )

    // Session values from SessionPrefs are passed unchanged to getUploadTags; the centre id is
    // held under the name deviceId.
    val deviceId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val token = SessionPrefs.getUserToken()

    // Suspends until the remote call returns; a SuccessResult takes the branch below, and any
    // other result goes to the else branch.
    val response = sessionStore.remote.call { getUploadTags(deviceId, userId, token) }

    val application = getApplication<android.app.Application>()
    when (response) {
        is SuccessResult<*> -> {
            // On success with non-null data, groupData receives the tag id array spread as
            // varargs, and it runs before toUploadTagModel reads the entity.
            response.data?.let { responseEntity ->

                //============================== UploadTag ==============================
                responseEntity.groupData(*tagIds)

                //============================== Entity To Model ==============================
                val model = toUploadTagModel(responseEntity)

                // Aboriginal ways
                if (AppUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY", false) == true) {
                    // The switch is read with a false default and compared to true, so a null
                    // preference store or a missing key skips this list and leaves
                    // model.aboriginalWays unassigned here.
                    val outcomes = ArrayList<OutComeModel>()
                    // Eight label-only outcomes; image and description are not set, so those
                    // fields keep the default instance's values.
                    OutComeModel().also { mo ->
                        application.apply {
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.boomerang_story_sharing)
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.boomerang_learning_map)
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.boomerang_non_verbal)
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.boomerang_sym_and_image)
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.boomerang_land_links)
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.boomerang_non_linear)
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.boomerang_deconstruct)
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.boomerang_community)
                                )
                            )
                        }

                        // For each saved way, the inner loop marks the first outcome with an equal
                        // label and then breaks, so a duplicated label would mark only its first
                        // copy; a null saved list leaves all unselected.
                        aboriginalWays?.let { list ->
                            for (way in list) {
                                for (outcome in outcomes) {
                                    if (way.outcome == outcome.outcome) {
                                        outcome.isSelected = true
                                        break
                                    }
                                }
                            }
                        }

                        // Assigned after marking, so the model receives the list with selection
                        // already applied.
                        model.aboriginalWays = outcomes
                    }
                }

                // Phoenix Cup (Outcomes: Mastery - Safety - Freedom - Connection - Fun)
                if (AppUtils.prefs?.getBoolean("PREF_CONFIG_PHOENIX_CUP", false) == true) {
                    // Five outcomes, each with a label, description and image; only the label is
                    // compared against phoenixCups below.
                    val outcomes = ArrayList<OutComeModel>()
                    OutComeModel().also { mo ->
                        application.apply {
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.cup_mastery),
                                    description = getString(R.string.cup_mastery_des),
                                    imageRes = R.drawable.ic_cup_mastery
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.cup_safety),
                                    description = getString(R.string.cup_safety_des),
                                    imageRes = R.drawable.ic_cup_safety
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.cup_freedom),
                                    description = getString(R.string.cup_freedom_des),
                                    imageRes = R.drawable.ic_cup_freedom
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.cup_connection),
                                    description = getString(R.string.cup_connection_des),
                                    imageRes = R.drawable.ic_cup_connection
                                )
                            )
                            outcomes.add(
                                mo.copy(
                                    outcome = getString(R.string.cup_fun),
                                    description = getString(R.string.cup_fun_des),
                                    imageRes = R.drawable.ic_cup_fun
                                )
                            )
                        }

                        // Same first-match-by-label rule as the aboriginal list, applied to the
                        // saved phoenixCups.
                        phoenixCups?.let { list ->
                            for (cup in list) {
                                for (outcome in outcomes) {
                                    if (cup.outcome == outcome.outcome) {
                                        outcome.isSelected = true
                                        break
                                    }
                                }
                            }
                        }

                        model.phoenixCups = outcomes
                    }
                }

                // VEYLDF outcomes, read from a raw JSON resource
                if (AppUtils.prefs?.getBoolean("PREF_CONFIG_VEYLDF", false) == true) {
                    // Any exception from opening, reading or parsing the resource is caught and
                    // printed; model.extraOutcomes is then not assigned, and the model is still
                    // emitted below.
                    try {
                        val inputStream: InputStream = application.resources.openRawResource(
                            R.raw.veylfd
                        )

                        // The raw resource is copied in chunks of up to 1024 chars; read returns
                        // -1 at end of stream, and each write uses n, so a final partial chunk
                        // adds only the chars actually read.
                        val writer = StringWriter()
                        val buffer = CharArray(1024)
                        // use closes the reader, and with it the wrapped input stream, even if a
                        // read throws.
                        BufferedReader(InputStreamReader(inputStream)).use { reader ->
                            var n: Int
                            while (reader.read(buffer).also { n = it } != -1) {
                                writer.write(buffer, 0, n)
                            }
                        }

                        //============================== Json To Entity ====================================================
                        val listType = object : TypeToken<ArrayList<OutcomeEntity?>>() {}.type
                        // The anonymous TypeToken subclass keeps the generic element type, which
                        // Gson needs to build OutcomeEntity items rather than generic maps.
                        val entities: List<OutcomeEntity> = Gson().fromJson(
                            writer.toString(), listType
                        )
                        // Capacity is preset to the entity count; each entity maps to one model,
                        // in file order.
                        val outcomes = ArrayList<OutComeModel>(
                            entities.size
                        )
                        for (entity in entities) {
                            outcomes.add(entity.toOutComeModel())
                        }

                        // Unlike the two lists above, this one matches saved outcomes by
                        // outcomeId, not by label; the first match breaks the inner loop.
                        extraOutcomes?.let { list ->
                            for (outcome in list) {
                                for (out in outcomes) {
                                    if (outcome.outcomeId == out.outcomeId) {
                                        out.isSelected = true
                                        break
                                    }
                                }
                            }
                        }

                        // Assigned only when reading, parsing and marking all succeed.
                        model.extraOutcomes = outcomes
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Emitted whether or not any optional list was attached; on success this is the
                // only completion emission, and it happens only when response.data is non-null.
                primaryOutcomesMutable.emit(
                    OptionalFieldsModel(false, false, null, null, model, 15)
                )
            }
        }

        else -> {
            // Failure path: no model, the response message in the fourth slot, and a different
            // trailing number from the success case.
            primaryOutcomesMutable.emit(
                OptionalFieldsModel(false, false, null, response.message, null, 23)
            )
        }
    }
} }
}
