/*
 * Builds a request body from the saved state plus the given IDs, token and texts, and sends it
 * through the context holder's safeApiCall. It then routes the result to the view model's events
 * flow. An OptionalFieldsModel(true) event is always emitted first, before the request is built or
 * sent.
 */
package app.updateprogram.coroutines

import app.sync.ContextHolder
import app.sync.UpdateProgramSync
import au.com.dortelio.ui.updateprogram.UpdateProgramViewModel
import com.google.gson.JsonObject
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import util.buildJson
import model.OptionalFieldsModel

/** Sends a program's evaluation and reflection; launched by UpdateProgramActivity. */
class UpdateProgramSyncTask(
    private val viewModel: UpdateProgramViewModel, private val userId: String, private val token: String,
    private val centreId: String, private val programId: String, private val evaluation: String,
    private val reflection: String, continuation: Any?,
) : SuspendAction() {
  override suspend fun run(value: Any?) {
    viewModel.mutableEvents.emit(OptionalFieldsModel(true))
    var jsonObjects = viewModel.savedStateHandle.buildJson()

    // addProperty replaces any member with the same name, so these values override matching keys
    // from the saved state.
    jsonObjects = jsonObjects.apply {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("CentreId", centreId)
        addProperty("ProgramId", programId)
        addProperty("Evaluation", evaluation)
        addProperty("Reflection", reflection)
    }
    // The request body wraps the program fields under "curriculum"
    val body = JsonObject().apply {
        add("curriculum", jsonObjects)
    }

    val ct = viewModel.savedStateHandle.X as ContextHolder
    val result = ct.safeApiCall(UpdateProgramSync(ct, body, null))
    // The result goes to the same events flow that received the opening event.
    viewModel.handleResult(viewModel.mutableEvents, result)
}
}
