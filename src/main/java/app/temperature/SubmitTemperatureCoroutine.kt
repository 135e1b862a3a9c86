package app.temperature

import app.receiver.ApiClient
import com.google.gson.JsonObject
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel

/**
 * Sends staff, token and centre fields through safeApiCall. The cast below throws if repository.X
 * is not an ApiClient.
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
    // The cast throws ClassCastException if X holds another type.
    val api = repository.dispatchStore.X as ApiClient
    api.safeApiCall { api.service.deleteTemperatureRecord(request) }
}}
