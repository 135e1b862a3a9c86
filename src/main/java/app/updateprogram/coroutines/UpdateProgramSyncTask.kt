package app.updateprogram.coroutines

import app.sync.ContextHolder
import app.sync.UpdateProgramSync
import au.com.dortelio.ui.updateprogram.UpdateProgramViewModel
import com.google.gson.JsonObject
import common.handleResult
import json.baseRequestJson
import model.OptionalFieldsModel

suspend fun UpdateProgramSyncTask(viewModel: UpdateProgramViewModel, userId: String, token: String, centreId: String, programId: String, evaluation: String, reflection: String) {
    // Emitted before the request, so observers get it ahead of any result.
    viewModel.mutableEvents.emit(OptionalFieldsModel(true))
    var jsonObjects = viewModel.savedStateHandle.baseRequestJson()

    // apply returns the same object, so the base request fields are kept.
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

    // Throws ClassCastException if X is not a ContextHolder.
    val ct = viewModel.savedStateHandle.X as ContextHolder
    val result = ct.safeApiCall(UpdateProgramSync(ct, body, null))
    // The outcome lands on mutableEvents, the flow that got the first emit.
    viewModel.handleResult(viewModel.mutableEvents, result)
}
