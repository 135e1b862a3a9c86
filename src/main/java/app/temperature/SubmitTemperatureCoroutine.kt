package app.temperature

import app.receiver.ApiClient
import com.google.gson.JsonObject
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel

/**
 * Sends staff, token and centre fields through safeApiCall (POST tasks/temperature/delete).
 */
class SubmitTemperatureCoroutine(private val viewModel: TemperatureDetailViewModel, private val staffId: String, private val token: String, private val centreId: String, private val temperatureId: String) {
suspend fun run() = with(viewModel) {
    val body = JsonObject().apply {
        addProperty("StaffId", staffId)
        addProperty("Token", token)
        addProperty("CentreId", centreId)
    }
    // Adds the "Id" property and wraps the body under "temperature"
    val request = JsonObject().apply {
        body.addProperty("Id", temperatureId)
        add("temperature", body)
    }
    // X holds the service's ContextHolder, which the ApiClient wraps.
    val api = ApiClient(repository.dispatchStore.X as app.sync.ContextHolder)
    api.safeApiCall { api.service.deleteTemperatureRecord(request) }
}}
