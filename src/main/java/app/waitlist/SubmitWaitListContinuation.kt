/*
 * Submits one wait-list registration per invoke. The WaitListModel fields, with registerId under
 * CentreId and registerSecret under Centre, are copied into a Gson JsonObject and wrapped by
 * JsonBuilder with the Relationship value. The result is then sent through the repository's
 * dataSource client, and its ApiResult is handed to handleResult on the view model's schedule
 * flow. The schedule flow therefore receives two values in order: the early emit and then the
 * request outcome.
 */
package app.waitlist

import api.ApiResult
import app.receiver.ApiClient
import app.remote.WaitListSubmitRequest
import au.com.dortelio.domain.model.WaitListModel
import au.com.dortelio.ui.waitlist.WaitListViewModel
import com.google.gson.JsonObject
import app.ui.base.handleResult
import json.JsonBuilder
import model.OptionalFieldsModel

class SubmitWaitListContinuation(
    private val viewModel: WaitListViewModel,
    private val registerId: String,
    private val registerSecret: String,
    private val registerUrl: WaitListModel,
) {

    /**
     * Emits OptionalFieldsModel(true) on schedule before the request, so observers see it while the call runs.
     * handleResult later publishes the outcome to the same flow.
     */
    suspend operator fun invoke() {
        viewModel.schedule.emit(OptionalFieldsModel(true))
        // The flow is captured in a local here, so the final handleResult targets the same
        // instance that was read at this point.
        val schedule = viewModel.schedule
        val repository = viewModel.repository
        // Gson's addProperty stores a null value as JSON null, so a model field left unset is
        // still sent under its key rather than left out.
        val json = JsonObject().apply {
            addProperty("AdditionalInformation", registerUrl.additionalInformation)
            addProperty("Centre", registerSecret)
            addProperty("CentreId", registerId)
            addProperty("Child1Age", registerUrl.child1Age)
            addProperty("Child1Days", registerUrl.child1Days)
            addProperty("Child1Firstname", registerUrl.child1FirstName)
            addProperty("Child1Gender", registerUrl.child1Gender)
            addProperty("Child1Surname", registerUrl.child1SurName)
            addProperty("Child2Age", registerUrl.child2Age)
            addProperty("Child2Days", registerUrl.child2Days)
            addProperty("Child2Firstname", registerUrl.child2FirstName)
            addProperty("Child2Gender", registerUrl.child2Gender)
            addProperty("Child2Surname", registerUrl.child2SurName)
            addProperty("Email", registerUrl.email)
            addProperty("ParentFirstname", registerUrl.parentFirstName)
            addProperty("ParentSurname", registerUrl.parentSurName)
            addProperty("Phone", registerUrl.phone)
        }
        // Relationship is the only model field not placed in json itself; it is passed to wrap
        // instead.
        val body = JsonBuilder.wrap(json, "Relationship", registerUrl.relationship, "waitlist", json)
        // Throws ClassCastException when dataSource is not an ApiClient, after schedule has
        // already received OptionalFieldsModel(true).
        val client = repository.dataSource as ApiClient
        val result: ApiResult<*> = client.execute(WaitListSubmitRequest(client, body, null))
        viewModel.handleResult(schedule, result)
    }
}
