package app.temperature

import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel
import resource.Resource
import viewmodel.postResource

private suspend fun TemperatureDetailViewModel.LoadTemperatureStatsCoroutine(it: Resource) {
    // Forwards the resource unchanged to mutableMessage.
    postResource(mutableMessage, it)
}
