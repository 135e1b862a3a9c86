package app.temperature

import api.ApiClient
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel
import json.JsonWrapper
import network.JsonRequests

/**
 * Sends staff, token and centre fields through safeApiCall. The cast below throws if repository.X
 * is not an ApiClient.
 */
private suspend fun TemperatureDetailViewModel.SubmitTemperatureCoroutine(staffId: String, token: String, centreId: String, temperatureId: String) {
    val body = JsonRequests.create(repository).apply {
        addProperty("StaffId", staffId)
        addProperty("Token", token)
        addProperty("CentreId", centreId)
    }
    // Adds the "Id" property and wraps the body under "temperature"
    val request = JsonWrapper.addAndWrap(body, "Id", temperatureId, "temperature", body)
    // The cast throws ClassCastException if X holds another type.
    val api = repository.X as ApiClient
    api.safeApiCall { api.submitTemperature(request) }
}
