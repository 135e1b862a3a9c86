/*
 * Submits a program day's completion state. It emits a pending marker, builds the program fields
 * into JSON from the model's holder, and executes a ProgramCompletionRequest through the holder's
 * value. The response then goes to handleResult with pendingEvents.
 */
package app.programdetail

import app.sync.ContextHolder
import app.sync.ProgramCompletionRequest
import app.ui.base.handleResult
import au.com.dortelio.ui.programdetails.ProgramDetailViewModel
import com.google.gson.JsonObject
import model.OptionalFieldsModel
import util.buildJson

class ProgramCompletionSubmitter(
    private val model: ProgramDetailViewModel,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val programId: String,
    private val categoryId: String,
    private val day: String,
    private val completed: Boolean,
) {

    suspend fun invoke() {
        // Emits OptionalFieldsModel(true) before the request starts, so observers of pendingEvents
        // see it ahead of the result.
        model.pendingEvents.emit(
            OptionalFieldsModel(true)
        )
        val store = model.holder
        val json = store.buildJson().apply {
            addProperty("Day", day)
            addProperty("Token", token)
            addProperty("UserId", userId)
            addProperty("ProgramId", programId)
            addProperty("CategoryId", categoryId)
            addProperty("Completed", completed)
        }
        // The program fields are sent nested under "curriculum"
        json.addProperty("CentreId", centreId)
        val body = JsonObject()
        body.add("curriculum", json)
        // This cast throws ClassCastException if the holder's value is not a ContextHolder, and
        // nothing here catches it.
        val contextHolder = store.value as ContextHolder
        val response = contextHolder.execute(
            ProgramCompletionRequest(contextHolder, body)
        )
        handleResult(model, model.pendingEvents, response)
    }
}
